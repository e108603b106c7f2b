/*
 * Splits the page shown after a package is spent or bought into view and actions. loadData hands
 * the actions what the flow collected: the ad, the package, the feature code of the page it came
 * from, whether a paid package was used, the origin, whether a payment went through, the payment
 * context, and the category and place. The view picks a text per case (limits or boost, spent or
 * bought, free ad). Its buttons lead to My Ads, one ad, a boost, a further consumption, or the GST
 * page.
 */
package olx.com.delorean.domain.monetization.listings.contract;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import olx.com.delorean.domain.monetization.entity.PaymentContext;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackage;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.monetization.listings.utils.BundleType;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationError;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;

public interface ConsumptionSuccessContract {

    interface IView {
        void showProgress();

        void hideProgress();

        /**
         * Limits texts take a BundleType and months to delivery, while boost texts take an ad type
         * and frequency as text.
         */
        void showConsumedAdInfoTextLimit(String packageName, int remainingAmount, String time,
                                         BundleType bundleType, int monthsToDelivery);

        void showFreeAdInfoText(String packageName, int monthsLeft, int remainingAmount,
                                int pluralDependentValue, BundleType bundleType, int monthsToDelivery);

        /**
         * The consumed texts take time as ready text, while the two proposition success texts take
         * it as a number.
         */
        void showConsumedAdInfoTextBoost(int remainingAmount, String packageName, String time,
                                         String adType, String frequency);

        void showLimitPropositionSuccess(String packageName, int remainingAmount, int time,
                                         BundleType bundleType, int monthsToDelivery);

        void showBoostPropositionSuccess(int remainingAmount, String packageName, int time,
                                         String adType, String frequency);

        void showErrorSnackBar(MonetizationError error, String message);

        /**
         * The view, not the actions, starts a further consumption for the ad.
         */
        void consumePackage(MonetizationFeatureCodes monetizationFeatureCodes, FeatureOrigin origin, AdItem item);

        void showMyAd(AdItem adItem);

        void showMyAds();

        void showBoostConsumption(AdItem adItem, MonetizationFeatureCodes monetizationFeatureCodes, FeatureOrigin origin);

        /**
         * showGoToAd and multiplePackages let one call cover buying one package or several, with
         * or without a way to the ad.
         */
        void showMultiPackageBuySuccessInformation(boolean showGoToAd, boolean multiplePackages,
                                                   String packageName, MonetizationFeatureCodes monetizationFeatureCodes);

        void showGSTPage();
    }

    interface IActions {
        /**
         * isPaidConsumed and isPaymentDone are boxed Booleans and may be null; unboxing a null
         * throws, so check them first.
         */
        void loadData(AdItem adItem, ConsumptionPackage consumptionpackage, MonetizationFeatureCodes comesFromPage,
                      Boolean isPaidConsumed, FeatureOrigin featureOrigin, Boolean isPaymentDone,
                      PaymentContext paymentContext, PackageLocationCategory packageLocationCategory);

        void onDontBoostButtonClick(AdItem adItem);

        void onGSTButtonClick();

        void onIncreaseViewsButtonClick(AdItem adItem, MonetizationFeatureCodes monetizationFeatureCodes);
    }
}
