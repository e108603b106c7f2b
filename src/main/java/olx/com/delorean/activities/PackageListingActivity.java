/*
 * Hosts one step of the listing-package flow, chosen by the "limits_flow" extra: success,
 * consumption, proposition or cart. Each static builder sets limits_flow and only the extras its
 * step uses. readExtras reads every key, so absent objects come back null and absent booleans
 * false. The first fragment is chosen only on a fresh start. Back on the last stack entry closes
 * the activity, and first reopens the ad details when the flow started from item details.
 */
package olx.com.delorean.activities;

import android.content.Intent;
import android.os.Bundle;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import app.navigation.intents.NavigationIntents;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.monetization.entity.PaymentContext;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackage;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackages;
import olx.com.delorean.domain.monetization.listings.entity.LimitsFlow;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.monetization.listings.presenter.PackageListingActivityPresenter;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin;
import olx.com.delorean.fragments.limits.ConsumptionPackageFragment;
import olx.com.delorean.fragments.limits.ConsumptionSuccessFragment;
import olx.com.delorean.fragments.limits.MultiSelectPackagePropositionFragment;
import olx.com.delorean.fragments.limits.PackageCheckoutFragment;
import olx.com.delorean.fragments.limits.PackagePropositionFragmentV1;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class PackageListingActivity extends BaseFragmentActivity {

    protected PackageListingActivityPresenter presenter;
    private AdItem adItem;
    private LimitsFlow limitsFlow;
    private ConsumptionPackages consumptionPackages;
    private ConsumptionPackage consumptionPackage;
    /**
     * paidConsumption, business and paymentDone are boxed but always assigned from
     * getBooleanExtra, so they are non-null after readExtras.
     */
    private Boolean paidConsumption;
    private FeatureOrigin origin;
    private MonetizationFeatureCodes featureCodes;
    private Boolean business;
    private Boolean paymentDone;
    private PaymentContext paymentContext;
    private PackageLocationCategory locationCategory;
    private VASPurchaseOrigin vasOrigin;

    /**
     * Maps the flow to its first fragment. fragment stays null when limitsFlow is missing or
     * unknown, and also for a business proposition that has neither an ad nor a location category.
     */
    private void showInitialFragment() {
        BaseFragment fragment = null;
        if (LimitsFlow.SUCCESS.equals(limitsFlow)) {
            fragment = ConsumptionSuccessFragment.newInstance(consumptionPackage, adItem, featureCodes, paidConsumption, origin, paymentDone, paymentContext, locationCategory);
        } else if (LimitsFlow.CONSUMPTION_PAGE.equals(limitsFlow)) {
            fragment = ConsumptionPackageFragment.newInstance(adItem, consumptionPackages, featureCodes, origin);
        } else if (LimitsFlow.PROPOSITION_PAGE.equals(limitsFlow)) {
            // Safe to unbox: readExtras defaults "is_bussiness" to false, so plain propositions
            // are shown unless the builder passed true.
            if (!business) {
                fragment = PackagePropositionFragmentV1.Companion.newInstance(adItem, featureCodes, origin);
            } else {
                // The ad takes precedence. createPropositionIntent supplies "ad_item", while
                // createLocationPropositionIntent supplies only "package_location_category".
                if (adItem != null) {
                    fragment = MultiSelectPackagePropositionFragment.Companion.newInstance(featureCodes, origin, adItem);
                } else if (locationCategory != null) {
                    fragment = MultiSelectPackagePropositionFragment.Companion.newInstance(featureCodes, origin, locationCategory);
                }
            }
        } else if (LimitsFlow.CART.equals(limitsFlow)) {
            // Either adItem or locationCategory may be null here, depending on what
            // createCartIntent was given.
            fragment = PackageCheckoutFragment.Companion.newInstance(vasOrigin, origin, featureCodes, adItem, locationCategory);
        }
        showFragment(fragment, false);
    }

    /**
     * Sets no "package_location_category", so the success fragment receives a null location
     * category.
     */
    public static Intent createSuccessIntent(AdItem adItem,
                                             ConsumptionPackage consumptionPackage,
                                             Boolean paidConsumption,
                                             FeatureOrigin origin,
                                             MonetizationFeatureCodes featureCode,
                                             Boolean paymentDone,
                                             PaymentContext paymentContext) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), PackageListingActivity.class);
        intent.putExtra("consumption_package", consumptionPackage);
        intent.putExtra("ad_item", adItem);
        intent.putExtra("limits_flow", LimitsFlow.SUCCESS);
        intent.putExtra("is_paid_consumption", paidConsumption);
        intent.putExtra("origin", origin);
        intent.putExtra("feature_code", featureCode);
        intent.putExtra("is_payment_done", paymentDone);
        intent.putExtra("payment_context", paymentContext);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // With exactly one back-stack entry, back closes the activity instead of popping. Example:
        // a flow opened from ITEM_DETAILS with an ad restarts the ad details and then finishes.
        // With two entries the top fragment is simply popped.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            if (FeatureOrigin.ITEM_DETAILS.equals(this.origin)) {
                if (adItem != null) {
                    startActivity(NavigationIntents.itemDetailsIntent(adItem));
                }
            }
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
        readExtras(getIntent());
        // A restored fragment is kept on recreation, but the extras are still re-read above.
        if (savedInstanceState == null) {
            showInitialFragment();
        }
        // Runs on every creation, recreation included.
        resetContainerMargins();
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the activity's own onDestroy.
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * The consumption step needs the package list together with the ad; it leaves "is_bussiness"
     * unset, which reads back as false.
     */
    public static Intent createConsumptionIntent(AdItem adItem, ConsumptionPackages consumptionPackages,
                                                 FeatureOrigin origin, MonetizationFeatureCodes featureCode) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), PackageListingActivity.class);
        intent.putExtra("consumption_packages", consumptionPackages);
        intent.putExtra("ad_item", adItem);
        intent.putExtra("limits_flow", LimitsFlow.CONSUMPTION_PAGE);
        intent.putExtra("origin", origin);
        intent.putExtra("feature_code", featureCode);
        return intent;
    }

    public static Intent createPropositionIntent(AdItem adItem, FeatureOrigin origin, Boolean isBusiness, MonetizationFeatureCodes featureCode) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), PackageListingActivity.class);
        intent.putExtra("ad_item", adItem);
        intent.putExtra("limits_flow", LimitsFlow.PROPOSITION_PAGE);
        intent.putExtra("origin", origin);
        intent.putExtra("feature_code", featureCode);
        // The key is spelled "is_bussiness" here and in readExtras; the two must match exactly or
        // the flag reads back as false.
        intent.putExtra("is_bussiness", isBusiness);
        return intent;
    }

    public static Intent createLocationPropositionIntent(PackageLocationCategory locationCategory, FeatureOrigin origin, Boolean isBusiness, MonetizationFeatureCodes featureCode) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), PackageListingActivity.class);
        intent.putExtra("package_location_category", locationCategory);
        intent.putExtra("limits_flow", LimitsFlow.PROPOSITION_PAGE);
        intent.putExtra("origin", origin);
        intent.putExtra("feature_code", featureCode);
        intent.putExtra("is_bussiness", isBusiness);
        return intent;
    }

    /**
     * The cart step gets both the ad and the location category, and either may be null.
     */
    public static Intent createCartIntent(VASPurchaseOrigin vasPurchaseOrigin, FeatureOrigin origin, MonetizationFeatureCodes featureCode, AdItem adItem, PackageLocationCategory locationCategory) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), PackageListingActivity.class);
        intent.putExtra("package_location_category", locationCategory);
        intent.putExtra("limits_flow", LimitsFlow.CART);
        intent.putExtra("origin", origin);
        intent.putExtra("feature_code", featureCode);
        intent.putExtra("ad_item", adItem);
        intent.putExtra("vas_package_origin", vasPurchaseOrigin);
        return intent;
    }

    /**
     * Reads every key whatever the flow is. Keys a builder did not set yield null objects and
     * false booleans.
     */
    private void readExtras(Intent intent) {
        if (intent != null) {
            adItem = (AdItem) intent.getSerializableExtra("ad_item");
            limitsFlow = (LimitsFlow) intent.getSerializableExtra("limits_flow");
            consumptionPackages = (ConsumptionPackages) intent.getSerializableExtra("consumption_packages");
            consumptionPackage = (ConsumptionPackage) intent.getSerializableExtra("consumption_package");
            paidConsumption = intent.getBooleanExtra("is_paid_consumption", false);
            origin = (FeatureOrigin) intent.getSerializableExtra("origin");
            featureCodes = (MonetizationFeatureCodes) intent.getSerializableExtra("feature_code");
            business = intent.getBooleanExtra("is_bussiness", false);
            paymentDone = intent.getBooleanExtra("is_payment_done", false);
            paymentContext = (PaymentContext) intent.getSerializableExtra("payment_context");
            locationCategory = (PackageLocationCategory) intent.getSerializableExtra("package_location_category");
            vasOrigin = (VASPurchaseOrigin) intent.getSerializableExtra("vas_package_origin");
        }
    }
}
