package app.database;

import android.database.Cursor;

import example.test.phong.core.db.CollageDb_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import o.w.RoomOpenHelper;
import o.w.r.TableInfo;
import o.y.a.SupportSQLiteDatabase;
import o.y.a.f.FrameworkSQLiteDatabase;

public class CollageDbOpenHelper extends RoomOpenHelper.Delegate {
    public CollageDbOpenHelper(CollageDb_Impl collageDb_Impl, int version) {
        super(version);
        this.database = collageDb_Impl;
    }

    public final CollageDb_Impl database;

    @Override
    public void a(SupportSQLiteDatabase db) {
        ((FrameworkSQLiteDatabase) db).mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `PatternModel` (`imageAssetPath` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`imageAssetPath`))");
        ((FrameworkSQLiteDatabase) db).mDelegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((FrameworkSQLiteDatabase) db).mDelegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8baf5c7079986869159def73b9a7d461')");
    }

    @Override
    public RoomOpenHelper.ValidationResult b(SupportSQLiteDatabase db) {
        // The expected schema: imageAssetPath is a non-null TEXT primary key at position 1, date
        // is a non-null INTEGER, and there are no foreign keys or indices.
        HashMap<String, TableInfo.Column> _columnsPatternModel = new HashMap<String, TableInfo.Column>(2);
        _columnsPatternModel.put("imageAssetPath", new TableInfo.Column("imageAssetPath", "TEXT", true, 1, null, 1));
        _columnsPatternModel.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysPatternModel = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesPatternModel = new HashSet<TableInfo.Index>(0);
        TableInfo _infoPatternModel = new TableInfo("PatternModel", _columnsPatternModel, _foreignKeysPatternModel, _indicesPatternModel);
        FrameworkSQLiteDatabase frameworkDb = (FrameworkSQLiteDatabase) db;

        // Read the table as it currently exists in the database
        HashMap<String, TableInfo.Column> existingColumns = new HashMap<String, TableInfo.Column>();
        Cursor columnsCursor = frameworkDb.query("PRAGMA table_info(`PatternModel`)");
        try {
            // A table that does not exist returns no columns, so the map stays empty and the
            // compare below fails.
            if (columnsCursor.getColumnCount() > 0) {
                int nameIndex = columnsCursor.getColumnIndex("name");
                int typeIndex = columnsCursor.getColumnIndex("type");
                int notNullIndex = columnsCursor.getColumnIndex("notnull");
                int primaryKeyIndex = columnsCursor.getColumnIndex("pk");
                int defaultValueIndex = columnsCursor.getColumnIndex("dflt_value");
                while (columnsCursor.moveToNext()) {
                    String name = columnsCursor.getString(nameIndex);
                    String type = columnsCursor.getString(typeIndex);
                    boolean notNull = columnsCursor.getInt(notNullIndex) != 0;
                    int primaryKeyPosition = columnsCursor.getInt(primaryKeyIndex);
                    String defaultValue = columnsCursor.getString(defaultValueIndex);
                    // Default values are read as stored, so a column default added outside the
                    // entity shows up as a mismatch.
                    existingColumns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                }
            }
        } finally {
            columnsCursor.close();
        }

        HashSet<TableInfo.ForeignKey> existingForeignKeys = new HashSet<TableInfo.ForeignKey>();
        Cursor foreignKeysCursor = frameworkDb.query("PRAGMA foreign_key_list(`PatternModel`)");
        try {
            int idIndex = foreignKeysCursor.getColumnIndex("id");
            int sequenceIndex = foreignKeysCursor.getColumnIndex("seq");
            int tableIndex = foreignKeysCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeysCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeysCursor.getColumnIndex("on_update");
            // Column pairs for every key are read up front and then grouped by key id below.
            List<TableInfo.ForeignKeyWithSequence> mappings = TableInfo.readForeignKeyFieldMappings(foreignKeysCursor);
            int count = foreignKeysCursor.getCount();
            for (int i = 0; i < count; i++) {
                foreignKeysCursor.moveToPosition(i);
                // Only the first row of each foreign key describes it
                if (foreignKeysCursor.getInt(sequenceIndex) != 0) {
                    continue;
                }
                int id = foreignKeysCursor.getInt(idIndex);
                ArrayList<String> fromColumns = new ArrayList<String>();
                ArrayList<String> toColumns = new ArrayList<String>();
                // For a two-column key both mappings share the id, so fromColumns and toColumns
                // each end up with two entries in sequence order.
                for (TableInfo.ForeignKeyWithSequence mapping : mappings) {
                    if (mapping.e == id) {
                        fromColumns.add(mapping.g);
                        toColumns.add(mapping.h);
                    }
                }
                existingForeignKeys.add(new TableInfo.ForeignKey(foreignKeysCursor.getString(tableIndex), foreignKeysCursor.getString(onDeleteIndex),
                        foreignKeysCursor.getString(onUpdateIndex), fromColumns, toColumns));
            }
        } finally {
            foreignKeysCursor.close();
        }

        HashSet<TableInfo.Index> existingIndices;
        Cursor indicesCursor = frameworkDb.query("PRAGMA index_list(`PatternModel`)");
        try {
            int nameIndex = indicesCursor.getColumnIndex("name");
            int originIndex = indicesCursor.getColumnIndex("origin");
            int uniqueIndex = indicesCursor.getColumnIndex("unique");
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                existingIndices = null;
            } else {
                existingIndices = new HashSet<TableInfo.Index>();
                while (indicesCursor.moveToNext()) {
                    // Only indices created with CREATE INDEX
                    if (!"c".equals(indicesCursor.getString(originIndex))) {
                        continue;
                    }
                    TableInfo.Index index = TableInfo.readIndex(frameworkDb, indicesCursor.getString(nameIndex),
                            indicesCursor.getInt(uniqueIndex) == 1);
                    // If any index cannot be read, the whole index set becomes null instead of a
                    // partial one.
                    if (index == null) {
                        existingIndices = null;
                        break;
                    }
                    existingIndices.add(index);
                }
            }
        } finally {
            indicesCursor.close();
        }

        TableInfo _existingPatternModel = new TableInfo("PatternModel", existingColumns, existingForeignKeys, existingIndices);
        // Any difference in columns, keys or indices fails the open, and the message shows the
        // expected and found schemas side by side.
        if (!_infoPatternModel.equals(_existingPatternModel)) {
            return new RoomOpenHelper.ValidationResult(false, "PatternModel(example.test.phong.core.model.PatternModel).\n"
                    + " Expected:\n" + _infoPatternModel + "\n"
                    + " Found:\n" + _existingPatternModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
