/*
 * Concrete Room database that wires the CPR record store to SQLite. It creates the open helper for
 * schema version 3, writing to the fixed file "app_database", and lazily creates one shared record
 * DAO. Change tracking covers the single table cpr_records. It declares no automigrations and no
 * required type converters for the DAO. clearAllTables empties that table and compacts the file.
 * onDatabaseOpened and onDatabaseCreated relay the helper's lifecycle events to the registered
 * callbacks.
 */
package com.draravo.cprrecord.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import dao.CprRecordDaoImpl;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import delegates.OpenHelperDelegate;

public final class CprRecordDatabase_Impl extends CprRecordDatabase {
    public volatile CprRecordDaoImpl recordDaoInstance;

    @Override
    public final CprRecordDaoImpl recordDao() {
        // Double-checked lazy creation: the volatile read skips the lock once the DAO exists, and
        // the second check inside the lock stops two threads from each building one.
        CprRecordDaoImpl recordDaoImpl;
        if (this.recordDaoInstance != null) {
            return this.recordDaoInstance;
        }
        synchronized (this) {
            if (this.recordDaoInstance == null) {
                this.recordDaoInstance = new CprRecordDaoImpl(this);
            }
            recordDaoImpl = this.recordDaoInstance;
        }
        return recordDaoImpl;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Tracks one table, cpr_records, with empty shadow-table and view maps.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "cpr_records");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Version 3 and the identity hash are what RoomOpenHelper checks against the stored schema
        // when it opens the file.
        OpenHelperDelegate delegate = new OpenHelperDelegate(3, this);
        RoomOpenHelper databaseCallback = new RoomOpenHelper(databaseConfiguration, delegate, OpenHelperDelegate.IDENTITY_HASH);
        Context context = databaseConfiguration.context;
        // The file name is fixed here rather than read from the configuration.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, "app_database", databaseCallback, false, false);
        // The configured factory builds the helper that actually opens the file.
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // Returns an empty list, so no migration is generated automatically.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap converters = new HashMap();
        // The DAO is registered with an empty list, meaning it needs no type converters.
        converters.put(CprRecordDaoImpl.class, Collections.emptyList());
        return converters;
    }

    /**
     * Deletes every row of cpr_records in one transaction, then checkpoints and vacuums outside it.
     */
    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `cpr_records`");
            setTransactionSuccessful();
        } finally {
            // These steps sit in finally, so the transaction is closed and the WAL checkpointed
            // even if the DELETE fails.
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Called by the open-helper delegate: keeps the open database and starts the invalidation
     * tracker on it, then tells the builder's callbacks.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        // The handle is stored before the tracker starts, so isOpen and later queries see it by
        // the time the callbacks run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /**
     * Called by the open-helper delegate after the tables of a new database are created.
     */
    public final void onDatabaseCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }
}
