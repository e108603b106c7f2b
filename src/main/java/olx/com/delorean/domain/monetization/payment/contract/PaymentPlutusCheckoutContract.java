/*
 * Links the web checkout view with its presenter. The presenter receives the packages to pay for,
 * answers for each URL the page loads whether it handles it, processes the payment result, and
 * reports checkout view and error events. The view loads the purchase URL, shows progress and
 * errors, and ends the flow by cancelling, finishing or opening the user's ads.
 */
package olx.com.delorean.domain.monetization.payment.contract;

import java.util.List;

import olx.com.delorean.domain.monetization.contract.BaseMonetizationContract;
import olx.com.delorean.domain.monetization.listings.entity.Package;

public interface PaymentPlutusCheckoutContract {

    interface IView extends BaseMonetizationContract.IView {
        void setPurchaseUrl(String purchaseUrl);

        void initialize();

        void showLoading();

        void showProgress();

        void hideProgress();

        void cleanWebView();

        void showErrorFragment();

        void showErrorToast();

        void cancelFlow();

        void finishFlow();

        void goToMyAds();
    }

    interface IActions extends BaseMonetizationContract.IActions {
        void loadData(List<Package> packages);

        boolean handleUrlLoadingOverride(String url);

        void processPaymentResult();

        void trackOnMonetizationPaymentIframeError();

        void trackOnMonetizationPaymentIframeView();

        void useChromeCustomTabs();
    }
}
