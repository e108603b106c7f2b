/*
 * Logging contract with a shared tag that can be set only inside its companion.
 */
package app.nucleus.log

interface LogService {
    fun log(msg: String)

    enum class LogLevel {
        VERBOSE, DEBUG, INFO, WARN, ERROR
    }

    companion object LogTag {
        var tag = "Nucleus"
            private set
    }
}
