/*
 * Keeps the packages the user has selected in an in-memory list and pushes the list through a
 * PublishSubject after each change. Subscribers to all get the current list first and then every
 * later update.
 */
package olx.com.delorean.data.repository.datasource.monetization

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import olx.com.delorean.domain.monetization.listings.entity.Package
import olx.com.delorean.domain.repository.UserSelectedPackageRepository

class UserSelectedPackagesStorage : UserSelectedPackageRepository {

    private val vasPackages = mutableListOf<Package>()
    private val publishSubject = PublishSubject.create<List<Package>>()

    override val allSelectedPackagesCount get() = vasPackages.size

    override fun addPackage(vasPackage: Package) {
        vasPackages.add(vasPackage)
        publishSubject.onNext(vasPackages)
    }

    override fun removePackage(vasPackage: Package) {
        // Only the last package with a matching packageOfferId is removed, so duplicates added
        // earlier stay. Subscribers are notified even when nothing matched.
        val index = vasPackages.indexOfLast { p -> p.packageOfferId == vasPackage.packageOfferId }
        if (index >= 0) vasPackages.removeAt(index)
        publishSubject.onNext(vasPackages)
    }

    override val all: Observable<List<Package>>
        get() = publishSubject.startWith(Observable.just(vasPackages))

    override fun removeAllWithPackagePricingId(packagePricingId: Long) {
        // Unlike removePackage, this drops every entry whose packageOfferId equals the given id.
        vasPackages.removeAll { p -> p.packageOfferId == packagePricingId }
        publishSubject.onNext(vasPackages)
    }

    override fun getCountWithPackagePricingId(packagePricingId: Long) = vasPackages.filter { p -> p.packageOfferId == packagePricingId }.size

    override fun clearAll() {
        vasPackages.clear()
        publishSubject.onNext(vasPackages)
    }
}
