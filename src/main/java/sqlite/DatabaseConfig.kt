package sqlite

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** The settings ComponentFactory's dead branch 2 opens a database with. */
class DatabaseConfig(
    val context: Context,
    val name: String?,
    val callback: SupportSQLiteOpenHelper.Callback,
    val writeAheadLogging: Boolean,
)
