package com.draravo.cprrecord.data.local;

import roomdb.ChangeTracker;
import roomdb.DatabaseCallback;
import roomdb.OpenConfig;

import sqlite.DatabaseConfig;

import dao.CprRecordDaoImpl;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import delegates.OpenHelperDelegate;

/**
 * Concrete database with one DAO and a single tracked table, named app_database.
 */
public final class CprRecordDatabase_Impl extends CprRecordDatabase {
    public volatile CprRecordDaoImpl recordDaoInstance;

    /**
     * Lazy DAO creation with double-checked locking. The field is volatile, so the unlocked first
     * read sees a fully built instance.
     */
    @Override
    public final CprRecordDaoImpl recordDao() {
        CprRecordDaoImpl recordDaoImpl;
        if (this.recordDaoInstance != null) {
            return this.recordDaoInstance;
        }
        synchronized (this) {
            if (this.recordDaoInstance == null) {
                this.recordDaoInstance = new CprRecordDaoImpl(this);
            }
            // Read inside the lock, so a thread that lost the race returns the instance the winner
            // created.
            recordDaoImpl = this.recordDaoInstance;
        }
        return recordDaoImpl;
    }

    @Override
    public final ChangeTracker createInvalidationTracker() {
        // Only the cpr_records table is watched. The empty maps mean there are no shadow tables or
        // views.
        return new ChangeTracker(this, new HashMap(0), new HashMap(0), "cpr_records");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(OpenConfig databaseConfiguration) {
        DatabaseCallback databaseCallback = new DatabaseCallback();
        // Schema version 3. Changing it needs matching migrations, or opening an existing database
        // fails.
        databaseCallback.version = 3;
        databaseCallback.configuration = databaseConfiguration;
        databaseCallback.delegate = new OpenHelperDelegate(24, this);
        Context context = (Context) databaseConfiguration.context;
        // The configuration object is built but not used further
        new SupportSQLiteOpenHelper.Configuration(context, "app_database", databaseCallback);
        return new DatabaseConfig(context, "app_database", databaseCallback);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * The DAO is listed with an empty list, so it needs no type converters.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(CprRecordDaoImpl.class, Collections.emptyList());
        return hashMap;
    }
}
