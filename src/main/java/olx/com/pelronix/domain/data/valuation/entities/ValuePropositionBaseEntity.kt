package olx.com.pelronix.domain.data.valuation.entities

/**
 * A card of the value-proposition screen; its view type picks the card's layout.
 */
abstract class ValuePropositionBaseEntity {
    abstract val viewType: Int
}
