/*
 * Tells Room how to create, drop, open and check the one PatternModel table of the collage
 * database. createAllTables builds that table and a master table that holds a fixed identity hash.
 * dropAllTables removes only the pattern table. onOpen hands the opened connection to the
 * CollageDb_Impl kept in the database field. onValidateSchema compares the expected layout with
 * the table on disk and reports any mismatch.
 */
package app.database;

import example.test.phong.core.db.CollageDb_Impl;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class CollageDbOpenHelper extends RoomOpenHelper.Delegate {
    public CollageDbOpenHelper(CollageDb_Impl database, int version) {
        // The version given to the Delegate is the schema version Room compares with the one
        // stored in the database file.
        super(version);
        this.database = database;
    }

    public final CollageDb_Impl database;

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `PatternModel`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Both calls give the live connection to the stored database object, so its later queries
        // and change tracking work on this connection.
        CollageDb_Impl.setDatabase(database, db);
        CollageDb_Impl.initInvalidationTracker(database, db);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The path is the primary key, so two patterns with the same imageAssetPath cannot both be
        // stored. Both columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PatternModel` (`imageAssetPath` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`imageAssetPath`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8baf5c7079986869159def73b9a7d461')");
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> _columnsPatternModel = new HashMap<String, TableInfo.Column>(2);
        // The arguments are name, type, the not-null flag and the primary-key position, then the
        // default value. The path has position 1; date has 0, so it is not part of the key.
        _columnsPatternModel.put("imageAssetPath", new TableInfo.Column("imageAssetPath", "TEXT", true, 1, null, 1));
        _columnsPatternModel.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysPatternModel = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesPatternModel = new HashSet<TableInfo.Index>(0);
        TableInfo _infoPatternModel = new TableInfo("PatternModel", _columnsPatternModel, _foreignKeysPatternModel, _indicesPatternModel);
        // Read the table as it currently exists in the database: columns, foreign keys and the
        // indices created with CREATE INDEX.
        TableInfo _existingPatternModel = TableInfo.read(db, "PatternModel");
        // Any difference in columns, foreign keys or indices fails validation. The message then
        // shows the expected layout and the found layout one after the other.
        if (!_infoPatternModel.equals(_existingPatternModel)) {
            return new RoomOpenHelper.ValidationResult(false, "PatternModel(example.test.phong.core.model.PatternModel).\n"
                    + " Expected:\n" + _infoPatternModel + "\n"
                    + " Found:\n" + _existingPatternModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
