/*
 * Shows the packages available for one ad and monetization feature, lets the user pick one, and
 * starts payment for it. onCreate reads the ad, feature code and origin from the arguments and
 * then injects the presenter. initializeViews attaches this fragment to the presenter and asks it
 * to load data. The IView overrides below fill the list and switch the button, progress, header
 * and error views, while user actions go straight to the presenter. Payment runs in another
 * activity under request code 13000, and its PaymentContext result goes back to the presenter.
 */
package olx.com.delorean.fragments.limits

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import olx.com.delorean.domain.monetization.entity.PaymentContext
import olx.com.delorean.domain.monetization.listings.contract.PackagePropositionContractV1
import olx.com.delorean.domain.monetization.listings.entity.Package
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory
import olx.com.delorean.domain.monetization.listings.presenter.PackageSinglePropositionPresenter
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin
import olx.com.delorean.domain.monetization.listings.utils.MonetizationError
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin
import olx.com.delorean.utils.DrawableUtils
import olx.com.delorean.utils.TextStyleUtils
import olx.com.delorean.view.base.BaseFragment
import olx.com.delorean.view.base.BaseFragmentActivity
import olx.com.delorean.view.limits.PackagePropositionEmptyView
import app.navigation.intents.NavigationIntents
import app.monetization.adapter.PackagePropositionAdapter

