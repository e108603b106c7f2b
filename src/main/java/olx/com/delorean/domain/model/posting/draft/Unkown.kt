/*
 * Validation that accepts every value, ignoring the draft entirely.
 */
package olx.com.delorean.domain.model.posting.draft

class Unkown : Validation {

    override fun validate(attributeValue: String, draft: Draft): ValidationResult.Success =
            ValidationResult.Success
}
