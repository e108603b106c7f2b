package olx.com.delorean.domain.model.posting.draft

/**
 * An attribute with some data representing the assignment of a value to a [Draft].
 */
data class Field(val attributeId: String, val attributeValue: Any)
