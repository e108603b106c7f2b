/*
 * Lists a project's amenities in a four-column grid. After the usual presenter setup,
 * setAdapterData asks the presenter for a flat display list, passing it the non-critical amenities
 * heading string. The list is wrapped in an AmenitiesHeadingAdapter, and a GridLayoutManager is
 * installed whose span lookup reads each item's view type from the same list.
 */
package olx.com.delorean.view.realestateprojects;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.List;

import app.realestate.projects.AmenitiesHeadingAdapter;

import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectAmenitiesContract;
import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectAmenitiesPresenter;
import olx.com.delorean.view.base.BaseFragment;

public class RealEstateProjectAmenitiesFragment extends BaseFragment implements
    RealEstateProjectAmenitiesContract.IView {

    RealEstateProjectAmenitiesPresenter presenter;
    RecyclerView amenitiesDetailListView;
    Toolbar toolbar;
    /**
     * Replaced with a new instance on each setAdapterData call.
     */
    private AmenitiesHeadingAdapter adapter;

    public static RealEstateProjectAmenitiesFragment newInstance() {
        RealEstateProjectAmenitiesFragment fragment = new RealEstateProjectAmenitiesFragment();
        return fragment;
    }

    private void setToolBar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if(activity != null) {
            activity.getSupportActionBar().hide();
            toolbar.setNavigationOnClickListener((v) -> {
                getActivity().onBackPressed();
            });
        }
    }

    @Override protected int getLayout() {
        return R.layout.fragment_real_estate_amenities_detail;
    }

    @Override protected void initializeViews() {
        getPresenter().setView(this);
        setToolBar();
        getPresenter().start();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    public RealEstateProjectAmenitiesPresenter getPresenter() {
        return presenter;
    }

    @Override public void onDestroy() {
        getPresenter().onDestroy();
        super.onDestroy();
    }

    @Override public void onStop() {
        getPresenter().stop();
        super.onStop();
    }

    @Override public void setAdapterData() {
        // The presenter gets the heading as a plain string resolved from resources here, and
        // builds the combined list itself.
        List<BaseEntity> displayList = getPresenter().getAmenitiesDisplayList(getResources().getString(R.string.re_non_critical_amenities_heading));
        adapter = new AmenitiesHeadingAdapter(displayList);
        amenitiesDetailListView.setAdapter(adapter);
        // The adapter and the span lookup share the same displayList, so each position the lookup
        // sees matches the adapter's item at that position.
        amenitiesDetailListView.setLayoutManager(createLayoutManager(displayList));
    }

    private GridLayoutManager createLayoutManager(List<BaseEntity> displayList) {
        // 4 is the total span count per row; each item's span below is a share of these four
        // columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanCount;
                // View types 0, 1 and 2 take four, one and two of the four columns
                if (displayList.get(position).getViewType() == 0) {
                    // A type 0 item fills the whole row, so it always sits on a row of its own.
                    spanCount = 4;
                } else if (displayList.get(position).getViewType() == 1) {
                    // Four type 1 items fit side by side in one row.
                    spanCount = 1;
                } else if (displayList.get(position).getViewType() == 2) {
                    // Two type 2 items share a row.
                    spanCount = 2;
                } else {
                    // Any other view type also takes a full row.
                    spanCount = 4;
                }
                return spanCount;
            }
        });
        return layoutManager;
    }
}
