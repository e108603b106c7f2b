/*
 * Contract for a package proposition tied to one ad, where a package is chosen by its list
 * position. IActions takes the load, position selection, the primary button, example, business, my
 * ads, retry, back and payment success. IView extends BaseView and shows the packages, progress,
 * server, network and empty states, applicability and limit info, button text and visibility, and
 * opens the business proposition, payments, my ads or the success screen.
 */
package olx.com.delorean.domain.monetization.listings.contract

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import olx.com.delorean.domain.contract.BaseView
import olx.com.delorean.domain.monetization.entity.PaymentContext
import olx.com.delorean.domain.monetization.listings.entity.Package
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin
import olx.com.delorean.domain.monetization.listings.utils.MonetizationError
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin

interface PackagePropositionContractV1 {

  interface IActions {
    /**
     * Unlike the other two contracts, item is a non-null AdItem, so this screen always needs an
     * ad; showBusinessProposition, showSuccess, showPayments and showMyAds take it non-null too.
     */
    fun loadData(item: AdItem, code: MonetizationFeatureCodes, origin: FeatureOrigin)

    fun onPositionSelected(position: Int)

    fun onSeeExampleClick(code: MonetizationFeatureCodes)

    fun onBusinessButtonClick()

    fun onGoToMyAdsClick()

    fun onTryAgainButtonClick()

    fun onPaymentSuccess(location: PaymentContext)

    /**
     * The primary button carries the position, as onPositionSelected does.
     */
    fun onPrimaryButtonClick(position: Int)

    fun onGoBack()
  }

  interface IView : BaseView {
    fun showVasAnimation(code: MonetizationFeatureCodes)

    fun populatePackages(packs: List<Package>)

    fun showProgress()

    fun hideProgress()

    fun showServerError()

    fun showNetworkError()

    fun showPrevious()

    fun hidePackageApplicabilityView()

    /**
     * showLimitText defaults to false, so callers opt in to the limit text.
     */
    fun showPackageApplicabilityView(title: String, subtitle: String, showLimitText: Boolean = false)

    fun changeButtonText(text: String)

    fun showEmptyScreen()

    fun showBusinessProposition(item: AdItem, code: MonetizationFeatureCodes, origin: FeatureOrigin)

    fun setBusinessInfo()

    fun setVASInfo()

    fun setLimitInfo(planId: Int, limit: Int, period: String)

    fun showSuccess(
        code: MonetizationFeatureCodes, origin: FeatureOrigin,
        item: AdItem, paymentContext: PaymentContext, category: PackageLocationCategory?
    )

    /**
     * vasPurchaseOrigin may be null here, whereas PackageCheckoutContract's showPayments requires
     * an origin.
     */
    fun showPayments(item: Package, adItem: AdItem, vasPurchaseOrigin: VASPurchaseOrigin?)

    fun showMyAds(item: AdItem)

    fun hideAppBarLayout()

    fun showAppBarLayout()

    /**
     * listItemSelected defaults to false when only the text is passed.
     */
    fun showButtonText(text: String, listItemSelected: Boolean = false)

    fun hideErrorView()

    /**
     * message may be omitted here, unlike in the multi-select contract.
     */
    fun showErrorSnackBar(error: MonetizationError, message: String = "")

    fun hidePrimaryButton()

    fun showPrimaryButton()
  }

}
