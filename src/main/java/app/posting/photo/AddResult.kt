package app.posting.photo

/**
 * Result of addPhoto; Failure carries the message of the failed check.
 */
sealed class AddResult {
    object Success : AddResult()

    class Failure(
        val message: String
    ) : AddResult()
}
