/*
 * Runs one of several unrelated tasks chosen by taskKind, casting target and payload to whatever
 * that task needs: 0 inserts a CprRecordEntity through the dao's insertion adapter, 1 deletes
 * cpr_records rows by id, 2 runs a prepared query and maps each row to a CprRecordEntity, 3 and 4
 * connect a ServiceWrapper's service and fetch from it, and any other value returns an app
 * instance id only when analytics storage consent allows it. CprRecordDaoImpl builds kinds 0 to 2
 * and calls call() directly, so the work runs on the calling thread. A target or payload of the
 * wrong type for its kind fails with ClassCastException.
 */
package dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import common.Preconditions;

import kotlin.Unit;

import analytics.Checker;
import analytics.ConsentSettings;
import analytics.ConsentType;
import analytics.InstanceIdProvider;
import analytics.InstanceIdRequest;
import analytics.ResultHolder;
import analytics.ServiceWrapper;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import com.draravo.cprrecord.data.local.CprRecordDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import converters.CprMessageConverter;

public final class CprRecordCallable implements Callable {
    // Selects which task call() runs
    public final int taskKind;
    /**
     * Receiver the task works on: a CprRecordDaoImpl for kinds 0 to 2, a ServiceWrapper for 3 and
     * 4, a Checker for any other kind.
     */
    public final Object target;
    /**
     * Task input: the entity to insert, the id to delete, the query to run, or an
     * InstanceIdRequest or String for the service and consent tasks.
     */
    public final Object payload;

