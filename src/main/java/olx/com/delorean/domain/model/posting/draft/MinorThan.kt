/*
 * Passes when a value is at most the value of the field whose attribute id is ruleValue; an empty
 * value or a missing related field skips the check.
 */
package olx.com.delorean.domain.model.posting.draft

class MinorThan(private val ruleValue: String, private val ruleMessage: String) : Validation {

    override fun validate(attributeValue: String, draft: Draft): ValidationResult {
        val relatedValue = extractRelatedValue(draft)
        return when {
            isEmpty(attributeValue) -> ValidationResult.Success
            relatedValue.isNullOrEmpty() -> ValidationResult.Success
            // Either side failing to parse as a number yields the error, so "abc" against "5"
            // fails.
            attributeValue.toDoubleOrNull() == null || relatedValue!!.toDoubleOrNull() == null ->
                ValidationResult.Error(errorMessage = ruleMessage)
            attributeValue.toDouble() <= relatedValue!!.toDouble() -> ValidationResult.Success
            else -> ValidationResult.Error(errorMessage = ruleMessage)
        }
    }

    private fun extractRelatedValue(draft: Draft): String? {
        return draft.fields.firstOrNull { it.attributeId == ruleValue }
                ?.attributeValue?.toString()
    }
}
