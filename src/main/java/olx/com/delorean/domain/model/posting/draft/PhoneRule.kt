/*
 * Rejects text containing ruleValue consecutive digits, nine by default, treating it as a phone
 * number.
 */
package olx.com.delorean.domain.model.posting.draft

import java.util.Locale
import java.util.regex.Pattern

class PhoneRule(val ruleValue: Int = 9, val ruleMessage: String) : Validation {

    override fun validate(attributeValue: String, draft: Draft): ValidationResult {
        // With ruleValue 9, "call 123456789" matches and fails, while "1234 5678" passes.
        val regex = String.format(Locale.getDefault(), ".*\\d{%d}.*", ruleValue)
        val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(attributeValue)

        return if (attributeValue.isNotEmpty() && matcher.matches()) {
            ValidationResult.Error(ruleMessage)
        } else ValidationResult.Success
    }
}