    /**
     * Arguments are stored as given; nothing is checked until call() casts them.
     */
    public CprRecordCallable(Object target, int taskKind, Object payload) {
        this.taskKind = taskKind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch(this.taskKind) {
            case 0: {
                CprRecordDaoImpl dao = (CprRecordDaoImpl)this.target;
                CprRecordDatabase database = dao.database;
                // Triggers are synced before the transaction opens, so the change tracker is
                // listening when this write commits.
                // With write-ahead logging, a non-exclusive transaction lets readers continue
                // while this write runs.
                database.beginTransaction();
                try {
                    CprRecordInsertionAdapter insertAdapter = dao.insertAdapter;
                    CprRecordEntity entity = (CprRecordEntity)this.payload;
                    // acquire hands out the adapter's compiled statement; the inner finally
                    // returns it even when bind or executeInsert throws, so a later insert can
                    // reuse it.
                    SupportSQLiteStatement statement = insertAdapter.acquire();
                    try {
                        insertAdapter.bind(statement, entity);
                        statement.executeInsert();
                    }
                    finally {
                        insertAdapter.release(statement);
                    }
                    // Reached only if the insert did not throw; without it, internalEndTransaction
                    // rolls the write back.
                    database.setTransactionSuccessful();
                }
                finally {
                    database.internalEndTransaction();
                }
                // Callable must return a value, so the write tasks return Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 1: {
                CprRecordDaoImpl dao = (CprRecordDaoImpl)this.target;
                CprRecordDatabase database = dao.database;
                SharedSQLiteStatement deleteByIdStatement = dao.deleteByIdStatement;
                // The statement is acquired and bound before the transaction and released in the
                // outer finally, so it is handed back even if beginning or running the transaction
                // fails.
                SupportSQLiteStatement statement = deleteByIdStatement.acquire();
                // The id fills the single ? of the delete; an id matching no rows deletes nothing
                // and the transaction still commits.
                statement.bindString(1, (String)this.payload);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    }
                    finally {
                        database.internalEndTransaction();
                    }
                }
                finally {
                    deleteByIdStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CprRecordDatabase database = ((CprRecordDaoImpl)this.target).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery)this.payload;
                // No cancellation signal is passed, so the query runs to completion.
                Cursor cursor = database.query(query, null);
                try {
                    // Column indexes are looked up once by name before the loop, so the mapping
                    // does not depend on the order of the SELECT's columns.
                    int primaryKeyIndex = CursorUtil.getColumnIndex(cursor, "primary_key");
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int fileNameIndex = CursorUtil.getColumnIndex(cursor, "file_name");
                    int startTimeUnixIndex = CursorUtil.getColumnIndex(cursor, "start_time_unix");
                    int startTimeIndex = CursorUtil.getColumnIndex(cursor, "start_time");
                    int endTimeUnixIndex = CursorUtil.getColumnIndex(cursor, "end_time_unix");
                    int endTimeIndex = CursorUtil.getColumnIndex(cursor, "end_time");
                    int durationTimeIndex = CursorUtil.getColumnIndex(cursor, "duration_time");
                    int cprMessageIndex = CursorUtil.getColumnIndex(cursor, "cpr_message");
                    int ageIndex = CursorUtil.getColumnIndex(cursor, "age");
                    int genderIndex = CursorUtil.getColumnIndex(cursor, "gender");
                    int countryIndex = CursorUtil.getColumnIndex(cursor, "country");
                    // Sized to the row count; an empty table gives an empty list, not null.
                    ArrayList result = new ArrayList(cursor.getCount());
                    while(cursor.moveToNext()) {
                        int primaryKey = cursor.getInt(primaryKeyIndex);
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        long startTimeUnix = cursor.getLong(startTimeUnixIndex);
                        String startTime = cursor.isNull(startTimeIndex) ? null : cursor.getString(startTimeIndex);
                        long endTimeUnix = cursor.getLong(endTimeUnixIndex);
                        String endTime = cursor.isNull(endTimeIndex) ? null : cursor.getString(endTimeIndex);
                        String durationTime = cursor.isNull(durationTimeIndex) ? null : cursor.getString(durationTimeIndex);
                        // A NULL cpr_message is passed to the converter as null, and the converter
                        // decides which list that becomes.
                        String cprMessageJson = cursor.isNull(cprMessageIndex) ? null : cursor.getString(cprMessageIndex);
                        List cprMessage = CprMessageConverter.fromJson(cprMessageJson);
                        String age = cursor.isNull(ageIndex) ? null : cursor.getString(ageIndex);
                        String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        result.add(new CprRecordEntity(primaryKey, id, fileName, startTimeUnix, startTime, endTimeUnix, endTime, durationTime, cprMessage, age, gender, country));
                    }
                    return result;
                }
                finally {
                    // The cursor is closed and the query released even if mapping a row throws; a
                    // released query must not run again, so getAll acquires a new one on each
                    // call.
                    cursor.close();
                    query.release();
                }
            }
            case 3: {
                ServiceWrapper serviceWrapper = (ServiceWrapper)this.target;
                // The service is connected before fetch is used.
                serviceWrapper.service.ensureConnected();
                return new ResultHolder(serviceWrapper.service.fetch(((InstanceIdRequest)this.payload).appId));
            }
            case 4: {
                ServiceWrapper serviceWrapper = (ServiceWrapper)this.target;
                serviceWrapper.service.ensureConnected();
                InstanceIdProvider instanceIdProvider = serviceWrapper.service.provider;
                // The provider is checked after connecting, so a connection that leaves it null
                // fails here rather than at the getAppInstanceId call.
                Checker.checkNotNull(instanceIdProvider);
                return instanceIdProvider.getAppInstanceId(((String)this.payload));
            }
            default: {
                InstanceIdRequest request = (InstanceIdRequest)this.payload;
                String appId = request.appId;
                Preconditions.checkNotEmpty(appId);
                Checker checker = (Checker)this.target;
                ConsentSettings consentSettings = checker.getConsent(appId);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                String instanceId = null;
                // Both the consent stored for appId and the consent settings carried by the
                // request must include analytics storage; if either lacks it, no app instance is
                // fetched.
                if(consentSettings.contains(analyticsStorage) && ConsentSettings.parse(100, request.consentSettings).contains(analyticsStorage)) {
                    instanceId = checker.getAppInstance(request).getId();
                }
                else {
                    // The denied path returns null rather than throwing, so callers have to handle
                    // a null id.
                    checker.getLogger().warnings.warn("Analytics storage consent denied. Returning null app instance id");
                }
                return instanceId;
            }
        }
    }
}
