/*
 * Abstract Room database base for CPR records that keeps the open helper, the current database
 * handle, caches and a read/write lock. Its helpers refuse work on the main thread, refresh change
 * tracking once the outermost transaction ends, and run queries on the writable database.
 * recordDao is left to the generated subclass.
 */
package com.draravo.cprrecord.data.local;

import dao.CprRecordDaoImpl;

import androidx.room.RoomDatabase;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class CprRecordDatabase extends RoomDatabase {
    public SupportSQLiteOpenHelper internalOpenHelper;
    public volatile SupportSQLiteDatabase database;
    public final LinkedHashMap daoCache = new LinkedHashMap();
    public final Map synchronizedMap = Collections.synchronizedMap(new LinkedHashMap());
    public final LinkedHashMap pendingMigrations = new LinkedHashMap();
    public ArrayList callbackList;
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    public final ThreadLocal transactionContext = new ThreadLocal();

    /**
     * Compares the main looper's thread with the caller's thread; any database access from the UI
     * thread fails here at once.
     */
    public final void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public abstract CprRecordDaoImpl recordDao();

    /**
     * Ends one transaction level. Invalidation versions are refreshed only when no transaction
     * remains open, so ending an inner nested transaction does not refresh.
     */
    public final void internalEndTransaction() {
        getOpenHelper().getWritableDatabase().endTransaction();
        if (!getOpenHelper().getWritableDatabase().inTransaction()) {
            getInvalidationTracker().refreshVersionsAsync();
        }
    }

    /**
     * Returns false before any database has been assigned to mDatabase as well as after it is
     * closed.
     */
    public final boolean isOpen() {
        SupportSQLiteDatabase supportSQLiteDatabase = this.mDatabase;
        return supportSQLiteDatabase != null && supportSQLiteDatabase.isOpen();
    }

    public final Cursor query(SupportSQLiteQuery supportSQLiteQuery, CancellationSignal cancellationSignal) {
        assertNotMainThread();
        // Rejects a query made outside a transaction while the thread still holds a
        // suspending-transaction id. With a null cancellation signal, the plain query overload is
        // used.
        if (!getOpenHelper().getWritableDatabase().inTransaction() && getSuspendingTransactionId().get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
        return cancellationSignal != null ? getOpenHelper().getWritableDatabase().query(supportSQLiteQuery, cancellationSignal) : getOpenHelper().getWritableDatabase().query(supportSQLiteQuery);
    }
}
