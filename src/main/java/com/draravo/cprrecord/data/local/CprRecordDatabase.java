package com.draravo.cprrecord.data.local;

import dao.CprRecordDaoImpl;

import androidx.room.RoomDatabase;

/**
 * Base database: holds the open helper, executor, invalidation tracker and transaction state, all
 * shared by the DAOs.
 */
public abstract class CprRecordDatabase extends RoomDatabase {

    public abstract CprRecordDaoImpl recordDao();
}
