package olx.com.pelronix.domain.data.common

/**
 * Marks an entity that the screens pass around without knowing its concrete type.
 */
interface IGenericEntity
