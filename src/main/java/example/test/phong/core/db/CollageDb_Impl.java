package example.test.phong.core.db;

import app.database.PatternDao;
import app.database.PatternDaoImpl;

import java.util.List;

/**
 * Database implementation that creates its DAO on first use.
 */
public final class CollageDb_Impl extends CollageDb {
   public volatile PatternDao _collageDao;

   public static final List access$getCallbacks$p(CollageDb_Impl $this) {
      return $this.h;
   }

   public static final o.y.a.b access$setDatabase$p(CollageDb_Impl $this, o.y.a.b database) {
      $this.a_4 = database;
      return $this.a_4;
   }

   public static final List access$getCallbackList(CollageDb_Impl $this) {
      return $this.h;
   }

   /**
    * Double-checked locking on the volatile field so only one DAO instance is ever created, even
    * when first requested from several threads.
    */
   public PatternDao collageDao() {
      PatternDao dao;
      if (this._collageDao != null) {
         dao = this._collageDao;
      } else {
         synchronized(this) {
            if (this._collageDao == null) {
               this._collageDao = (PatternDao)(new PatternDaoImpl((CollageDb) this));
            }

            dao = this._collageDao;
         }
      }

      return dao;
   }
}
