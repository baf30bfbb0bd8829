/*
 * Pairs an abstract path producer with one process-wide set of path strings and a shared lock
 * object beside it.
 */
package datastore

import java.io.File

/**
 * The file a DataStore keeps its data in, and the paths of the DataStores open in this process,
 * as ComponentFactory's dead branch 3 uses them.
 */
abstract class DataStoreFile {
    abstract fun producePath(): File

    companion object {
        val lock = Any()
        val activeFiles: MutableSet<String> = mutableSetOf()
    }
}
