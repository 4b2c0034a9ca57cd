/*
 * Provides the CollageDb Room database through a Dagger factory. get() reads the module and
 * context from its fields and checks both for null. It then assembles a DatabaseConfiguration that
 * carries the 1→2 migration and the resolved journal mode. Finally it loads and instantiates the
 * matching generated implementation class by reflection and initialises it with that
 * configuration. Each get() call builds and returns a new database instance.
 */
package app.database2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import example.test.phong.core.db.CollageDb;

import java.util.HashSet;
import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class CollageDbProvider implements dagger.internal.Factory {
    public final DatabaseModule module;
    /**
     * Both fields are set once by the constructor. The module is only null-checked, while the
     * context provider is queried again on every get().
     */
    public final javax.inject.Provider<Context> contextProvider;

    // Builds the Room database for CollageDb with its single migration.
    @Override
    public Object get() {
        DatabaseModule module = this.module;
        Context context = this.contextProvider.get();
        if (module == null) {
            throw null;
        }
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        // The application context goes into the configuration instead of the caller's context, so
        // the database holds no reference to a shorter-lived component.
        Context applicationContext = context.getApplicationContext();
        // The name is a non-blank constant, so this guard never fires as written. It only matters
        // if the name is changed to a blank string.
        if ("collageDB.db".trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.AUTOMATIC;
        // The container indexes migrations by start and end version. Registering MIGRATION_1_2
        // lets an existing version-1 database file upgrade to version 2.
        RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
        Migration[] migrations = new Migration[1];
        Migration migration = CollageDb.MIGRATION_1_2;
        int index = 0;
        migrations[0] = migration;
        HashSet migrationVersions = new HashSet<>();
        for (; index < 1; index++) {
            Migration current = migrations[index];
            migrationVersions.add(current.startVersion);
            migrationVersions.add(current.endVersion);
        }
        for (int migrationIndex = 0; migrationIndex < 1; migrationIndex++) {
            Migration current = migrations[migrationIndex];
            migrationContainer.addMigrations(current);
        }
        if (applicationContext == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
        FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();
        if (journalMode == null) {
            throw null;
        }
        // AUTOMATIC is resolved here. With an ActivityManager present on a device that is not
        // flagged low-RAM, the mode becomes WRITE_AHEAD_LOGGING. With no ActivityManager, or a
        // low-RAM device on KitKat or later, it becomes TRUNCATE. Below KitKat the low-RAM check
        // is skipped and any non-null ActivityManager yields write-ahead logging.
        if (journalMode == RoomDatabase.JournalMode.AUTOMATIC) {
            ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? !activityManager.isLowRamDevice() : true)) {
                journalMode = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
            } else {
                journalMode = RoomDatabase.JournalMode.TRUNCATE;
            }
        }
        // The IO executor is passed twice, so queries and transactions share it. Main-thread
        // queries are disallowed, no callbacks or prepackaged copy source are given, and
        // requireMigration is true, so a version change without a migration path fails instead of
        // being handled silently.
        DatabaseConfiguration configuration = new DatabaseConfiguration(applicationContext, "collageDB.db", factory, migrationContainer, null, false, journalMode,
                ioExecutor, ioExecutor, false, true, false, null, null, null);
        String packageName = CollageDb.class.getPackage().getName();
        String canonicalName = CollageDb.class.getCanonicalName();
        // The implementation name is the class name relative to its package, with '.' turned into
        // '_', plus "_Impl". For a top-level CollageDb this is "CollageDb_Impl", and it is loaded
        // from the same package as CollageDb. A nested Outer.CollageDb would give
        // "Outer_CollageDb_Impl".
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object created;
        try {
            // newInstance needs an accessible no-argument constructor. Each of the three
            // reflective failures is rethrown as an unchecked RuntimeException whose message names
            // CollageDb.
            created = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
        } catch (ClassNotFoundException e) {
            String message = "cannot find implementation for " + CollageDb.class.getCanonicalName() + ". " + implName
                    + " does not exist";
            throw new RuntimeException(message);
        } catch (IllegalAccessException e) {
            String message = "Cannot access the constructor" + CollageDb.class.getCanonicalName();
            throw new RuntimeException(message);
        } catch (InstantiationException e) {
            String message = "Failed to create an instance of " + CollageDb.class.getCanonicalName();
            throw new RuntimeException(message);
        }
        RoomDatabase database = (RoomDatabase) created;
        if (database == null) {
            throw null;
        }
        // Creates the open helper (CollageDb_Impl.createOpenHelper), executors and invalidation
        // tracker from the configuration.
        database.init(configuration);
        Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(\n  \u20261_2)\n            .build()");
        CollageDb db = (CollageDb) database;
        // Dagger requires a non-null result from a non-nullable provider, so a null here fails
        // with the quoted message.
        Preconditions.checkNotNull(db, "Cannot return null from a non-@Nullable @Provides method");
        return db;
    }

    public CollageDbProvider(DatabaseModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
}
