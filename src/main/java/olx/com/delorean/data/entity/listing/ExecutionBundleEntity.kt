/*
 * Names the default and fallback components for a bundle's execution, both marked
 * KeepNamingFormat.
 */
package olx.com.delorean.data.entity.listing

import olx.com.delorean.domain.entity.KeepNamingFormat

data class ExecutionBundleEntity(
    @KeepNamingFormat val defaultComponent: String,
    @KeepNamingFormat val fallbackComponent: String
)
