/*
 * Outcome of a validation: either the singleton Success, or an Error carrying its message.
 */
package olx.com.delorean.domain.model.posting.draft

sealed class ValidationResult {
  object Success : ValidationResult()
  data class Error(val errorMessage: String) : ValidationResult()
}
