/*
 * A mutable holder whose database stays null until something assigns it.
 */
package sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

/** Holds the database once it is open (ComponentFactory's dead branch 2). */
class DatabaseReference {
    var database: SupportSQLiteDatabase? = null
}
