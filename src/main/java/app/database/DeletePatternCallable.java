package app.database;

import java.util.concurrent.Callable;

import app.model.PatternModel;

import kotlin.Unit;

public class DeletePatternCallable implements Callable {

    public DeletePatternCallable(PatternDaoImpl dao, PatternModel pattern) {
        this.dao = dao;
        this.pattern = pattern;
    }

    public final PatternDaoImpl dao;

    public final PatternModel pattern;

    @Override
    public Object call() {
        this.dao.database.beginTransaction();
        try {
            // The adapter binds the path, runs the delete and releases the shared statement, also
            // when the delete fails.
            this.dao.deletionAdapter.handle(pattern);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Ends the transaction in every case. If the delete threw, the work is rolled back.
            this.dao.database.endTransaction();
        }
    }
}
