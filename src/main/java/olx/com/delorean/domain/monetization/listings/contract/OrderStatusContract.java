/*
 * Splits a screen of the user's packages by order status into view and actions. loadData gets the
 * status and origin. The view lists packages or shows the empty state for that status, and reports
 * errors as full views or snackbars. A repeat purchase names a package by its list position and
 * leads to the cart.
 */
package olx.com.delorean.domain.monetization.listings.contract;

import java.util.ArrayList;

import olx.com.delorean.domain.monetization.listings.entity.City;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackage;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.OrderStatusType;
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin;

public interface OrderStatusContract {

    interface IView {
        void showProgress();

        void hideProgress();

        void showNoConnectionError();

        void showServerError();

        void populatePackages(ArrayList<ConsumptionPackage> packages);

        void hideErrorView();

        void showCart(VASPurchaseOrigin origin, FeatureOrigin featureOrigin);

        void showGeneralErrorSnackBar();

        void showNetworkErrorSnackBar();

        void setEmptyViewStatus(OrderStatusType orderStatusType);
    }

    interface IActions {
        void loadData(OrderStatusType orderStatusType, FeatureOrigin featureOrigin);

        void onTryAgainButtonClick();

        void onRepeatPurchaseClick(int packagePosition);

        /**
         * These helpers give the view a category label, the country, and one text for a package's
         * cities, so it needs no lookups of its own.
         */
        String getCategoryLabel(int categoryId);

        String getCountry();

        String getFormattedLabelFromCities(ArrayList<City> cities);
    }
}
