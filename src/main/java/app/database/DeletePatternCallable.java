package app.database;

import java.util.concurrent.Callable;

import app.model.PatternModel;

import o.w.RoomDatabase;
import o.w.SharedSQLiteStatement;
import o.y.a.SupportSQLiteDatabase;
import o.y.a.f.FrameworkSQLiteDatabase;
import o.y.a.f.FrameworkSQLiteStatement;

import u.Unit;

public class DeletePatternCallable implements Callable {

    public DeletePatternCallable(PatternDaoImpl dao, PatternModel model) {
        this.dao = dao;
        this.pattern = model;
    }

    public final PatternDaoImpl dao;

    public final PatternModel pattern;

    @Override
    public Object call() {
        RoomDatabase db = this.dao.database;
        db.a();
        SupportSQLiteDatabase database = db.d.a();
        db.e.b(database);
        ((FrameworkSQLiteDatabase) database).mDelegate.beginTransaction();
        try {
            SharedSQLiteStatement deletionStatement = this.dao.deletionAdapter;
            PatternModel model = pattern;
            FrameworkSQLiteStatement statement = deletionStatement.a();
            try {
                String imageAssetPath = model.imageAssetPath;
                // A null path is bound as SQL NULL. That matches no row, because the column is NOT
                // NULL.
                if (imageAssetPath == null) {
                    statement.e.bindNull(1);
                } else {
                    statement.e.bindString(1, imageAssetPath);
                }
                statement.f.executeUpdateDelete();
            } catch (Throwable e) {
                // On failure the statement is released before rethrowing, so the shared statement
                // is not left locked.
                deletionStatement.release(statement);
                throw e;
            }
            // Release the shared statement for reuse
            if (statement == deletionStatement.mStmt) {
                deletionStatement.mLock.set(false);
            }
            ((FrameworkSQLiteDatabase) this.dao.database.d.a()).mDelegate.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Ends the transaction in every case. If the delete threw, the work is rolled back.
            this.dao.database.c();
        }
    }
}
