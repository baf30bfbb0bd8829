/*
 * A single call that yields any value, null included.
 */
package database

/** What ComponentFactory's dead branch 1 reads its value from; only the member it calls. */
interface ValueProvider {
    fun provide(): Any?
}
