/*
 * Answer to spending a package: a text status and, when present, the package.
 */
package olx.com.delorean.domain.monetization.listings.entity

class PackageConsumptionResponse(
    val status: String?,
    val data: ConsumptionPackage?
)
