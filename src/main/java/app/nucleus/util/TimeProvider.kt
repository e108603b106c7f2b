package app.nucleus.util

/**
 * The clock of the stores: one timestamp is taken per saved event.
 */
object TimeProvider {
    fun currentTimestamp(): Long = System.currentTimeMillis()
}
