/*
 * Pairs a Validation with a flag saying whether it is required.
 */
package olx.com.delorean.domain.model.posting.draft

data class ValidationResults(val isRequired: Boolean, val validation: Validation)
