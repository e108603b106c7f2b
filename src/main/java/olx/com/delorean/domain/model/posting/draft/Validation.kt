package olx.com.delorean.domain.model.posting.draft

/**
 * Empty input is handled differently by each rule. Required, MinValue and MaxValue reject blank
 * text, while MajorThan and MinorThan accept it.
 */
interface Validation {

    /**
     * Validate an attribute value.
     * An attribute value can be related to another attribute on the same [Draft], such
     * as greater than, in that case, the validation will have a related attribute id and
     * will be validated with the [Field.attributeValue] for that attribute, which value is
     * obtainable within [Draft.fields].
     *
     * @param attributeValue raw data of a value represented as a [Field.attributeValue].
     * @param draft which attributeValue are being validated.
     *
     * @return the [ValidationResult]
     */
    fun validate(attributeValue: String, draft: Draft): ValidationResult
}
