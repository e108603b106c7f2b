/*
 * Contract for a screen where several packs are offered and packages are checked or unchecked one
 * at a time. IActions takes the initial load and each user event: proceed, see example, my ads,
 * try again, back and each item toggle. IView is what those actions drive: progress, network,
 * server and empty states, the pack list, the button's text, total and enabled state, and
 * navigation back, to the cart or to my ads.
 */
package olx.com.delorean.domain.monetization.listings.contract

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import olx.com.delorean.domain.monetization.listings.entity.Package
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory
import olx.com.delorean.domain.monetization.listings.entity.VasPack
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin
import olx.com.delorean.domain.monetization.listings.utils.MonetizationError
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin

interface MultiSelectPackagePropositionFragmentContract {

  interface IActions {
    /**
     * item is nullable here and in every IView method that takes one, so the screen can load
     * without an ad.
     */
    fun loadData(
        featureCode: MonetizationFeatureCodes, featureOrigin: FeatureOrigin,
        category: PackageLocationCategory, item: AdItem?
    )

    fun onProceedButtonClick()

    fun onSeeExampleClick(code: MonetizationFeatureCodes)

    fun onMyAdButtonClick()

    fun onTryAgainButtonClick()

    fun onBackButtonClick()

    /**
     * Each toggle arrives as its own call with the single Package affected, so any running total
     * has to follow these calls.
     */
    fun onItemUnchecked(item: Package)

    fun onItemChecked(item: Package)
  }

  interface IView {
    fun showVasAnimation(code: MonetizationFeatureCodes)

    fun showProgress()

    fun hideProgress()

    fun showNetworkError(item: AdItem?)

    fun showServerError(item: AdItem?)

    fun showEmptyScreen()

    fun goBack()

    fun hideAppBarLayout()

    fun showAppBarLayout()

    fun hideErrorView()

    /**
     * Unlike PackagePropositionContractV1, message has no default here and must always be passed.
     */
    fun showErrorSnackBar(error: MonetizationError, message: String)

    fun hidePackageApplicabilityView()

    fun populate(packs: List<VasPack>)

    /**
     * The label is passed together with an Int total.
     */
    fun changeButtonText(text: String, total: Int)

    fun disableButton()

    fun enableButton()

    fun setInformation()

    fun showCart(origin: VASPurchaseOrigin, item: AdItem?)

    fun showMyAds(item: AdItem?)
  }

}
