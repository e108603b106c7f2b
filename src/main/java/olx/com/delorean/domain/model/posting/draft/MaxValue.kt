/*
 * Accepts numbers not above ruleValue; blank or non-numeric input fails with the same message.
 * With ruleValue 100, "100" passes and "100.5" fails.
 */
package olx.com.delorean.domain.model.posting.draft

data class MaxValue(
        private val ruleValue: Double,
        private val ruleMessage: String) : Validation {

    override fun validate(attributeValue: String, draft: Draft): ValidationResult =
            when {
                isEmpty(attributeValue) -> ValidationResult.Error(ruleMessage)
                isNotANumber(attributeValue) -> ValidationResult.Error(ruleMessage)
                attributeValue.toDouble() <= ruleValue -> ValidationResult.Success
                else -> ValidationResult.Error(errorMessage = ruleMessage)
            }
}
