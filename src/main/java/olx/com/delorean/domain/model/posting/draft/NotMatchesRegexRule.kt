/*
 * Rejects a value in which the case-insensitive pattern is found anywhere, the inverse of
 * MatchesRegexRule, and passes it otherwise.
 */
package olx.com.delorean.domain.model.posting.draft

import java.util.regex.Pattern

class NotMatchesRegexRule(
        private val regexPattern: String,
        private val ruleMessage: String) : Validation {

    override fun validate(attributeValue: String, draft: Draft): ValidationResult {
        val pattern = Pattern.compile(regexPattern, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(attributeValue)

        return if (matcher.find()) {
            ValidationResult.Error(ruleMessage)
        } else ValidationResult.Success
    }
}
