/*
 * Shows a list of packs the user can tick, for either an ad or a category and place, and hands the
 * ticked ones to the cart. onCreate reads the arguments set by newInstance and then injects the
 * presenter. initializeViews wires the list, the pay button and the empty view to the presenter
 * and asks it to load. The presenter answers through the IView methods: progress, the pack list,
 * error screens, button text and state, and finally showCart. Ticks and unticks from
 * VasPackAdapter go to the presenter, which is stopped in onPause and torn down in onDestroy.
 */
package olx.com.delorean.fragments.limits

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.monetization.adapter.VasPackAdapter
import app.navigation.intents.NavigationIntents
import com.google.android.material.appbar.AppBarLayout
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import olx.com.delorean.activities.PackageListingActivity
import olx.com.delorean.domain.monetization.listings.contract.MultiSelectPackagePropositionFragmentContract
import olx.com.delorean.domain.monetization.listings.entity.Package
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory
import olx.com.delorean.domain.monetization.listings.entity.VasPack
import olx.com.delorean.domain.monetization.listings.presenter.MultiSelectPackagePropositionPresenter
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin
import olx.com.delorean.domain.monetization.listings.utils.MonetizationError
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin
import olx.com.delorean.view.base.BaseFragment
import olx.com.delorean.view.limits.PackagePropositionEmptyView

/**
 * The business packages for an ad, or for a category and place: several can be ticked and the
 * ticked ones go to the cart.
 */
