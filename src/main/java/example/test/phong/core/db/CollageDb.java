/*
 * Room database base exposing the pattern DAO; MIGRATION_1_2 moves version-1 databases to version
 * 2 without executing any SQL.
 */
package example.test.phong.core.db;

import app.database.PatternDao;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class CollageDb extends RoomDatabase {
   public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
      @Override
      public void migrate(SupportSQLiteDatabase database) {
      }
   };

   public abstract PatternDao collageDao();
}
