/*
 * Error carrying the id of the photo rule a posting photo breaks.
 */
package app.factory

class PhotoRuleException(message: String) : Throwable(message)
