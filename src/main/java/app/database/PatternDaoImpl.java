/*
 * Implements the PatternDao suspend functions on a RoomDatabase. The constructor builds an
 * insertion adapter and a deletion adapter that bind a PatternModel's path and date into prepared
 * SQL. Inserts and deletes hand those adapters to Callables run on the transaction executor. The
 * list query builds a Callable run on the query executor. withContext suspends the caller until
 * the Callable returns its result.
 */
package app.database;

import app.model.PatternModel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;

public final class PatternDaoImpl implements PatternDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<PatternModel> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<PatternModel> deletionAdapter;

    public PatternDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PatternModel>(database) {
            @Override
            public String createQuery() {
                // ABORT makes an insert whose imageAssetPath is already in the table fail instead
                // of replacing the row.
                return "INSERT OR ABORT INTO `PatternModel` (`imageAssetPath`,`date`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PatternModel value) {
                // Placeholders count from 1: slot 1 is the path and slot 2 is the date. A null
                // path is bound as NULL, which the NOT NULL column rejects.
                if (value.imageAssetPath == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.imageAssetPath);
                }
                stmt.bindLong(2, value.date);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PatternModel>(database) {
            @Override
            public String createQuery() {
                // Rows are matched by path alone, the primary key, so the date of the passed model
                // has no effect on which row is removed.
                return "DELETE FROM `PatternModel` WHERE `imageAssetPath` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PatternModel value) {
                if (value.imageAssetPath == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.imageAssetPath);
                }
            }
        };

    }

    // Each call runs its Callable on the database's executors and resumes the caller after it.
    @Override
    public Object insertPattern(PatternModel pattern, Continuation<? super Unit> continuation) {
        // Writes go to the transaction executor. The Callable opens and ends its own transaction
        // on that executor's thread.
        return BuildersKt.withContext(ExecutorsKt.from(database.getTransactionExecutor()),
                (scope, c) -> new InsertPatternCallable(this, pattern).call(), continuation);
    }

    @Override
    public Object deletePattern(PatternModel pattern, Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(ExecutorsKt.from(database.getTransactionExecutor()),
                (scope, c) -> new DeletePatternCallable(this, pattern).call(), continuation);
    }

    // The newest pattern comes first.
    @Override
    public Object getAllPatterns(Continuation<? super List<PatternModel>> continuation) {
        // The query takes no arguments, hence 0 bind slots. QueryPatternsCallable releases this
        // acquired statement once it has read the rows.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT `imageAssetPath`, `date` FROM `PatternModel` ORDER BY `date` DESC", 0);
        return BuildersKt.withContext(ExecutorsKt.from(database.getQueryExecutor()),
                (scope, c) -> new QueryPatternsCallable(this, statement).call(), continuation);
    }
}
