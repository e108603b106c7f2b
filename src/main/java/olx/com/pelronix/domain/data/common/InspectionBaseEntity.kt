package olx.com.pelronix.domain.data.common

/**
 * Marks the entities of the inspection-consent flow.
 */
interface InspectionBaseEntity
