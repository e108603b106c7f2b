/*
 * Accepts values whose character count is at most ruleValue; with ruleValue 3, "abc" passes and
 * "abcd" fails.
 */
package olx.com.delorean.domain.model.posting.draft

data class MaxLength(
        private val ruleValue: Int,
        private val ruleMessage: String) : Validation {

    override fun validate(attributeValue: String, draft: Draft): ValidationResult {
        return if (attributeValue.length <= ruleValue) {
            ValidationResult.Success
        } else {
            ValidationResult.Error(errorMessage = ruleMessage)
        }
    }
}
