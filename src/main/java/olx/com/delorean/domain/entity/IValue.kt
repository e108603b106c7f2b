/*
 * Read-only attribute value with nullable keys, display text and an optional parent value.
 */
package olx.com.delorean.domain.entity

interface IValue {
    val attributeKey: String?
    val attributeValueKey: String?
    val displayValue: String?
    val parentAttributeKey: String?
    val parentAttributeValue: String?
    val parent : IValue?
}
