/*
 * Shows the cart of chosen packages with their counts, price totals and a pay button. onCreate
 * injects the presenter; initializeViews wires the list and the button and hands the five
 * arguments to loadData. The presenter answers with populatePackages, updateAdapter,
 * showEmptyCart, prices and button text, while the adapter's add and remove taps go back to it.
 * Paying starts the payment screen for a result; a returned PaymentContext goes to
 * onPaymentSuccess, after which showSuccess clears the back stack and shows the success page. The
 * presenter is stopped in onDestroyView.
 */
package olx.com.delorean.fragments.limits

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.monetization.adapter.PackageCartAdapter
import app.navigation.intents.NavigationIntents
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import olx.com.delorean.domain.monetization.entity.PaymentContext
import olx.com.delorean.domain.monetization.listings.contract.PackageCheckoutContract
import olx.com.delorean.domain.monetization.listings.entity.Package
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory
import olx.com.delorean.domain.monetization.listings.presenter.PackageCheckoutPresenter
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin
import olx.com.delorean.view.base.BaseFragment

/**
 * The cart of the packages chosen for an ad or a category: each package with its quantity, the
 * prices and the pay button. Paying goes to the payment screen; a paid order shows the success
 * page.
 */
class PackageCheckoutFragment : BaseFragment(), PackageCheckoutContract.IView,
    PackageCartAdapter.PackageCartListener {

    /**
     * Not assigned in this class; it must be set by the inject call in onCreate before
     * initializeViews reads it.
     */
    lateinit var packageCheckoutPresenter: PackageCheckoutPresenter

    /**
     * Null until populatePackages runs, so an updateAdapter before that does nothing.
     */
    private var cartAdapter: PackageCartAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        netComponent.inject(this)
    }

    override fun getLayout(): Int = R.layout.fragment_package_checkout

    override fun initializeViews() {
        packageCheckoutPresenter.setView(this)
        requireView().findViewById<RecyclerView>(R.id.cartItemRecyclerView)!!.layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<Button>(R.id.cartButton)!!.setOnClickListener {
            packageCheckoutPresenter.onPayButtonClick()
        }
        // Vas origin, feature code and feature origin go through non-null casts and throw if
        // newInstance was given null for them; the ad and category may be null.
        val arguments = requireArguments()
        packageCheckoutPresenter.loadData(
            arguments.getSerializable(VAS_ORIGIN) as VASPurchaseOrigin,
            arguments.getSerializable(FEATURE_CODE) as MonetizationFeatureCodes,
            arguments.getSerializable(FEATURE_ORIGIN) as FeatureOrigin,
            arguments.getSerializable(AD_ITEM) as AdItem?,
            arguments.getSerializable(CATEGORY) as PackageLocationCategory?
        )
    }

    override fun populatePackages(packages: List<Pair<Package, Int>>, defaultLocationId: String) {
        // Each pair holds a package and the count the presenter gives for it; a fresh adapter
        // replaces any earlier one and the empty-cart view is hidden.
        cartAdapter = PackageCartAdapter(packages, this, defaultLocationId)
        requireView().findViewById<RecyclerView>(R.id.cartItemRecyclerView)!!.adapter = cartAdapter
        requireView().findViewById<View>(R.id.emptyCart)!!.visibility = View.GONE
    }

    override fun updateAdapter(packages: List<Pair<Package, Int>>) {
        // Updates the existing adapter in place instead of replacing it.
        cartAdapter?.updatePackages(packages)
    }

    override fun showEmptyCart() {
        // The empty-cart view shows and the pay button is disabled, so an empty cart cannot be
        // paid.
        requireView().findViewById<View>(R.id.emptyCart)!!.visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.cartButton)!!.isEnabled = false
    }

    override fun onPackageAdded(pack: Package) {
        packageCheckoutPresenter.addPackage(pack)
    }

    override fun onPackageRemoved(pack: Package) {
        packageCheckoutPresenter.removePackage(pack)
    }

    override fun setButtonText(text: String) {
        requireView().findViewById<Button>(R.id.cartButton)!!.text = text
    }

    override fun showPackagePriceDetails(price: String, currency: String, total: String) {
        // Both amounts are prefixed with the currency and a space, for example currency "PKR",
        // price "1000" and total "800" show "PKR 1000" and "PKR 800".
        requireView().findViewById<TextView>(R.id.totalOriginalPrice)!!.text = "$currency $price"
        requireView().findViewById<TextView>(R.id.totalAmount)!!.text = "$currency $total"
    }

    override fun showPayments(
        packages: List<Package>, origin: VASPurchaseOrigin, item: AdItem?,
        category: PackageLocationCategory?
    ) {
        // An ad-bound payment is opened when there is an item; otherwise the place-based one gets
        // the category, which may be null.
        val intent = if (item != null) NavigationIntents.paymentIntent(packages, item, origin)
        else NavigationIntents.paymentLocationIntent(packages, origin, category)
        startActivityForResult(intent, PAYMENT_REQUEST)
    }

    override fun showSuccess(
        code: MonetizationFeatureCodes, origin: FeatureOrigin,
        paymentContext: PaymentContext, item: AdItem?,
        category: PackageLocationCategory?
    ) {
        // The success page replaces the whole flow, so nothing is left to go back to
        activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // The success page becomes the root after the whole back stack is popped.
        navigationActivity.showRootFragment(
            ConsumptionSuccessFragment.newInstance(
                null, item, code, false, origin, true, paymentContext, category
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this request counts; a cancelled payment is ignored. A
        // missing or wrongly typed "payment_context" extra makes the safe cast yield null and
        // shows the generic error instead; the checkout web view's finishFlow puts the paid order
        // under that key.
        if (requestCode == PAYMENT_REQUEST && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra("payment_context") as? PaymentContext)?.let {
                packageCheckoutPresenter.onPaymentSuccess(it)
            } ?: showErrorSnackBar(view, R.string.something_went_wrong)
        }
    }

    override fun onDestroyView() {
        // The presenter stops before the view goes away, since the callbacks here use requireView,
        // which throws once the view is gone.
        packageCheckoutPresenter.stop()
        super.onDestroyView()
    }

    companion object {
        /**
         * Request code matched in onActivityResult to tell the payment result apart from others.
         */
        private const val PAYMENT_REQUEST = 13000
        private const val VAS_ORIGIN = "vas_origin"
        private const val FEATURE_ORIGIN = "feature_origin"
        private const val FEATURE_CODE = "feature_code"
        private const val AD_ITEM = "ad_item"
        private const val CATEGORY = "package_category_location"

        fun newInstance(
            vasOrigin: VASPurchaseOrigin?, origin: FeatureOrigin?,
            featureCode: MonetizationFeatureCodes?, adItem: AdItem?,
            category: PackageLocationCategory?
        ): PackageCheckoutFragment {
            return PackageCheckoutFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(VAS_ORIGIN, vasOrigin)
                    putSerializable(FEATURE_ORIGIN, origin)
                    putSerializable(FEATURE_CODE, featureCode)
                    putSerializable(AD_ITEM, adItem)
                    putSerializable(CATEGORY, category)
                }
            }
        }
    }
}
