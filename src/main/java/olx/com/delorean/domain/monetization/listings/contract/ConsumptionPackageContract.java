/*
 * Splits the screen for spending a bought package on an ad into view and actions. The view hands
 * out its presenter through getPresenter. loadData gives the actions the ad, the packages that
 * apply, a feature code and where the flow began. The view then lists the packages, sets texts,
 * button and app bar by feature code, and reports server, network or snackbar errors. Clicks come
 * back as actions: applying the package at a position, retrying, or going to My Ads.
 */
package olx.com.delorean.domain.monetization.listings.contract;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import java.util.ArrayList;

import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackage;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackages;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationError;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;

public interface ConsumptionPackageContract {

    interface IView {
        IActions getPresenter();

        void showProgress();

        void hideProgress();

        void populatePackages(ArrayList<ConsumptionPackage> packages);

        void showServerError();

        void showNetworkError();

        /**
         * Receives the single package that was spent, together with an ad, feature code and origin
         * of the same kinds loadData takes.
         */
        void showConsumptionSuccess(ConsumptionPackage consumptionPackage, AdItem adItem,
                                    MonetizationFeatureCodes monetizationFeatureCode, FeatureOrigin featureOrigin);

        void showMyAds(AdItem adItem);

        void showErrorSnackBar(MonetizationError errorType, String errorMessage);

        void setInformation(MonetizationFeatureCodes monetizationFeatureCode);

        void hideAppBarLayout();

        void showAppBarLayout();

        void hideErrorView();

        void showButton();

        void hideButton();

        void showButtonText(MonetizationFeatureCodes monetizationFeatureCode);

        /**
         * Opens the proposition for the ad and feature code instead of a consumption.
         */
        void showProposition(AdItem adItem, MonetizationFeatureCodes monetizationFeatureCode, FeatureOrigin action);
    }

    interface IActions {
        void loadData(AdItem adItem, ConsumptionPackages consumptionPackages,
                      MonetizationFeatureCodes monetizationFeatureCodes, FeatureOrigin featureOrigin);

        void onApplyListingClick(int position);

        void onTryAgainButtonClick();

        void onGoToMyAdsClick();
    }
}
