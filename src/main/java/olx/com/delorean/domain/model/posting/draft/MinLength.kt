/*
 * Accepts values with at least ruleValue characters; whitespace counts, so with ruleValue 2, " a"
 * passes.
 */
package olx.com.delorean.domain.model.posting.draft

class MinLength(
        private val ruleValue: Int,
        private val ruleMessage: String) : Validation {

    override fun validate(attributeValue: String, draft: Draft): ValidationResult {
        return if (attributeValue.length >= ruleValue) {
            ValidationResult.Success
        } else ValidationResult.Error(errorMessage = ruleMessage)
    }
}
