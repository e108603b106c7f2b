/*
 * Sealed error type whose subclasses supply the message through an override; each starts not
 * retryable with a no-op retryAction, which callers may reassign.
 */
package app.error

sealed class RecoverableException(
    private var errorMessage: String = "",
    var isRetryable: Boolean = false,
    var retryAction: () -> Unit = {},
) : Exception() {
    class CodedException(override val message: String = "", errorCode: String = "") :
        RecoverableException()

    abstract class BaseMessageException(override val message: String = "") : RecoverableException()

    class MessageException(override val message: String) : RecoverableException()
}
