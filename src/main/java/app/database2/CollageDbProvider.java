package app.database2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.database.CollageDbOpenHelper;

import example.test.phong.core.db.CollageDb;
import example.test.phong.core.db.CollageDb_Impl;

import java.util.HashSet;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import o.w.c;
import o.w.i;
import o.w.j;
import o.w.k_2;
import o.w.m;
import o.w.p_2;
import o.y.a.f.d;

import p.e.b.a.g.a.h62;

import u.p.c.h;

/**
 * Builds the CollageDb database from a context; the database file name is "collageDB.db".
 */
public final class CollageDbProvider implements q.b.b {
    public final DatabaseModule module;
    public final s.a.a<Context> contextProvider;

    // Builds the Room database for CollageDb with its single migration.
    @Override
    public Object get() {
        DatabaseModule module = this.module;
        Context context = this.contextProvider.get();
        // A missing module fails with a null throw before any database work starts.
        if (module == null) {
            throw null;
        }
        if (context == null) {
            h.a("context");
            throw null;
        }
        Context applicationContext = context.getApplicationContext();
        // The name is a constant, so this check can only fail if the literal is edited to blank.
        if ("collageDB.db".trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        j.b journalMode = j.b.AUTOMATIC;
        j.c migrationContainer = new j.c();
        o.w.q.a[] migrations = new o.w.q.a[1];
        CollageDb instance = CollageDb.instance;
        o.w.q.a migration = CollageDb.migration;
        int index = 0;
        migrations[0] = migration;
        // Collects both start and end versions of every migration; the set is not read afterwards.
        HashSet migrationVersions = new HashSet<>();
        for (; index < 1; index++) {
            o.w.q.a current = migrations[index];
            migrationVersions.add(current.a);
            migrationVersions.add(current.b);
        }
        // Migrations are keyed by start version, then end version, so a second migration with the
        // same pair replaces the first and logs a warning.
        for (int migrationIndex = 0; migrationIndex < 1; migrationIndex++) {
            o.w.q.a current = migrations[migrationIndex];
            int startVersion = current.a;
            int endVersion = current.b;
            TreeMap<Integer, o.w.q.a> targetMap = migrationContainer.a.get(startVersion);
            if (targetMap == null) {
                targetMap = new TreeMap<>();
                migrationContainer.a.put(startVersion, targetMap);
            }
            o.w.q.a existing = targetMap.get(endVersion);
            if (existing != null) {
                Log.w("ROOM", "Overriding migration " + existing + " with " + current);
            }
            targetMap.put(endVersion, current);
        }
        if (applicationContext == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        Executor ioExecutor = o.c.a.a.a.d;
        d factory = new d();
        if (journalMode == null) {
            throw null;
        }
        // AUTOMATIC becomes write-ahead logging on devices that are not low-RAM, and TRUNCATE
        // otherwise or when no activity service is available.
        if (journalMode == j.b.AUTOMATIC) {
            ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService("activity");
            if (activityManager != null && (Build.VERSION.SDK_INT >= 19 ? !activityManager.isLowRamDevice() : true)) {
                journalMode = j.b.WRITE_AHEAD_LOGGING;
            } else {
                journalMode = j.b.TRUNCATE;
            }
        }
        c configuration = new c(applicationContext, "collageDB.db", factory, migrationContainer, null, false, journalMode,
                ioExecutor, ioExecutor, false, true, false, null, null, null);
        String packageName = CollageDb.class.getPackage().getName();
        String canonicalName = CollageDb.class.getCanonicalName();
        // The implementation class name is the nested name with dots turned into underscores plus
        // "_Impl", resolved in the same package.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object created;
        try {
            // Reflection failures are rethrown as RuntimeException with only a message, so the
            // cause is lost.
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
        j database = (j) created;
        if (database == null) {
            throw null;
        }
        CollageDb_Impl impl = (CollageDb_Impl) database;
        // The delegate receives the version number 2, which must match the end version of the
        // migration above.
        CollageDbOpenHelper openHelperDelegate = new CollageDbOpenHelper(impl, 2);
        // The two hash strings are compared against the stored schema identity when the database
        // opens; they must change together with the schema.
        k_2 roomOpenHelper = new k_2(configuration, openHelperDelegate, "8baf5c7079986869159def73b9a7d461",
                "868425e0f16e44d77389cbc279967e3f");
        Context configContext = configuration.b;
        String configName = configuration.c;
        if (configContext == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        o.y.a.c.b openHelperConfig = new o.y.a.c.b(configContext, configName, roomOpenHelper);
        // The open helper must be attached before the journal mode, executors and tracker are read
        // from the database.
        o.y.a.c openHelper = configuration.a.a(openHelperConfig);
        database.d = openHelper;
        if (openHelper instanceof m) {
            ((m) openHelper).f = configuration;
        }
        boolean writeAheadLogging;
        if (configuration.g == j.b.WRITE_AHEAD_LOGGING) {
            writeAheadLogging = true;
        } else {
            writeAheadLogging = false;
        }
        // The write-ahead flag is derived from the resolved journal mode, so it is true only when
        // AUTOMATIC resolved to WRITE_AHEAD_LOGGING.
        database.d.a(writeAheadLogging);
        database.h = configuration.e;
        database.b = configuration.h;
        Executor transactionExecutor = configuration.i;
        database.c = new p_2(transactionExecutor);
        database.f = configuration.f;
        database.g = writeAheadLogging;
        // The object is created only for its side effects on the invalidation tracker and is not
        // kept.
        if (configuration.j) {
            o.w.h invalidationTracker = database.e;
            Context trackerContext = configuration.b;
            String trackerName = configuration.c;
            Executor trackerExecutor = invalidationTracker.d.b;
            new i(trackerContext, trackerName, invalidationTracker, trackerExecutor);
        }
        h.a(database, "Room.databaseBuilder(\n  \u20261_2)\n            .build()");
        CollageDb db = (CollageDb) database;
        h62.b(db, "Cannot return null from a non-@Nullable @Provides method");
        return db;
    }

    public CollageDbProvider(DatabaseModule module, s.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
}
