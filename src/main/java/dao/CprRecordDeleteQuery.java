/*
 * Supplies Room the SQL for the dao's two shared delete statements, chosen by queryType: 0 deletes
 * the rows whose id equals the one bound parameter, and any other value deletes every row.
 */
package dao;

import androidx.room.SharedSQLiteStatement;

import com.draravo.cprrecord.data.local.CprRecordDatabase_Impl;

public final class CprRecordDeleteQuery extends SharedSQLiteStatement {
    public final int queryType;

    public CprRecordDeleteQuery(CprRecordDatabase_Impl database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        switch(this.queryType) {
            case 0: {
                return "DELETE FROM cpr_records WHERE id = ?";
            }
            default: {
                return "Delete FROM cpr_records";
            }
        }
    }
}
