/*
 * Shows the user's orders in tabs over a ViewPager2. newInstance stores the origin and the
 * starting order status in the arguments, and onCreate reads them back and injects the presenter.
 * initializeViews sets up OrderStatusPagerAdapter, fills the tab titles through TabLayoutMediator,
 * sends each page selection to the presenter and then moves to the page for the requested status.
 */
package olx.com.delorean.fragments.limits;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norravia.pk.R;

import app.monetization.adapter.OrderStatusPagerAdapter;

import olx.com.delorean.domain.monetization.listings.contract.MyOrdersContract;
import olx.com.delorean.domain.monetization.listings.presenter.MyOrdersPresenter;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.OrderStatusType;
import olx.com.delorean.view.base.BaseFragment;

public class MyOrdersFragment extends BaseFragment implements MyOrdersContract.IView {

    public MyOrdersPresenter mMyOrdersPresenter;

    protected TabLayout mTabLayout;
    protected ViewPager2 mViewPager;
    private OrderStatusPagerAdapter mMyOrdersPagerAdapter;
    private FeatureOrigin mFeatureOrigin;
    private OrderStatusType mOrderStatusType;

    public static MyOrdersFragment newInstance(FeatureOrigin featureOrigin,
                                               OrderStatusType orderStatusType) {
        MyOrdersFragment myOrdersFragment = new MyOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("origin", featureOrigin);
        bundle.putSerializable("order_type", orderStatusType);
        myOrdersFragment.setArguments(bundle);
        return myOrdersFragment;
    }

    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            mFeatureOrigin = (FeatureOrigin) bundle.getSerializable("origin");
            mOrderStatusType = (OrderStatusType) bundle.getSerializable("order_type");
        }
    }

    /**
     * SCHEDULED goes to page 1 and EXPIRED to page 2; changing the page lets the registered
     * callback report it to the presenter. Any other status stays on page 0, where the pager
     * already starts, so the presenter is told directly.
     */
    private void setCurrentItem() {
        switch (mOrderStatusType) {
            case SCHEDULED:
                mViewPager.setCurrentItem(1);
                break;
            case EXPIRED:
                mViewPager.setCurrentItem(2);
                break;
            default:
                mMyOrdersPresenter.onPageSelected(0);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_user_orders;
    }

    @Override
    protected void initializeViews() {
        mMyOrdersPresenter.setView(this);
        // Keeps up to three pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(3);
        mMyOrdersPagerAdapter = new OrderStatusPagerAdapter(getChildFragmentManager(), getContext(),
                mFeatureOrigin, getLifecycle());
        mViewPager.setAdapter(mMyOrdersPagerAdapter);
        // With autoRefresh set to true, the tabs are rebuilt whenever the adapter's data changes,
        // and each title comes from getPageTitle.
        new TabLayoutMediator(mTabLayout, mViewPager, true,
                (tab, position) -> tab.setText(mMyOrdersPagerAdapter.getPageTitle(position))).attach();
        // The callback is registered before setCurrentItem so that the first jump is reported to
        // the presenter.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mMyOrdersPresenter.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        setCurrentItem();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBundle(getArguments());
        getNetComponent().inject(this);
    }
}
