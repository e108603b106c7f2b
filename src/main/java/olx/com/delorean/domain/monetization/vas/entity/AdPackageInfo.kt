/*
 * Immutable, Serializable value holding a package name, which may be null, a duration and an
 * expiration date string.
 */
package olx.com.delorean.domain.monetization.vas.entity

import java.io.Serializable

import olx.com.delorean.domain.entity.KeepNamingFormat

data class AdPackageInfo(
        @KeepNamingFormat
        val packageName: String?,
        @KeepNamingFormat
        val duration: Int,
        @KeepNamingFormat
        val expirationDate: String
) : Serializable
