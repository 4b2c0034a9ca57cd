/*
 * Inserts one PatternModel through the DAO's insertion adapter inside a transaction. It commits
 * only if the insert returns and always ends the transaction. Because of INSERT OR ABORT, a path
 * already stored throws and nothing is committed.
 */
package app.database;

import java.util.concurrent.Callable;

import app.model.PatternModel;

import kotlin.Unit;

public class InsertPatternCallable implements Callable {

    public InsertPatternCallable(PatternDaoImpl dao, PatternModel pattern) {
        this.dao = dao;
        this.pattern = pattern;
    }

    public final PatternDaoImpl dao;

    public final PatternModel pattern;

    @Override
    public Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(pattern);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }

}
