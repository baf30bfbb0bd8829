/*
 * A single-method source of a File, with no state of its own.
 */
package preferences

import java.io.File

/** Where a Preferences DataStore file comes from, as ComponentFactory's dead branch 6 uses it. */
interface FileSource {
    fun producePath(): File
}