class MultiSelectPackagePropositionFragment : BaseFragment(),
    MultiSelectPackagePropositionFragmentContract.IView, VasPackAdapter.VasPackListener,
    PackagePropositionEmptyView.ButtonClickListener {

    /**
     * Nothing in this class assigns it; it is first read in initializeViews, so it must be set by
     * then (the netComponent.inject call in onCreate runs earlier), or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var multiSelectPackagePropositionPresenter: MultiSelectPackagePropositionPresenter

    /**
     * Set only in onCreate from the arguments; the non-null casts there throw if the key holds
     * null, which newInstance rules out because both its overloads take non-null values.
     */
    private lateinit var featureCode: MonetizationFeatureCodes
    private lateinit var featureOrigin: FeatureOrigin
    /**
     * Exactly one of adItem and category is non-null when the fragment comes from newInstance;
     * create stores null for the other, which reads back as null here.
     */
    private var adItem: AdItem? = null
    private var category: PackageLocationCategory? = null

    override fun getLayout(): Int = R.layout.fragment_multi_select_package_proposition

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // fragment has to be built through newInstance.
        requireArguments().let {
            featureCode = it.getSerializable(FEATURE_CODE) as MonetizationFeatureCodes
            featureOrigin = it.getSerializable(ORIGIN) as FeatureOrigin
            adItem = it.getSerializable(AD_ITEM) as AdItem?
            category = it.getSerializable(CATEGORY) as PackageLocationCategory?
        }
        netComponent.inject(this)
    }

    override fun initializeViews() {
        // The view is attached before loadData, so callbacks the presenter makes while loading
        // find it.
        multiSelectPackagePropositionPresenter.setView(this)
        requireView().findViewById<RecyclerView>(R.id.multiSelectPropositionRecyclerView)!!.layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<AppCompatButton>(R.id.propositionPrimaryButton)!!.setOnClickListener {
            multiSelectPackagePropositionPresenter.onProceedButtonClick()
        }
        // This fragment is the empty view's listener; its back, try-again and my-ads buttons land
        // in OnBackButtonClick, OnTryAgainClick and OnMyAdsClick below.
        requireView().findViewById<PackagePropositionEmptyView>(R.id.emptyView)!!.setOnButtonClickListener(this)
        val item = adItem
        // With no category argument, one is built from the ad's category id and map position, a
        // missing coordinate becoming 0.0; for example an ad with mapLat 24.8 and no mapLon gives
        // PackageLocationCategory(ad.categoryId, 24.8, 0.0).
        val packageCategory = category
            ?: PackageLocationCategory(item?.categoryId, item?.mapLat ?: 0.0, item?.mapLon ?: 0.0)
        multiSelectPackagePropositionPresenter.loadData(featureCode, featureOrigin, packageCategory, item)
    }

    override fun onPause() {
        // The presenter is stopped before the base pause runs.
        multiSelectPackagePropositionPresenter.stop()
        super.onPause()
    }

    override fun onDestroy() {
        multiSelectPackagePropositionPresenter.onDestroy()
        super.onDestroy()
    }

    override fun showVasAnimation(code: MonetizationFeatureCodes) {
        navigationActivity.showFragmentWithBackArrow(VasAnimation.newInstance(code), false)
    }

    override fun showProgress() {
        requireView().findViewById<ProgressBar>(R.id.multiCheckoutPropositionProgressBar)!!.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        requireView().findViewById<ProgressBar>(R.id.multiCheckoutPropositionProgressBar)!!.visibility = View.GONE
    }

    /**
     * Each error screen hides the proceed layout, so the empty view's own buttons are the only
     * actions left; hideErrorView undoes both changes.
     */
    override fun showNetworkError(item: AdItem?) {
        requireView().findViewById<View>(R.id.proceedButtonLayout)!!.visibility = View.GONE
        requireView().findViewById<PackagePropositionEmptyView>(R.id.emptyView)!!.apply {
            visibility = View.VISIBLE
            showConnectionError()
        }
    }

    override fun showServerError(item: AdItem?) {
        requireView().findViewById<View>(R.id.proceedButtonLayout)!!.visibility = View.GONE
        requireView().findViewById<PackagePropositionEmptyView>(R.id.emptyView)!!.apply {
            visibility = View.VISIBLE
            showServerError()
        }
    }

    override fun showEmptyScreen() {
        requireView().findViewById<View>(R.id.proceedButtonLayout)!!.visibility = View.GONE
        requireView().findViewById<PackagePropositionEmptyView>(R.id.emptyView)!!.apply {
            visibility = View.VISIBLE
            showEmpty()
        }
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun hideAppBarLayout() {
        requireView().findViewById<AppBarLayout>(R.id.appBar)!!.visibility = View.GONE
    }

    override fun showAppBarLayout() {
        requireView().findViewById<AppBarLayout>(R.id.appBar)!!.visibility = View.VISIBLE
    }

    override fun hideErrorView() {
        requireView().findViewById<PackagePropositionEmptyView>(R.id.emptyView)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.proceedButtonLayout)!!.visibility = View.VISIBLE
    }

    /**
     * NETWORK always shows the fixed connection-error text and ignores message; API_FAILURE shows
     * message as the presenter gives it.
     */
    override fun showErrorSnackBar(error: MonetizationError, message: String) {
        when (error) {
            MonetizationError.NETWORK -> showErrorSnackBar(view, R.string.connection_error_title)
            MonetizationError.API_FAILURE -> showErrorSnackBar(view, message)
        }
    }

    override fun hidePackageApplicabilityView() {
    }

    override fun populate(packs: List<VasPack>) {
        // A new adapter replaces the old one on every call, so the list shows exactly the packs
        // passed in.
        requireView().findViewById<RecyclerView>(R.id.multiSelectPropositionRecyclerView)!!.adapter =
            VasPackAdapter(packs, this)
    }

    override fun changeButtonText(text: String, total: Int) {
        // A total of 0 shows the select-package text whatever text holds; otherwise text fills the
        // pay string, so changeButtonText("X", 0) shows the select text and changeButtonText("X",
        // 2) shows the pay text with X.
        requireView().findViewById<AppCompatButton>(R.id.propositionPrimaryButton)!!.text =
            if (total == 0) getString(R.string.select_package_text) else getString(R.string.pay_text, text)
    }

    override fun disableButton() {
        requireView().findViewById<AppCompatButton>(R.id.propositionPrimaryButton)!!.isEnabled = false
    }

    override fun enableButton() {
        requireView().findViewById<AppCompatButton>(R.id.propositionPrimaryButton)!!.isEnabled = true
    }

    override fun setInformation() {
        requireView().findViewById<TextView>(R.id.ad_consumption_info_text)!!.text =
            getString(R.string.special_business_packages)
    }

    override fun showCart(origin: VASPurchaseOrigin, item: AdItem?) {
        // Passes the category field as received, which is null on the ad path; the category built
        // in initializeViews is not passed on.
        startActivity(PackageListingActivity.createCartIntent(origin, featureOrigin, featureCode, item, category))
    }

    override fun showMyAds(item: AdItem?) {
        // The ad's details open only when there is an item, but the host activity finishes either
        // way.
        item?.let { startActivity(NavigationIntents.itemDetailsIntent(it)) }
        activity?.finish()
    }

    override fun addPackage(pack: Package) {
        // Adapter ticks and unticks go straight to the presenter, which keeps the selection.
        multiSelectPackagePropositionPresenter.onItemChecked(pack)
    }

    override fun removePackage(pack: Package) {
        multiSelectPackagePropositionPresenter.onItemUnchecked(pack)
    }

    override fun showAnimation(featureCode: MonetizationFeatureCodes) {
        // The adapter's see-example tap is forwarded to the presenter rather than showing the
        // animation here.
        multiSelectPackagePropositionPresenter.onSeeExampleClick(featureCode)
    }

    override fun OnBackButtonClick() {
        multiSelectPackagePropositionPresenter.onBackButtonClick()
    }

    override fun OnTryAgainClick() {
        multiSelectPackagePropositionPresenter.onTryAgainButtonClick()
    }

    override fun OnMyAdsClick() {
        multiSelectPackagePropositionPresenter.onMyAdButtonClick()
    }

    companion object {
        private const val FEATURE_CODE = "feature_code"
        private const val ORIGIN = "origin"
        private const val AD_ITEM = "ad_item"
        private const val CATEGORY = "package_location_category"

        /**
         * Ad path: the category argument is stored as null and derived from the ad in
         * initializeViews.
         */
        fun newInstance(
            featureCode: MonetizationFeatureCodes, origin: FeatureOrigin, adItem: AdItem
        ): MultiSelectPackagePropositionFragment = create(featureCode, origin, adItem, null)

        /**
         * Category path: the ad argument is stored as null.
         */
        fun newInstance(
            featureCode: MonetizationFeatureCodes, origin: FeatureOrigin, category: PackageLocationCategory
        ): MultiSelectPackagePropositionFragment = create(featureCode, origin, null, category)

        private fun create(
            featureCode: MonetizationFeatureCodes, origin: FeatureOrigin, adItem: AdItem?,
            category: PackageLocationCategory?
        ): MultiSelectPackagePropositionFragment {
            return MultiSelectPackagePropositionFragment().apply {
                // All four keys are written even when a value is null, so onCreate always finds
                // them.
                arguments = Bundle().apply {
                    putSerializable(FEATURE_CODE, featureCode)
                    putSerializable(ORIGIN, origin)
                    putSerializable(AD_ITEM, adItem)
                    putSerializable(CATEGORY, category)
                }
            }
        }
    }
}
