/*
 * Room's open helper calls these hooks around creating, opening and migrating the database. The
 * CREATE statement and the validation map must describe the same twelve columns with the same
 * types and nullability. onCreate and onOpen pass the database back to the database object.
 * onValidateSchema reads the table as it is on disk and reports any difference, showing both
 * descriptions.
 */
package delegates;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.draravo.cprrecord.data.local.CprRecordDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and checks the cpr_records schema for the open helper of app_database. The
 * identity hash is written into room_master_table and checked again on every open.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Contains no quote character, so splicing it into the SQL literal in createAllTables keeps
     * the statement valid.
     */
    public static final String IDENTITY_HASH = "5c5a63400558d9fe2d6b2863ae153896";
    public final CprRecordDatabase_Impl database;

    /**
     * version goes to the base Delegate unchanged; this class only adds the database object its
     * callbacks report to.
     */
    public OpenHelperDelegate(int version, CprRecordDatabase_Impl database) {
        super(version);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated call harmless. primary_key and the two unix columns are
        // NOT NULL, matching notNull true in onValidateSchema; every other column may hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cpr_records` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `file_name` TEXT, `start_time_unix` INTEGER NOT NULL, `start_time` TEXT, `end_time_unix` INTEGER NOT NULL, `end_time` TEXT, `duration_time` TEXT, `cpr_message` TEXT, `age` TEXT, `gender` TEXT, `country` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE on a fixed id keeps room_master_table at a single row however often this
        // runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // room_master_table is left in place; the next createAllTables replaces its single row.
        db.execSQL("DROP TABLE IF EXISTS `cpr_records`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // Lets the database object run its own creation callbacks on the new database.
        database.onDatabaseCreated(db);
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // Lets the database object run its open callbacks on this database.
        database.onDatabaseOpened(db);
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // This schema declares no FTS table, so the call finds no triggers to remove.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * The table found on disk must have exactly the twelve columns the DAO reads and writes.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 12 for the twelve entries put below.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(12);
        // primaryKeyPosition 1 marks primary_key as the only key column; every other column passes
        // 0. No column has a default value, hence null.
        columns.put("primary_key", new TableInfo.Column("primary_key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true here and for end_time_unix matches their NOT NULL in createAllTables. A table where
        // either column allows NULL fails validation.
        columns.put("start_time_unix", new TableInfo.Column("start_time_unix", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("end_time_unix", new TableInfo.Column("end_time_unix", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("duration_time", new TableInfo.Column("duration_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cpr_message", new TableInfo.Column("cpr_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two empty sets mean no foreign keys and no indices are expected.
        TableInfo expected = new TableInfo("cpr_records", columns, new HashSet<>(0), new HashSet<>(0));
        // Reads the columns, keys and indices of the table as it exists in the file. A missing
        // table reads with no columns, so it fails the comparison.
        TableInfo existing = TableInfo.read(db, "cpr_records");
        if (!expected.equals(existing)) {
            // Puts the expected and found descriptions side by side, so a column whose type or
            // nullability differs can be spotted.
            return new RoomOpenHelper.ValidationResult(false, "cpr_records(dao.CprRecordEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
