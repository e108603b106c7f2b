/*
 * Shows one list of the user's order packages for the order status type and feature origin in its
 * arguments, acting as the view of an OrderStatusPresenter. onCreate reads the arguments and
 * injects the presenter. initializeViews attaches this view, builds an empty adapter, wires the
 * error view and asks the presenter to load. The presenter answers through the IView callbacks,
 * which toggle progress, error and empty states or hand over packages. Retry and repeat-purchase
 * clicks go back to the presenter, and onStop stops it.
 */
package olx.com.delorean.fragments.limits;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norravia.pk.R;

import java.util.ArrayList;

import app.monetization.adapter.OrderStatusAdapter;
import olx.com.delorean.activities.PackageListingActivity;
import olx.com.delorean.domain.monetization.listings.contract.OrderStatusContract;
import olx.com.delorean.domain.monetization.listings.entity.City;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackage;
import olx.com.delorean.domain.monetization.listings.presenter.OrderStatusPresenter;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;
import olx.com.delorean.domain.monetization.listings.utils.OrderStatusType;
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin;
import olx.com.delorean.view.RecyclerViewWithEmptyView;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.limits.MyOrderEmptyView;

public class OrderStatusFragment extends BaseFragment
    implements OrderStatusContract.IView, MyOrderEmptyView.ButtonClickListener,
    OrderStatusAdapter.Listener {

  public OrderStatusPresenter mOrderStatusPresenter;
  public RecyclerViewWithEmptyView mOrdersRecyclerView;
  public ProgressBar mProgressBar;
  public MyOrderEmptyView mErrorView;

  private OrderStatusAdapter mOrderStatusAdapter;
  public OrderStatusType mOrderStatusType;
  private FeatureOrigin mFeatureOrigin;

  /**
   * The keys written here must match the ones readBundle reads back.
   */
  public static OrderStatusFragment newInstance(OrderStatusType orderStatusType,
      FeatureOrigin origin) {
    OrderStatusFragment fragment = new OrderStatusFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("order_status", orderStatusType);
    bundle.putSerializable("origin", origin);
    fragment.setArguments(bundle);

    return fragment;
  }

  /**
   * With no arguments both fields stay null and are passed on as null to the adapter and
   * presenter.
   */
  private void readBundle(Bundle bundle) {
    if (bundle != null) {
      mOrderStatusType = (OrderStatusType) bundle.getSerializable("order_status");
      mFeatureOrigin = (FeatureOrigin) bundle.getSerializable("origin");
    }
  }

  @Override protected int getLayout() {
    return R.layout.fragment_order_status;
  }

  @Override protected void initializeViews() {
    // The presenter must hold this view before loadData below, since its results come back only
    // through the view callbacks.
    mOrderStatusPresenter.setView(this);
    // The adapter starts empty; populatePackages later replaces its contents.
    mOrderStatusAdapter = new OrderStatusAdapter(getContext(), new ArrayList<>(), mOrderStatusType);
    mOrderStatusAdapter.setListener(this);
    mOrdersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mOrdersRecyclerView.setHasFixedSize(true);
    mOrdersRecyclerView.setAdapter(mOrderStatusAdapter);
    mErrorView.setOnButtonClickListener(this);
    // mErrorView serves as the list's empty view, and the error and empty-status callbacks below
    // write their messages into that same view.
    mOrdersRecyclerView.setEmptyView(mErrorView);
    // The user's packages come in one answer: nothing loads more (and no load-more listener is set).
    mOrdersRecyclerView.setLoadingMore(false);
    mOrderStatusPresenter.loadData(mOrderStatusType, mFeatureOrigin);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initializeViews uses both the arguments and the presenter, so they are prepared here first.
    readBundle(getArguments());
    getNetComponent().inject(this);
  }

  @Override public void showProgress() {
    mProgressBar.setVisibility(View.VISIBLE);
  }

  @Override public void hideProgress() {
    mProgressBar.setVisibility(View.GONE);
  }

  @Override public void showNoConnectionError() {
    mErrorView.setVisibility(View.VISIBLE);
    mErrorView.showConnectionError();
    mOrderStatusAdapter.notifyDataSetChanged();
  }

  @Override public void showServerError() {
    mErrorView.setVisibility(View.VISIBLE);
    mErrorView.showServerError();
    mOrderStatusAdapter.notifyDataSetChanged();
  }

  @Override public void OnPrimaryButtonClick() {
    mOrderStatusPresenter.onTryAgainButtonClick();
  }

  @Override public void populatePackages(ArrayList<ConsumptionPackage> packages) {
    // Guards against a callback that arrives before initializeViews has created the adapter; such
    // packages are dropped.
    if (mOrderStatusAdapter != null) {
      mOrderStatusAdapter.setPackages(packages);
    }
  }

  @Override public void hideErrorView() {
    mErrorView.setVisibility(View.GONE);
  }

  @Override public void showCart(VASPurchaseOrigin origin, FeatureOrigin featureOrigin) {
    // Opens the package cart for all feature codes; getActivity() is dereferenced directly, so
    // this needs the fragment to be attached.
    this.getActivity()
        .startActivity(
            PackageListingActivity.createCartIntent(origin, featureOrigin, MonetizationFeatureCodes.ALL, null, null));
  }

  @Override public void showGeneralErrorSnackBar() {
    showErrorSnackBar(getView(), R.string.something_went_wrong);
  }

  @Override public void showNetworkErrorSnackBar() {
    showErrorSnackBar(getView(), R.string.connection_error_subtitle);
  }

  /**
   * The three label getters delegate to the presenter, so they need it injected.
   */
  @Override public String getCategoryLabel(int categoryId) {
    return mOrderStatusPresenter.getCategoryLabel(categoryId);
  }

  @Override public String getCountryLabel() {
    return mOrderStatusPresenter.getCountry();
  }

  @Override public String getLocationLabel(ArrayList<City> cities) {
    return mOrderStatusPresenter.getFormattedLabelFromCities(cities);
  }

  /**
   * Sets the message for the given status type and flags the list so that its empty view may be
   * shown.
   */
  @Override public void setEmptyViewStatus(OrderStatusType orderStatusType) {
    mErrorView.setStatus(orderStatusType);
    mOrdersRecyclerView.setEmptyViewNeedToShow(true);
  }

  /**
   * packagePosition is passed to the presenter unchanged.
   */
  @Override public void onRepeatPurchaseClickListener(int packagePosition) {
    mOrderStatusPresenter.onRepeatPurchaseClick(packagePosition);
  }

  @Override public void onStop() {
    // The presenter is stopped before the base stop handling runs.
    mOrderStatusPresenter.stop();
    super.onStop();
  }
}
