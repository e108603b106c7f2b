/*
 * Shows the packages an ad can consume, for either a listing limit or a feature, and passes the
 * user's choice to ConsumptionPackagePresenter. Setup follows the lifecycle. onAttach keeps the
 * host PackageListingActivity, onCreate reads the ad, packages, feature code and origin from the
 * arguments and then triggers injection, and initializeViews registers this view with the
 * presenter, sets up toolbar and list, then starts loadData. From then on the presenter drives the
 * screen through the IView callbacks for progress, the package list, error states, button text and
 * navigation, while button clicks flow back to it.
 */
package olx.com.delorean.fragments.limits;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.navigation.intents.NavigationIntents;
import app.monetization.adapter.AdConsumptionAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import java.util.ArrayList;

import olx.com.delorean.activities.PackageListingActivity;
import olx.com.delorean.domain.monetization.listings.contract.ConsumptionPackageContract;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackage;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackages;
import olx.com.delorean.domain.monetization.listings.presenter.ConsumptionPackagePresenter;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationError;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;
import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.view.RecyclerViewWithEmptyView;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.limits.ConsumptionPackageEmptyView;

/**
 * Also acts as the error view's button listener, so that view's retry and my-ads buttons call
 * straight into the presenter.
 */
public class ConsumptionPackageFragment extends BaseFragment implements ConsumptionPackageContract.IView,
        ConsumptionPackageEmptyView.ButtonClickListener {

    /**
     * The view fields are filled by ConsumptionPackageFragment_ViewBinding from the layout and set
     * back to null when it unbinds, so they are only usable while the view is bound.
     */
    public TextView mAdInformationText;
    public TextView mSelectPackageText;
    public TextView mAdConsumptionSubText;
    public ProgressBar mAdConsumptionProgress;
    public ConsumptionPackageEmptyView mErrorView;
    public ImageView mImageView;

    public RecyclerViewWithEmptyView mAdConsumptionRecyclerView;
    /**
     * Injected in onCreate; every presenter call in this class assumes it is already set.
     */
    public ConsumptionPackagePresenter mPresenter;
    CollapsingToolbarLayout consumptionCollapsingToolbarLayout;
    AppBarLayout mAppBarLayout;
    AppCompatButton mActivateButton;
    /**
     * These four come from the fragment arguments in readBundle and stay null if no arguments were
     * set.
     */
    private AdItem mAdItem;
    /**
     * Set in onAttach; setToolBar relies on it to reach the host's toolbar.
     */
    private PackageListingActivity activity;
    private AdConsumptionAdapter mAdConsumptionAdapter;
    private ConsumptionPackages mConsumptionPackages;
    private MonetizationFeatureCodes mMonetizationFeatureCodes;
    private FeatureOrigin mFeatureOrigin;

    public ConsumptionPackageFragment() {
    }

    /**
     * Stores all four values as Serializable arguments, which the framework keeps when the
     * fragment is recreated; the keys must match the ones readBundle reads.
     */
    public static ConsumptionPackageFragment newInstance(AdItem adItem, ConsumptionPackages consumptionPackages, MonetizationFeatureCodes monetizationFeatureCodes,
                                                         FeatureOrigin featureOrigin) {
        ConsumptionPackageFragment consumptionPackageFragment = new ConsumptionPackageFragment();
        Bundle args = new Bundle();
        args.putSerializable("AdItem", adItem);
        args.putSerializable("ConsumptionPackages", consumptionPackages);
        args.putSerializable("feature_code", monetizationFeatureCodes);
        args.putSerializable("origin", featureOrigin);
        consumptionPackageFragment.setArguments(args);
        return consumptionPackageFragment;
    }

    /**
     * Does nothing for a null bundle, which leaves the fields null when they reach loadData.
     */
    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            mAdItem = (AdItem) bundle.getSerializable("AdItem");
            mConsumptionPackages = (ConsumptionPackages) bundle.getSerializable("ConsumptionPackages");
            mMonetizationFeatureCodes = (MonetizationFeatureCodes) bundle.getSerializable("feature_code");
            mFeatureOrigin = (FeatureOrigin) bundle.getSerializable("origin");
        }
    }

    @Override
    public ConsumptionPackagePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_ad_consumption;
    }

    @Override
    protected void initializeViews() {
        // The view is registered here but loadData runs last, after the adapter and error view
        // exist, so presenter callbacks such as populatePackages find them in place.
        mPresenter.setView(this);
        setToolBar();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mAdConsumptionRecyclerView.setLayoutManager(layoutManager);
        mAdConsumptionRecyclerView.setHasFixedSize(true);
        // Turns off the list's own nested scrolling, so its scrolling is left to the surrounding
        // layout.
        ViewCompat.setNestedScrollingEnabled(mAdConsumptionRecyclerView, false);
        // Starts empty; populatePackages later supplies the presenter's packages.
        mAdConsumptionAdapter = new AdConsumptionAdapter(getContext(), new ArrayList<>(), mMonetizationFeatureCodes);
        mAdConsumptionRecyclerView.setAdapter(mAdConsumptionAdapter);
        mErrorView.setOnButtonClickListener(this);
        mAdConsumptionRecyclerView.setEmptyView(mErrorView);
        // In this class the error view is made visible only by showServerError and
        // showNetworkError, and hidden by hideErrorView.
        mAdConsumptionRecyclerView.setEmptyViewNeedToShow(false);
        mPresenter.loadData(mAdItem, mConsumptionPackages, mMonetizationFeatureCodes, mFeatureOrigin);
    }

    private void setToolBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
            // The back arrow is tinted to R.color.toolbar_text, the same colour the collapsed
            // title uses.
            getSupportActionBar().setHomeAsUpIndicator(DrawableUtils.getTintedDrawable(getContext(), R.drawable.ic_back_vector, R.color.toolbar_text));
        }
        // The host toolbar is made transparent with an empty title; the title that shows comes
        // from the collapsing toolbar set up next.
        activity.getToolbar().setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        activity.getToolbar().setTitle("");
        activity.setToolbarShadowVisible(true);
        setCollapsingToolbar();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host activity is a PackageListingActivity,
        // so this fragment can only be attached to that activity.
        this.activity = (PackageListingActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read first and the presenter is injected second; initializeViews needs
        // both.
        readBundle(getArguments());
        getNetComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        // stop also runs in onPause, so a normal teardown calls it twice before the presenter's
        // own onDestroy.
        mPresenter.stop();
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        mAdConsumptionProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mAdConsumptionProgress.setVisibility(View.GONE);
    }

    @Override
    public void populatePackages(ArrayList<ConsumptionPackage> packages) {
        // Packages that arrive before initializeViews has built the adapter are dropped.
        if (mAdConsumptionAdapter != null) {
            mAdConsumptionAdapter.setPackages(packages);
        }
    }

    @Override
    public void showServerError() {
        mActivateButton.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.showServerError();
        mAdConsumptionAdapter.notifyDataSetChanged();

    }

    @Override
    public void onPause() {
        mPresenter.stop();
        super.onPause();

    }

    @Override
    public void showConsumptionSuccess(ConsumptionPackage consumptionPackage, AdItem adItem, MonetizationFeatureCodes monetizationFeatureCode, FeatureOrigin mFeatureOrigin) {
        if (getActivity() != null) {
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE; with a null name it pops every
            // entry on the back stack before the success screen is shown.
            getActivity().getSupportFragmentManager().popBackStack(null, 1);
        }
        getNavigationActivity().showFragment(ConsumptionSuccessFragment.newInstance(consumptionPackage, adItem, monetizationFeatureCode, true, mFeatureOrigin, false, null, null), false);
    }

    @Override
    public void showMyAds(AdItem adItem) {
        if (adItem != null) {
            // Opens the ad's details when there is an ad; the host activity finishes either way.
            startActivity(NavigationIntents.itemDetailsIntent(adItem));
        }
        getActivity().finish();
    }

    @Override
    public void showErrorSnackBar(MonetizationError errorType, String errorMessage) {
        // errorType must be non-null, since equals is called on it. Only API_FAILURE shows the
        // server's errorMessage; NETWORK shows the connection string and every other type the
        // generic message.
        if (errorType.equals(MonetizationError.NETWORK)) {
            showErrorSnackBar(getView(), R.string.connection_error_title);
        } else if (errorType.equals(MonetizationError.API_FAILURE)) {
            showErrorSnackBar(getView(), errorMessage);
        } else {
            showErrorSnackBar(getView(), R.string.something_went_wrong);
        }
    }

    @Override
    public void showNetworkError() {
        mActivateButton.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.showConnectionError();
        mAdConsumptionAdapter.notifyDataSetChanged();
    }

    @Override
    public void setInformation(MonetizationFeatureCodes monetizationFeatureCode) {
        mSelectPackageText.setVisibility(View.VISIBLE);
        mAdInformationText.setVisibility(View.VISIBLE);
        mImageView.setVisibility(View.VISIBLE);
        // The code must be non-null here. LIMIT gets the not-posted warning and danger icon; any
        // other code gets the exposure text and business icon.
        if (monetizationFeatureCode.equals(MonetizationFeatureCodes.LIMIT)) {
            setInfoForLimits();
        } else {
            setInfoForFeature();
        }
    }

    @Override
    public void hideAppBarLayout() {
        mAppBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void showAppBarLayout() {
        mAppBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrorView() {
        // Restores the activate button that the error states hide.
        mErrorView.setVisibility(View.GONE);
        mActivateButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showButton() {
        mActivateButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideButton() {
        mActivateButton.setVisibility(View.GONE);
    }

    @Override
    public void showButtonText(MonetizationFeatureCodes monetizationFeatureCode) {
        // Comparing from the constant makes a null code fall to the else branch; for example, null
        // gives the fa_apply text.
        if (MonetizationFeatureCodes.LIMIT.equals(monetizationFeatureCode)) {
            mActivateButton.setText(getResources().getString(R.string.apply_listing_button_text));
        } else {
            mActivateButton.setText(getResources().getString(R.string.fa_apply));

        }
    }

    private void setInfoForLimits() {
        mAdInformationText.setText(getResources().getString(R.string.ad_not_posted));
        mSelectPackageText.setText(getResources().getString(R.string.select_package_text));
        mImageView.setImageResource(R.drawable.ic_danger);
        mAdConsumptionSubText.setVisibility(View.GONE);
    }

    private void setInfoForFeature() {
        mAdConsumptionSubText.setVisibility(View.GONE);
        mAdInformationText.setText(getResources().getString(R.string.fa_exposure_text));
        mImageView.setImageResource(R.drawable.ic_business_package);
        mSelectPackageText.setText(getResources().getString(R.string.select_fa_package));
    }

    public void onActivateButtonClick() {
        if (mAdConsumptionAdapter != null) {
            // Sends the adapter's selectedPosition as the chosen package; a click before the
            // adapter exists is ignored.
            mPresenter.onApplyListingClick(mAdConsumptionAdapter.selectedPosition);
        }
    }

    /**
     * The error view's primary button retries the load through the presenter.
     */
    @Override
    public void OnPrimaryButtonClick() {
        mPresenter.onTryAgainButtonClick();
    }

    @Override
    public void OnSecondaryButtonClick() {
        mPresenter.onGoToMyAdsClick();
    }

    @Override
    public void showProposition(AdItem adItem, MonetizationFeatureCodes monetizationFeatureCode, FeatureOrigin action) {
        if (getActivity() != null) {
            // Unlike showConsumptionSuccess, this pops only the top back-stack entry before
            // showing the proposition screen.
            getActivity().getSupportFragmentManager().popBackStack();
        }
        getNavigationActivity().showFragmentWithAnimation(PackagePropositionFragmentV1.Companion.newInstance(adItem, monetizationFeatureCode, action), true, 0, false);

    }

    private void setCollapsingToolbar() {
        // The expanded title is transparent and only the collapsed title gets a visible colour, so
        // the title appears only once the app bar collapses.
        consumptionCollapsingToolbarLayout.setExpandedTitleColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        consumptionCollapsingToolbarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(getContext(), R.color.toolbar_text));
        // Moves the expanded title far below the visible area
        consumptionCollapsingToolbarLayout.setExpandedTitleMargin(0, 0, 0, -1000);
        consumptionCollapsingToolbarLayout.setContentScrimColor(ContextCompat.getColor(getContext(), R.color.toolbar_background));
        consumptionCollapsingToolbarLayout.setStatusBarScrimColor(ContextCompat.getColor(getContext(), R.color.toolbar_background));
        // As in showButtonText, a null code counts as not LIMIT. LIMIT gets the package-table
        // title and anything else, null included, gets sell_faster_now.
        consumptionCollapsingToolbarLayout.setTitle(getString(MonetizationFeatureCodes.LIMIT.equals(mMonetizationFeatureCodes) ? R.string.feature_ad_package_table_title : R.string.sell_faster_now));
    }
}
