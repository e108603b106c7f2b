/*
 * Contract for a package checkout cart. IActions loads the cart, adds and removes packages, starts
 * payment on the pay button and receives the PaymentContext once payment succeeds. IView extends
 * BaseView and shows the packages each paired with an Int, an empty cart, price details, the pay
 * button's label, the payment step and the success screen.
 */
package olx.com.delorean.domain.monetization.listings.contract

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import olx.com.delorean.domain.contract.BaseView
import olx.com.delorean.domain.monetization.entity.PaymentContext
import olx.com.delorean.domain.monetization.listings.entity.Package
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin

interface PackageCheckoutContract {

  interface IActions {
    /**
     * item and category default to null, so a caller may pass only the purchase origin, the
     * feature code and the feature origin.
     */
    fun loadData(
        packageOrigin: VASPurchaseOrigin, code: MonetizationFeatureCodes,
        origin: FeatureOrigin, item: AdItem? = null,
        category: PackageLocationCategory? = null
    )

    fun addPackage(item: Package)

    fun removePackage(item: Package)

    fun onPayButtonClick()

    fun onPaymentSuccess(paymentContext: PaymentContext)
  }

  interface IView : BaseView {

    /**
     * The first fill also takes a default location id; later refreshes through updateAdapter pass
     * only the pairs.
     */
    fun populatePackages(packages: List<Pair<Package, Int>>, defaultLocationId: String)

    fun updateAdapter(packages: List<Pair<Package, Int>>)

    fun showEmptyCart()

    /**
     * As with loadData, item and category may be null: a cart bought for a category has no ad, and
     * one bought for an ad or again from the orders names no category.
     */
    fun showSuccess(
        code: MonetizationFeatureCodes, origin: FeatureOrigin,
        paymentContext: PaymentContext, item: AdItem?,
        category: PackageLocationCategory?
    )

    fun setButtonText(text: String)

    /**
     * Takes plain packages without the Int paired with them elsewhere in this view, and keeps
     * loadData's null defaults for item and category.
     */
    fun showPayments(
        packages: List<Package>, origin: VASPurchaseOrigin, item: AdItem? = null,
        category: PackageLocationCategory? = null
    )

    fun showPackagePriceDetails(price: String, currency: String, total: String)
  }
}
