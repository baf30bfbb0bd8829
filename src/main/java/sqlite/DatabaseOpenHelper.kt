/*
 * Stores its constructor values as read-only properties. Write-ahead logging starts off and
 * changes only through the setter or by direct assignment.
 */
package sqlite

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** The helper ComponentFactory's dead branch 2 builds; it only keeps what it is given. */
class DatabaseOpenHelper(
    val context: Context,
    val name: String?,
    val reference: DatabaseReference,
    val callback: SupportSQLiteOpenHelper.Callback,
) {
    var writeAheadLogging = false

    fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        writeAheadLogging = enabled
    }
}
