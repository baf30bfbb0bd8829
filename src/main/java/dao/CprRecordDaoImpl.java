package dao;

import androidx.room.RoomSQLiteQuery;

import com.draravo.cprrecord.data.local.CprRecordDatabase_Impl;

import converters.CprMessageConverter;

import java.util.List;

/**
 * Holds the statements and the database used by the record Callables. insertAdapter takes this dao
 * so bind can reach the dao's cache.
 */
public final class CprRecordDaoImpl {
    public final CprMessageConverter messageConverter;
    public final CprRecordDatabase_Impl database;
    public final CprRecordInsertionAdapter insertAdapter;
    public final CprRecordDeleteQuery deleteByIdStatement;
    public final CprRecordDeleteQuery deleteAllStatement;

    public CprRecordDaoImpl(CprRecordDatabase_Impl database) {
        this.messageConverter = new CprMessageConverter();
        this.database = database;
        this.insertAdapter = new CprRecordInsertionAdapter(this, database);
        // 0 selects delete-by-id and 1 selects delete-all in CprRecordDeleteQuery.
        this.deleteByIdStatement = new CprRecordDeleteQuery(database, 0);
        this.deleteAllStatement = new CprRecordDeleteQuery(database, 1);
    }

    /**
     * Inserts the record, replacing a row with the same primary key. A primaryKey of 0 gets a new
     * key. Blocking: call it off the main thread.
     */
    public final void insert(CprRecordEntity record) {
        new CprRecordCallable(this, 0, record).call();
    }

    public final void deleteById(String id) {
        new CprRecordCallable(this, 1, id).call();
    }

    public final void deleteAll() {
        new CprRecordDeleteAllCallable(this).call();
    }

    /**
     * Every row of cpr_records, in the order the SELECT returns them (no ORDER BY).
     */
    @SuppressWarnings("unchecked")
    public final List<CprRecordEntity> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cpr_records", 0);
        return (List<CprRecordEntity>) new CprRecordCallable(this, 2, query).call();
    }
}
