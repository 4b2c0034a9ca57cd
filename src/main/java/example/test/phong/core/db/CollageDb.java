package example.test.phong.core.db;

import app.database.PatternDao;

import o.w.j;

/**
 * Database base type exposing the pattern DAO.
 */
public abstract class CollageDb extends j {
   public static final CollageDb Companion = null;
   /**
    * Migration from schema version 1 to 2; its body adds no steps.
    */
   public static final o.w.q.a MIGRATION_1_2 = (o.w.q.a)(new o.w.q.a(1, 2) {});

   public abstract PatternDao collageDao();
}
