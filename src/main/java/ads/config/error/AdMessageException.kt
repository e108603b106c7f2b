/*
 * Exception whose message is redeclared as a non-null String property, so callers never get null.
 */
package ads.config.error

class AdMessageException(override val message: String): Exception(message)