class PackagePropositionFragmentV1 : BaseFragment(), PackagePropositionContractV1.IView,
    PackagePropositionAdapter.MonetizationListener, PackagePropositionEmptyView.ButtonClickListener {

    /**
     * Assigned by getNetComponent().inject(this) in onCreate, which runs before initializeViews
     * calls setView on it.
     */
    lateinit var presenter: PackageSinglePropositionPresenter

    /**
     * Created only in populatePackages, so a primary-button click before packages arrive throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var packagePropositionAdapter: PackagePropositionAdapter

    /**
     * This field and the two below are set only by readBundle, and only when arguments exist;
     * without them, loadData in initializeViews throws on first access.
     */
    private lateinit var adItem: AdItem

    private lateinit var featureCode: MonetizationFeatureCodes

    private lateinit var featureOrigin: FeatureOrigin

    override fun getLayout(): Int {
        return R.layout.fragment_package_propositionv1
    }

    /**
     * setView comes first so the presenter has a view before loadData. setToolBar comes before
     * loadData because the collapsing title reads featureCode. Listeners are wired before loading
     * so no early callback finds them missing.
     */
    override fun initializeViews() {
        presenter.setView(this)
        setToolBar()
        val llManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(ViewIds.packagePropositionRecyclerView)!!.let {
            it.layoutManager = llManager
            it.setHasFixedSize(true)
            it.stopNestedScroll()
        }
        requireView().findViewById<AppCompatButton>(ViewIds.propositionPrimaryButton)!!
            .setOnClickListener {
                // Sends whatever package the current adapter holds as selected; the presenter
                // decides what the click means.
                presenter.onPrimaryButtonClick(packagePropositionAdapter.getSelectedPackage())
            }
        requireView().findViewById<PackagePropositionEmptyView>(ViewIds.emptyView)!!
            .setOnButtonClickListener(this)
        presenter.loadData(adItem, featureCode, featureOrigin)
    }

    /**
     * Adapter callback; only the list position is forwarded, and the presenter maps it to a
     * package.
     */
    override fun onPositionSelected(position: Int) {
        presenter.onPositionSelected(position)
    }

    /**
     * Makes the host toolbar transparent with an empty title, so the only visible title is the
     * collapsing one set up in setCollapsingToolbar. The up arrow is tinted with toolbar_text.
     */
    private fun setToolBar() {
        supportActionBar?.let {
            it.show()
            it.setHomeAsUpIndicator(
                DrawableUtils.getTintedDrawable(
                    context!!,
                    R.drawable.ic_back_vector, R.color.toolbar_text
                )
            )
        }
        (activity as? BaseFragmentActivity)?.let { activity ->
            activity.getToolbar()?.let {
                it.setBackgroundColor(ContextCompat.getColor(it.context, android.R.color.transparent))
                it.title = ""
            }
            activity.setToolbarShadowVisible(true)
        }
        setCollapsingToolbar()
    }

    /**
     * This and the next two overrides are the empty-view buttons; each only forwards to the
     * matching presenter action.
     */
    override fun OnBackButtonClick() {
        presenter.onGoBack()
    }

    override fun OnMyAdsClick() {
        presenter.onGoToMyAdsClick()
    }

    override fun OnTryAgainClick() {
        presenter.onTryAgainButtonClick()
    }

    private fun setCollapsingToolbar() {
        requireView().findViewById<CollapsingToolbarLayout>(ViewIds.collapsingToolbar)!!
            .let { collapsingToolbarDetail ->
                collapsingToolbarDetail.setExpandedTitleColor(
                    ContextCompat.getColor(
                        collapsingToolbarDetail.context,
                        android.R.color.transparent
                    )
                )
                collapsingToolbarDetail.setCollapsedTitleTextColor(
                    ContextCompat.getColor(
                        collapsingToolbarDetail.context,
                        R.color.toolbar_text
                    )
                )
                // The large negative bottom margin and the transparent expanded colour keep the
                // title hidden while the bar is expanded. It appears in toolbar_text only once the
                // bar collapses.
                collapsingToolbarDetail.setExpandedTitleMargin(0, 0, 0, -1000)
                // The same toolbar_background colour is used for the content scrim and the status
                // bar scrim, so the collapsed bar and the status bar match.
                collapsingToolbarDetail.setContentScrimColor(
                    ContextCompat.getColor(
                        collapsingToolbarDetail.context,
                        R.color.toolbar_background
                    )
                )
                collapsingToolbarDetail.setStatusBarScrimColor(
                    ContextCompat.getColor(
                        collapsingToolbarDetail.context,
                        R.color.toolbar_background
                    )
                )
                // LIMIT gets the package-table title; every other feature code falls to
                // sell_faster_now.
                val title = when (featureCode) {
                    MonetizationFeatureCodes.LIMIT -> {
                        getString(R.string.feature_ad_package_table_title)
                    }
                    else -> {
                        getString(R.string.sell_faster_now)
                    }
                }
                collapsingToolbarDetail.setTitle(title)
            }
    }

    /**
     * Each call builds a fresh adapter and replaces the old one, so any selection held by the
     * previous adapter is dropped.
     */
    override fun populatePackages(packages: List<Package>) {
        packagePropositionAdapter =
            PackagePropositionAdapter(packages, featureCode, adItem, this)
        requireView().findViewById<RecyclerView>(ViewIds.packagePropositionRecyclerView)!!
            .adapter = packagePropositionAdapter
    }

    override fun changeButtonText(text: String) {
    }

    override fun showBusinessProposition(
        adItem: AdItem,
        monetizationFeatureCodes: MonetizationFeatureCodes,
        featureOrigin: FeatureOrigin
    ) {
        // Hands the same ad, feature code and origin on to the multi-select screen, which is
        // pushed with a back arrow.
        val multiSelectFragment = MultiSelectPackagePropositionFragment.newInstance(
            monetizationFeatureCodes,
            featureOrigin,
            adItem
        )
        navigationActivity.showFragmentWithBackArrow(multiSelectFragment, true)
    }

    /**
     * In preview mode the price is ignored. Otherwise it fills the pay_text placeholder, so a
     * price of "500" is formatted into that string. With no context the button text becomes null.
     */
    override fun showButtonText(price: String, preview: Boolean) {
        val text = if (preview)
            context?.resources?.getString(R.string.preview_ad_text)
        else
            context?.resources?.getString(R.string.pay_text, price)
        requireView().findViewById<AppCompatButton>(ViewIds.propositionPrimaryButton)!!.text =
            text
    }

    /**
     * Toggles the whole button container rather than the button alone; the error screens below
     * hide this same container.
     */
    override fun showPrimaryButton() {
        requireView().findViewById<View>(ViewIds.propositionButtonLayout)!!
            .visibility = View.VISIBLE
    }

    override fun hidePrimaryButton() {
        requireView().findViewById<View>(ViewIds.propositionButtonLayout)!!
            .visibility = View.GONE
    }

    /**
     * The host activity is finished after opening ad details, so back from details does not return
     * here.
     */
    override fun showMyAds(adItem: AdItem) {
        startActivity(NavigationIntents.itemDetailsIntent(adItem))
        activity?.finish()
    }

    /**
     * Pushes the animation screen with false as the second argument, unlike the multi-select
     * screen, which passes true.
     */
    override fun showVasAnimation(featureCode: MonetizationFeatureCodes) {
        navigationActivity.showFragmentWithBackArrow(
            VasAnimation.newInstance(featureCode),
            false
        )
    }

    /**
     * Does not animate here; it routes to the presenter's see-example handling with the same
     * feature code.
     */
    override fun showAnimation(featureCode: MonetizationFeatureCodes) {
        presenter.onSeeExampleClick(featureCode)
    }

    /**
     * Only API_FAILURE shows the given message. NETWORK shows the connection string and any other
     * error shows the generic string, ignoring message in both cases.
     */
    override fun showErrorSnackBar(
        monetizationError: MonetizationError,
        message: String
    ) {
        when (monetizationError) {
            MonetizationError.NETWORK -> showErrorSnackBar(
                view,
                R.string.connection_error_title
            )
            MonetizationError.API_FAILURE -> showErrorSnackBar(
                view,
                message
            )
            else -> showErrorSnackBar(
                view,
                R.string.something_went_wrong
            )
        }
    }

    override fun showSuccess(
        fCode: MonetizationFeatureCodes,
        featureOrigin: FeatureOrigin,
        adItem: AdItem,
        paymentContext: PaymentContext,
        category: PackageLocationCategory?
    ) {
        // Clear the whole back stack before showing the success screen
        activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // The success screen becomes the root, so back from it cannot return to this proposition
        // screen.
        navigationActivity.showRootFragment(
            ConsumptionSuccessFragment.newInstance(
                null,
                adItem, fCode, false, featureOrigin, true, paymentContext, category
            )
        )
    }

    /**
     * This method and the two after it share one pattern: hide the button container, show the
     * empty view, then choose its mode. hideErrorView later hides only the empty view and leaves
     * the button container hidden.
     */
    override fun showNetworkError() {
        requireView().findViewById<View>(ViewIds.propositionButtonLayout)!!
            .visibility = View.GONE
        requireView().findViewById<PackagePropositionEmptyView>(ViewIds.emptyView)!!
            .apply {
                visibility = View.VISIBLE
                showConnectionError()
            }
    }

    override fun showServerError() {
        requireView().findViewById<View>(ViewIds.propositionButtonLayout)!!
            .visibility = View.GONE
        requireView().findViewById<PackagePropositionEmptyView>(ViewIds.emptyView)!!
            .apply {
                visibility = View.VISIBLE
                showServerError()
            }
    }

    override fun showEmptyScreen() {
        requireView().findViewById<View>(ViewIds.propositionButtonLayout)!!
            .visibility = View.GONE
        requireView().findViewById<PackagePropositionEmptyView>(ViewIds.emptyView)!!
            .apply {
                visibility = View.VISIBLE
                showEmpty()
            }
    }

    override fun showPayments(
        vasPackage: Package,
        ad: AdItem,
        origin: VASPurchaseOrigin?
    ) {
        // The payment intent takes a list, so the single chosen package is wrapped in one.
        val packages = mutableListOf<Package>()
        packages.add(vasPackage)
        val intent = NavigationIntents.paymentIntent(packages, ad, origin)
        // This request code must equal the one checked in onActivityResult, or the payment result
        // is ignored.
        startActivityForResult(
            intent,
            13000
        )
    }

    override fun showProgress() {
        requireView().findViewById<ProgressBar>(ViewIds.propositionProgressBar)!!
            .visibility = View.VISIBLE
    }

    override fun hideProgress() {
        requireView().findViewById<ProgressBar>(ViewIds.propositionProgressBar)!!
            .visibility = View.GONE
    }

    override fun hideErrorView() {
        requireView().findViewById<PackagePropositionEmptyView>(ViewIds.emptyView)!!
            .visibility = View.GONE
    }

    /**
     * Forwards to the presenter's business-button handling rather than showing anything directly.
     */
    override fun showBusinessPackages() {
        presenter.onBusinessButtonClick()
    }

    /**
     * category and packageApplicability fill the same two placeholders in both strings; isCountry
     * only picks the country wording over the cities wording.
     */
    override fun showPackageApplicabilityView(
        category: String,
        packageApplicability: String,
        isCountry: Boolean
    ) {
        requireView().findViewById<View>(
            ViewIds.cl_package_applicability
        )!!.visibility = View.VISIBLE
        val text = if (isCountry) {
            getString(R.string.package_applicability_country, category, packageApplicability)
        } else {
            getString(R.string.package_applicability_cities, category, packageApplicability)
        }
        requireView().findViewById<TextView>(ViewIds.text_package_applicability)!!
            .text = text
    }

    override fun hidePackageApplicabilityView() {
        requireView().findViewById<View>(
            ViewIds.cl_package_applicability
        )!!.visibility = View.GONE
    }

    /**
     * Goes back through the activity, so the host's own back handling decides where that lands.
     */
    override fun showPrevious() {
        activity?.onBackPressed()
    }

    /**
     * Uses the same icon as setVASInfo, but it leaves the info text's visibility untouched,
     * whereas setVASInfo forces it visible.
     */
    override fun setBusinessInfo() {
        requireView().findViewById<ImageView>(ViewIds.imageView)!!
            .setImageResource(R.drawable.ic_business_package)
        requireView().findViewById<TextView>(ViewIds.ad_consumption_sub_text)!!.visibility =
            View.GONE
        requireView().findViewById<TextView>(ViewIds.select_package_text)!!.visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.ad_consumption_info_text)!!
            .text =
            resources.getString(R.string.special_business_packages)
    }

    override fun showAppBarLayout() {
        requireView().findViewById<AppBarLayout>(ViewIds.appBar)!!
            .visibility = View.VISIBLE
    }

    override fun hideAppBarLayout() {
        requireView().findViewById<AppBarLayout>(ViewIds.appBar)!!
            .visibility = View.GONE
    }

    override fun setVASInfo() {
        requireView().findViewById<TextView>(ViewIds.ad_consumption_info_text)!!.apply {
            visibility = View.VISIBLE
            text = getString(R.string.fa_exposure_text)
        }
        requireView().findViewById<TextView>(ViewIds.ad_consumption_sub_text)!!.visibility =
            View.GONE
        requireView().findViewById<TextView>(ViewIds.select_package_text)!!.visibility = View.GONE
        requireView().findViewById<ImageView>(ViewIds.imageView)!!
            .setImageResource(R.drawable.ic_business_package)
    }

    /**
     * When remaining is above zero, remaining is both the plural selector and the first format
     * argument. For example, remaining 2 with total 5 picks the plural form for 2 and fills 2, 5
     * and category. Zero or a negative count shows all_paid_ad with just the category. Both
     * results are parsed as HTML.
     */
    override fun setLimitInfo(remaining: Int, total: Int, category: String) {
        requireView().findViewById<TextView>(ViewIds.ad_consumption_info_text)!!.apply {
            visibility = View.VISIBLE
            text = this.resources.getString(R.string.ad_not_posted)
        }
        requireView().findViewById<TextView>(ViewIds.ad_consumption_sub_text)!!.apply {
            visibility = View.VISIBLE
            text = if (remaining > 0) {
                TextStyleUtils.fromHtmlCompat(
                    resources.getQuantityString(
                        R.plurals.proposition_info_sub_text,
                        remaining,
                        remaining,
                        total,
                        category
                    )
                )
            } else {
                TextStyleUtils.fromHtmlCompat(
                    this.resources.getString(
                        R.string.all_paid_ad,
                        category
                    )
                )
            }
        }
        requireView().findViewById<ImageView>(ViewIds.imageView)!!
            .setImageResource(R.drawable.ic_danger)
        requireView().findViewById<TextView>(ViewIds.select_package_text)!!.visibility = View.GONE
    }

    /**
     * Acts only on RESULT_OK with non-null data under request code 13000; cancelled or other
     * results are dropped. A payment_context extra that is not a PaymentContext casts to null and
     * is ignored silently. A missing extra shows the generic error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Result of the payment screen
            if (data != null &&
                requestCode == 13000
            ) {
                if (data.hasExtra("payment_context")) {
                    val paymentContext = data.getSerializableExtra(
                        "payment_context"
                    ) as? PaymentContext

                    paymentContext?.let {
                        this.presenter.onPaymentSuccess(it)
                    }
                } else {
                    this.showErrorSnackBar(
                        view,
                        R.string.something_went_wrong
                    )
                }
            }
        }
    }

    /**
     * Arguments are read before injection. Both happen before initializeViews, which needs the
     * fields and the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readBundle(arguments)
        getNetComponent().inject(this)
    }

    /**
     * The presenter is stopped before it is destroyed, and both happen before the framework
     * teardown.
     */
    override fun onDestroy() {
        presenter.stop()
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Stops the presenter on every pause, so a pause followed by destroy calls stop twice.
     */
    override fun onPause() {
        this.presenter.stop()
        super.onPause()
    }

    /**
     * The casts are unchecked non-null casts, so a missing key throws when cast. A null bundle
     * leaves all three fields uninitialized.
     */
    private fun readBundle(bundle: Bundle?) {
        if (bundle != null) {
            adItem = bundle.getSerializable("ad_item") as AdItem
            featureOrigin = bundle.getSerializable("origin") as FeatureOrigin
            featureCode =
                bundle.getSerializable("feature_code") as MonetizationFeatureCodes
        }
    }

    /**
     * The keys used here must match those in readBundle; origin is stored under "origin", not
     * "feature_origin".
     */
    companion object {
        fun newInstance(
            adItem: AdItem,
            featureCode: MonetizationFeatureCodes,
            featureOrigin: FeatureOrigin
        ): PackagePropositionFragmentV1 {
            val fragment = PackagePropositionFragmentV1()
            val bundle = Bundle()
            bundle.putSerializable("ad_item", adItem)
            bundle.putSerializable("feature_code", featureCode)
            bundle.putSerializable("origin", featureOrigin)
            fragment.arguments = bundle
            return fragment
        }
    }
}
