/*
 * Maps between CprRecord and CprRecordEntity in both directions and hides the blocking DAO behind
 * suspend functions. save and getAll are not exact inverses. The primary key and country are
 * dropped on the way back, and null text columns return as empty strings.
 */
package repository

import com.draravo.cprrecord.data.local.CprRecordDatabase
import com.draravo.cprrecord.data.models.CprMessage
import com.draravo.cprrecord.data.models.CprRecord
import dao.CprRecordEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saved records in the cpr_records table of app_database. The DAO blocks, so every call runs on
 * Dispatchers.IO. Messages are stored as Gson JSON by the DAO's converter.
 */
class RecordRepository(database: CprRecordDatabase) {
    /**
     * Fetched once when the repository is built, then reused by every call.
     */
    private val dao = database.recordDao()

    /** A new row every time: primary key 0 lets the table assign one. Country is not recorded. */
    suspend fun save(record: CprRecord) {
        withContext(Dispatchers.IO) {
            dao.insert(
                CprRecordEntity(
                    0, record.id, record.fileName, record.startTimeUnix, record.startTime,
                    record.endTimeUnix, record.endTime, record.durationTime, record.cprMessages,
                    record.age, record.gender, null
                )
            )
        }
    }

    /** All saved records, in the order the DAO's SELECT returns them. */
    suspend fun getAll(): List<CprRecord> = withContext(Dispatchers.IO) {
        // orEmpty turns null text columns into "", while age and gender stay nullable. cprMessage
        // is cast without a check, so an element of another type fails only when it is used.
        dao.getAll().map { entity ->
            @Suppress("UNCHECKED_CAST")
            CprRecord(
                entity.id.orEmpty(), entity.fileName.orEmpty(), entity.startTimeUnix,
                entity.startTime.orEmpty(), entity.endTimeUnix, entity.endTime.orEmpty(),
                entity.durationTime.orEmpty(), entity.cprMessage as List<CprMessage?>?,
                entity.age, entity.gender
            )
        }
    }

    suspend fun deleteById(id: String) {
        withContext(Dispatchers.IO) { dao.deleteById(id) }
    }

    suspend fun deleteAll() {
        withContext(Dispatchers.IO) { dao.deleteAll() }
    }
}
