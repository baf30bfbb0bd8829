/*
 * Logs the throwable at error level through whatever Timber trees are planted.
 */
package logging

import timber.log.Timber

/** Reports a failure that the user is not shown. */
object ErrorReporter {

    fun report(throwable: Throwable) {
        Timber.e(throwable)
    }
}
