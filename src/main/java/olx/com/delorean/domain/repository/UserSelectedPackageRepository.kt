/*
 * Holds the packages the user selected, exposed as an Observable list and a count, with counting
 * and removal by pricing id and full clearing.
 */
package olx.com.delorean.domain.repository

import io.reactivex.Observable

import olx.com.delorean.domain.monetization.listings.entity.Package

interface UserSelectedPackageRepository {
    val all: Observable<List<Package>>

    val allSelectedPackagesCount: Int

    fun addPackage(selectedPackage: Package)
    fun removePackage(selectedPackage: Package)
    fun getCountWithPackagePricingId(packagePricingId: Long): Int
    fun clearAll()
    fun removeAllWithPackagePricingId(packagePricingId: Long)
}
