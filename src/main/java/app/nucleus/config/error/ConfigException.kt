/*
 * Raised by Nucleus.initialize with the original failure's message but not its cause.
 */
package app.nucleus.config.error

class ConfigException(message: String?) : Exception(message)
