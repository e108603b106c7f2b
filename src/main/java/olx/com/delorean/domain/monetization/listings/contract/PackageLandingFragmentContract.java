/*
 * Lets the user pick a category for business packages: the view shows the category and location,
 * categories go to the view as names, and a choice comes back as its position. The view can then
 * enable continue and open packages for a PackageLocationCategory and origin.
 */
package olx.com.delorean.domain.monetization.listings.contract;

import java.util.List;

import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;

public interface PackageLandingFragmentContract {

    interface IView {
        void showCategory(String name, String path);

        void showLocation(String name, String path);

        void showCategories(List<String> names);

        void setContinueEnabled(boolean enabled);

        void showBusinessPackages(PackageLocationCategory category, FeatureOrigin origin);
    }

    interface IActions {
        void loadData(FeatureOrigin origin);

        void onCategoryClick();

        void onCategorySelected(int position);

        void onContinueClick();
    }
}
