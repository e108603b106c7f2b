/*
 * Landing screen where the user picks a place and a category before seeing business packages.
 * onCreate reads the origin and injects the presenter; initializeViews sends the category row and
 * the continue button to the presenter, shows a placeholder category and asks the presenter to
 * load. The presenter fills the rows through showLocation and showCategory, opens the picker
 * through showCategories and gets the chosen index back in onCategorySelected. It also toggles the
 * continue button and finally calls showBusinessPackages to open the package listing.
 */
package olx.com.delorean.fragments.limits;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.norravia.pk.R;

import java.util.List;

import olx.com.delorean.activities.PackageListingActivity;
import olx.com.delorean.domain.monetization.listings.contract.PackageLandingFragmentContract;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.monetization.listings.presenter.PackageLandingFragmentPresenter;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.limits.PackageLandingItem;

/**
 * The business packages landing: the user's place and a category to choose, then the business
 * packages for them.
 */
public class PackageLandingFragment extends BaseFragment implements PackageLandingFragmentContract.IView {

    /**
     * Public so the injector can assign it; it is set by the inject call in onCreate, before
     * initializeViews uses it.
     */
    public PackageLandingFragmentPresenter packageLandingPresenter;

    /**
     * Stays null when there are no arguments or no "origin" key, and is passed to loadData as it
     * is.
     */
    private FeatureOrigin featureOrigin;

    public static PackageLandingFragment newInstance(FeatureOrigin featureOrigin) {
        PackageLandingFragment fragment = new PackageLandingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("origin", featureOrigin);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_package_landing;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            featureOrigin = (FeatureOrigin) getArguments().getSerializable("origin");
        }
        // Injection runs after the origin is read, both before any view exists.
        getNetComponent().inject(this);
    }

    @Override
    protected void initializeViews() {
        packageLandingPresenter.setView(this);
        View view = requireView();
        view.findViewById(R.id.package_category).setOnClickListener(v -> packageLandingPresenter.onCategoryClick());
        view.findViewById(R.id.continue_button).setOnClickListener(v -> packageLandingPresenter.onContinueClick());
        // The placeholder goes in before loadData, so any category the presenter sets while
        // loading replaces it.
        showCategory(getString(R.string.choose_category), null);
        packageLandingPresenter.loadData(featureOrigin);
    }

    @Override
    public void showCategory(String name, String path) {
        ((PackageLandingItem) requireView().findViewById(R.id.package_category)).bindItem(name, path);
    }

    @Override
    public void showLocation(String name, String path) {
        ((PackageLandingItem) requireView().findViewById(R.id.package_location)).bindItem(name, path);
    }

    @Override
    public void showCategories(List<String> names) {
        // Items appear in list order and the tapped index is passed as it is; with names A, B and
        // C, tapping B calls onCategorySelected(1), so the presenter must map the index back with
        // the same order.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.choose_category)
                .setItems(names.toArray(new String[0]), (dialog, which) -> packageLandingPresenter.onCategorySelected(which))
                .show();
    }

    @Override
    public void setContinueEnabled(boolean enabled) {
        requireView().findViewById(R.id.continue_button).setEnabled(enabled);
    }

    @Override
    public void showBusinessPackages(PackageLocationCategory category, FeatureOrigin origin) {
        // The listing always opens with MonetizationFeatureCodes.ALL and the flag set to true;
        // only the category and the origin come from the presenter.
        startActivity(PackageListingActivity.createLocationPropositionIntent(category, origin, true,
                MonetizationFeatureCodes.ALL));
    }
}
