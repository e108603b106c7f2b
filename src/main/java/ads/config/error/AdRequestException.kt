/*
 * Exception subclass that holds only a message, with no cause or extra data.
 */
package ads.config.error

class AdRequestException(message: String): Exception(message)
