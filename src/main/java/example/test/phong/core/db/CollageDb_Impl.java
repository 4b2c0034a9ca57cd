/*
 * Concrete Room database that builds the SQLite open helper, tracks changes to the PatternModel
 * table and hands out one shared PatternDao. createOpenHelper wraps a CollageDbOpenHelper at
 * schema version 2 in a RoomOpenHelper, together with the two identity hash strings Room checks
 * against the stored schema. The static helpers expose the protected callback list, database
 * handle and invalidation tracker setup to code outside the class.
 */
package example.test.phong.core.db;

import app.database.PatternDao;
import app.database.PatternDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.CollageDbOpenHelper;

import java.util.HashMap;
import java.util.List;

public final class CollageDb_Impl extends CollageDb {
   /**
    * Volatile so the unsynchronized first read in collageDao sees a fully constructed DAO
    * published by another thread.
    */
   public volatile PatternDao _collageDao;

   public static final List getCallbacks(CollageDb_Impl impl) {
      return impl.mCallbacks;
   }

   public static final SupportSQLiteDatabase setDatabase(CollageDb_Impl impl, SupportSQLiteDatabase database) {
      impl.mDatabase = database;
      return impl.mDatabase;
   }

   public static final void initInvalidationTracker(CollageDb_Impl impl, SupportSQLiteDatabase database) {
      impl.internalInitInvalidationTracker(database);
   }

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new CollageDbOpenHelper(this, 2),
              "8baf5c7079986869159def73b9a7d461", "868425e0f16e44d77389cbc279967e3f");
      SupportSQLiteOpenHelper.Configuration openHelperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
              .name(configuration.name).callback(roomOpenHelper).build();
      return configuration.sqliteOpenHelperFactory.create(openHelperConfig);
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      // Only PatternModel is observed; the empty maps mean there are no shadow tables and no
      // views.
      return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "PatternModel");
   }

   @Override
   public void clearAllTables() {
      // Throws when called on the main thread, unless Room's configuration allows main-thread
      // queries.
      super.assertNotMainThread();
      SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         db.execSQL("DELETE FROM `PatternModel`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // The full WAL checkpoint writes the deletions into the main database file before VACUUM
         // compacts it.
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
         // still open.
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   public static final List getCallbackList(CollageDb_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Double-checked locking: the fast path avoids the lock once the DAO exists, and the second
    * check inside the lock stops two threads from each creating one.
    */
   public PatternDao collageDao() {
      PatternDao dao;
      if (this._collageDao != null) {
         dao = this._collageDao;
      } else {
         synchronized(this) {
            if (this._collageDao == null) {
               this._collageDao = new PatternDaoImpl(this);
            }

            dao = this._collageDao;
         }
      }

      return dao;
   }
}
