package com.draravo.cprrecord.data.local;

import checks.NullChecks;

import dao.CprRecordDaoImpl;

import emptycollections.EmptyListValue;
import emptycollections.EmptyMapValue;
import emptycollections.EmptySetValue;

import executors.QueryExecutor;

import roomdb.ChangeTracker;
import roomdb.OpenConfig;
import roomdb.OpenDelegate;
import roomdb.WrappingOpenHelper;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Base database: holds the open helper, executor, invalidation tracker and transaction state, all
 * shared by the DAOs.
 */
public abstract class CprRecordDatabase {
    public SupportSQLiteOpenHelper internalOpenHelper;
    public QueryExecutor queryExecutor;
    public final ChangeTracker invalidationTracker = createInvalidationTracker();
    public volatile SupportSQLiteDatabase database;
    public final LinkedHashMap daoCache = new LinkedHashMap();
    public final Map synchronizedMap = Collections.synchronizedMap(new LinkedHashMap());
    public final LinkedHashMap pendingMigrations = new LinkedHashMap();
    public ArrayList callbackList;
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    public final ThreadLocal transactionContext = new ThreadLocal();
    public OpenDelegate openCallback;

    /**
     * Follows WrappingOpenHelper delegates until one is an instance of klass. Returns null when
     * the chain ends without a match.
     */
    public static Object findDelegate(Class klass, SupportSQLiteOpenHelper supportSQLiteOpenHelper) {
        if (klass.isInstance(supportSQLiteOpenHelper)) {
            return supportSQLiteOpenHelper;
        }
        if (supportSQLiteOpenHelper instanceof WrappingOpenHelper) {
            return findDelegate(klass, ((WrappingOpenHelper) supportSQLiteOpenHelper).getDelegate());
        }
        return null;
    }

    /**
     * Throws on the main thread, so blocking queries cannot stall the UI.
     */
    public final void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public abstract CprRecordDaoImpl recordDao();

    public abstract ChangeTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(OpenConfig databaseConfiguration);

    /**
     * The base class has no auto migrations, but still rejects a null spec map.
     */
    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        NullChecks.checkParameterNotNull(autoMigrationSpecs, "autoMigrationSpecs");
        return EmptyListValue.INSTANCE;
    }

    /**
     * internalOpenHelper must be set before any database access. Otherwise this fails instead of
     * returning null.
     */
    public final SupportSQLiteOpenHelper getOpenHelper() {
        SupportSQLiteOpenHelper supportSQLiteOpenHelper = this.internalOpenHelper;
        if (supportSQLiteOpenHelper != null) {
            return supportSQLiteOpenHelper;
        }
        NullChecks.throwUninitialized("internalOpenHelper");
        throw null;
    }

    public Set getRequiredAutoMigrationSpecs() {
        return EmptySetValue.INSTANCE;
    }

    public Map getRequiredTypeConverters() {
        return EmptyMapValue.INSTANCE;
    }

    /**
     * The end is applied first, so inTransaction below reflects the state after it.
     */
    public final void internalEndTransaction() {
        getOpenHelper().getWritableDatabase().endTransaction();
        // Only the outermost transaction's end schedules a refresh. Nested ends leave
        // inTransaction true.
        if (!getOpenHelper().getWritableDatabase().inTransaction()) {
            ChangeTracker invalidationTracker = this.invalidationTracker;
            // The compare-and-set lets only one caller queue refreshTask while refreshPending
            // stays true, so a burst of transactions queues one refresh.
            if (invalidationTracker.refreshPending.compareAndSet(false, true)) {
                // The executor is read from the tracker's database, and an unset executor fails
                // loudly.
                QueryExecutor executor = invalidationTracker.database.queryExecutor;
                if (executor == null) {
                    NullChecks.throwUninitialized("internalQueryExecutor");
                    throw null;
                }
                executor.execute(invalidationTracker.refreshTask);
            }
        }
    }

    public final boolean isOpen() {
        SupportSQLiteDatabase supportSQLiteDatabase = this.database;
        return supportSQLiteDatabase != null && supportSQLiteDatabase.isOpen();
    }

    /**
     * Queries run on the writable database, even for reads.
     */
    public final Cursor query(SupportSQLiteQuery supportSQLiteQuery, CancellationSignal cancellationSignal) {
        assertNotMainThread();
        // A transaction context bound to this thread while no transaction is open means the
        // context was inherited from elsewhere, so the query is refused.
        if (!getOpenHelper().getWritableDatabase().inTransaction() && this.transactionContext.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
        // The cancellable overload is used only when a signal is given.
        return cancellationSignal != null ? getOpenHelper().getWritableDatabase().query(supportSQLiteQuery, cancellationSignal) : getOpenHelper().getWritableDatabase().query(supportSQLiteQuery);
    }
}
