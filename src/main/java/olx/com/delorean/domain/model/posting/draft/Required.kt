/*
 * Fails when the value is empty or only whitespace, so "  " is rejected and "a" accepted.
 */
package olx.com.delorean.domain.model.posting.draft

data class Required(
        private val ruleMessage: String) : Validation {

    override fun validate(attributeValue: String, draft: Draft): ValidationResult {
        return if (isEmpty(attributeValue)) {
            ValidationResult.Error(errorMessage = ruleMessage)
        } else ValidationResult.Success
    }
}
