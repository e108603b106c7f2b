package olx.com.pelronix.domain.data.common

/**
 * Marks the data-source ports of the feature; BaseInteractor holds one of them.
 */
interface BaseDataSource
