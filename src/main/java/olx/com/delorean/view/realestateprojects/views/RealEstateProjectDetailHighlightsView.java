/*
 * Lists project highlights in a vertical RecyclerView set a small top margin below whatever comes
 * before it in this LinearLayout. initView inflates the shared recycler layout, binds it, replaces
 * the RecyclerView's layout params and attaches a HighlightsAdapter created once. setData only
 * forwards the highlights entity to that adapter, so every call reuses the same adapter.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import app.realestate.projects.HighlightsAdapter;

import olx.com.delorean.domain.realestateprojects.entity.HighlightsEntity;

public class RealEstateProjectDetailHighlightsView extends LinearLayout {

    RecyclerView projectRecyclerView;

    private HighlightsAdapter adapter;

    public RealEstateProjectDetailHighlightsView(Context context) {
        super(context);
        initView();
    }

    public RealEstateProjectDetailHighlightsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RealEstateProjectDetailHighlightsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        inflate(getContext(), R.layout.view_real_estate_project_recycler_view, this);
        ButterKnife.bind(this);

        // These new params replace whatever width and height the layout file gave the
        // RecyclerView: both become wrap_content, and the only margin is a top margin of
        // module_small. getDimension returns float pixels and the cast truncates them, so 12.75px
        // becomes 12.
        LinearLayout.LayoutParams dynamicMarginBox = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int margin = (int) getResources().getDimension(R.dimen.module_small);
        dynamicMarginBox.setMargins(0, margin, 0, 0);
        projectRecyclerView.setNestedScrollingEnabled(false);
        projectRecyclerView.setLayoutParams(dynamicMarginBox);
        projectRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new HighlightsAdapter();
        projectRecyclerView.setAdapter(adapter);
    }

    /**
     * Passes the entity to the adapter unchanged. The adapter already exists because every
     * constructor runs initView.
     */
    public void setData(HighlightsEntity highlights) {
        adapter.setHighlights(highlights);
    }
}
