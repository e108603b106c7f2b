/*
 * Throwable subclass carrying the message of a failed photo check.
 */
package app.posting.photo

class ValidationException(message: String) : Throwable(message)
