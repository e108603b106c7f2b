/*
 * Shows a list of My Ads filter options and hands the chosen one back to the hosting activity.
 * Dependencies are injected in onCreate. initializeViews then attaches the presenter, restores the
 * previously selected filter key and asks the presenter to build options from the possible filters
 * in the arguments. The presenter returns those options through loadFiltersList, with
 * getStringForAllFilters supplying the "all" label. A tap is tracked and then passed on as key and
 * name.
 */
package olx.com.delorean.fragments.myads;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.seller.myads.entity.MyAdsFilter;
import com.syletia.panamera.domain.seller.myads.presentation_contract.MyAdsFilterContract;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyAdsFilterPresenter;

import java.util.List;

import olx.com.delorean.activities.MyAdsFilterActivity;
import olx.com.delorean.domain.entity.OptionModel;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.filter.sorting.OptionAdapter;

public class MyAdsFilterFragment extends BaseFragment implements MyAdsFilterContract.IView, OptionAdapter.OptionClickListener {

    RecyclerView filtersList;

    MyAdsFilterPresenter presenter;

    public static MyAdsFilterFragment newInstance(Bundle args) {
        MyAdsFilterFragment fragment = new MyAdsFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_ads_filter;
    }

    @Override
    protected void initializeViews() {
        presenter.setView(this);
        presenter.start();
        if (getArguments() != null) {
            String selectedFilter = getArguments()
                    .getString("my_ads_selected_filter_key");
            // A null or empty key is skipped, so the presenter is told of no earlier selection.
            if (!TextUtils.isEmpty(selectedFilter)) {
                presenter.saveSelectedFilter(selectedFilter);
            }

            MyAdsFilter possibleFilters = (MyAdsFilter) getArguments()
                    .getSerializable("my_ads_possible_filters");
            // getInt returns 0 when the key is absent. The count reaches the presenter only
            // together with a non-null filter object.
            int unfilteredQty = getArguments()
                    .getInt("my_ads_unfiltered_qty");
            if (possibleFilters != null) {
                presenter.buildFiltersList(possibleFilters, unfilteredQty);
            }
        }
    }

    @Override
    public String getStringForAllFilters() {
        return getString(R.string.my_ads_filters_view_all);
    }

    @Override
    public void loadFiltersList(List<OptionModel> options) {
        // Each call builds a new adapter and layout manager, so a second call replaces the whole
        // list rather than appending to it.
        OptionAdapter typeAdapter = new OptionAdapter(options, this);
        filtersList.setLayoutManager(new LinearLayoutManager(getContext()));
        filtersList.setAdapter(typeAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the presenter field, which initializeViews uses without a null check.
        getNetComponent().inject(this);
    }

    @Override
    public void onItemClick(OptionModel options) {
        // The cast requires the host to be MyAdsFilterActivity; any other host throws
        // ClassCastException after the tap has already been tracked.
        presenter.trackSelectedFilter(options.key);
        ((MyAdsFilterActivity) getActivity()).returnFilter(options.key, options.name);
    }
}
