/*
 * Exception subclass that carries only a message string, with no cause attached.
 */
package ads.config.error

class AdConfigException(message: String) : Exception(message)
