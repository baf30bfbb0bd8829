/*
 * Binds a CprRecordEntity to Room's compiled INSERT OR REPLACE statement for cpr_records.
 * CprRecordCallable acquires the statement, calls bind, executes it and releases it; bind fills
 * all twelve parameters on every call, so nothing from a previous row carries over.
 */
package dao;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.draravo.cprrecord.data.local.CprRecordDatabase_Impl;

public final class CprRecordInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Kept for its messageConverter, which encodes cpr_message.
     */
    public final CprRecordDaoImpl dao;

    public CprRecordInsertionAdapter(CprRecordDaoImpl dao, CprRecordDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // Parameter positions follow the column list, from 1 for primary_key to 12 for country.
        // nullif(?, 0) turns a bound 0 into NULL, and OR REPLACE swaps out a row whose key already
        // exists instead of failing.
        return "INSERT OR REPLACE INTO `cpr_records` (`primary_key`,`id`,`file_name`,`start_time_unix`,`start_time`,`end_time_unix`,`end_time`,`duration_time`,`cpr_message`,`age`,`gender`,`country`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    public final void bind(SupportSQLiteStatement statement, Object item) {
        CprRecordEntity entity = (CprRecordEntity)item;
        statement.bindLong(1, entity.primaryKey);
        String id = entity.id;
        // Nullable strings take bindNull rather than bindString, so a null field is stored as SQL
        // NULL and reads back as null.
        if(id == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, id);
        }
        String fileName = entity.fileName;
        if(fileName == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, fileName);
        }
        // The time columns are primitives and are always bound as numbers, never as NULL.
        statement.bindLong(4, entity.startTimeUnix);
        String startTime = entity.startTime;
        if(startTime == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, startTime);
        }
        statement.bindLong(6, entity.endTimeUnix);
        String endTime = entity.endTime;
        if(endTime == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindString(7, endTime);
        }
        String durationTime = entity.durationTime;
        if(durationTime == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindString(8, durationTime);
        }
        // Unlike the string columns, cpr_message is never bound as NULL: the dao's converter
        // encodes every list as JSON text, an empty list as [] and a null list as the text null.
        statement.bindString(9, this.dao.messageConverter.toJson(entity.cprMessage));
        String age = entity.age;
        if(age == null) {
            statement.bindNull(10);
        }
        else {
            statement.bindString(10, age);
        }
        String gender = entity.gender;
        if(gender == null) {
            statement.bindNull(11);
        }
        else {
            statement.bindString(11, gender);
        }
        String country = entity.country;
        if(country == null) {
            statement.bindNull(12);
            return;
        }
        statement.bindString(12, country);
    }
}
