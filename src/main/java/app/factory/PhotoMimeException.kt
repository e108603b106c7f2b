/*
 * Error raised when a posting photo has a disallowed image type.
 */
package app.factory

class PhotoMimeException(message: String) : Throwable(message)
