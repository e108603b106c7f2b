/*
 * Accepts a value when the case-insensitive pattern occurs anywhere in it, since find needs no
 * full match; otherwise returns the rule message.
 */
package olx.com.delorean.domain.model.posting.draft

import java.util.regex.Pattern

class MatchesRegexRule(
        private val regexPattern: String,
        private val ruleMessage: String) : Validation {

    override fun validate(attributeValue: String, draft: Draft): ValidationResult {
        // Compiled again on every call.
        val pattern = Pattern.compile(regexPattern, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(attributeValue)

        return if (matcher.find()) {
            ValidationResult.Success
        } else ValidationResult.Error(ruleMessage)

    }
}
