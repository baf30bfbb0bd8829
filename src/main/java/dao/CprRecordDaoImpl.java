package dao;

import com.draravo.cprrecord.data.local.CprRecordDatabase_Impl;

import converters.Cache;

/**
 * Holds the statements and the database used by the record Callables. insertAdapter takes this dao
 * so bind can reach the dao's cache.
 */
public final class CprRecordDaoImpl {
    public final Cache cache;
    public final CprRecordDatabase_Impl database;
    public final CprRecordInsertionAdapter insertAdapter;
    public final CprRecordDeleteQuery deleteAdapter;
    public final CprRecordDeleteQuery deleteAllAdapter;

    public CprRecordDaoImpl(CprRecordDatabase_Impl database) {
        this.cache = new Cache(8);
        this.database = database;
        this.insertAdapter = new CprRecordInsertionAdapter(this, database);
        // 0 selects delete-by-id and 1 selects delete-all in CprRecordDeleteQuery.
        this.deleteAdapter = new CprRecordDeleteQuery(database, 0);
        this.deleteAllAdapter = new CprRecordDeleteQuery(database, 1);
    }
}
