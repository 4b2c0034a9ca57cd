/*
 * Runs the prepared pattern query and turns each cursor row into a PatternModel with its path and
 * date. It returns the list in cursor order, newest date first. The cursor is closed and the
 * statement released whether or not reading succeeds.
 */
package app.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.PatternModel;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public class QueryPatternsCallable implements Callable {

    public final PatternDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public QueryPatternsCallable(PatternDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        Cursor cursor = this.dao.database.query(statement, null);
        try {
            // Column positions are looked up once by name, and the lookup throws at once if a
            // column is missing.
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageAssetPath");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            // The list is sized to the row count so it does not have to grow while it is filled.
            List patterns = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String imageAssetPath = cursor.getString(pathIndex);
                PatternModel patternModel = new PatternModel(imageAssetPath);
                patternModel.date = cursor.getLong(dateIndex);
                patterns.add(patternModel);
            }
            return patterns;
        } finally {
            cursor.close();
            // This hands back the statement acquired in getAllPatterns, so it must not be run
            // again after this call.
            statement.release();
        }
    }

}
