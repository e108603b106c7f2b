/*
 * Base class for location search screens. initializeViews gives the bound RagnarokRecyclerView an
 * empty state and hides its progress bar. It then takes the inner list and attaches a layout
 * manager and a new SearchAdapter that reports back to this fragment. Subclasses supply the
 * SearchActionListener callbacks and may override setupLayoutManager.
 */
package com.solrarel.ragnarok.ui.location.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.base.KeyboardAwareFragment;
import com.solrarel.ragnarok.ui.location.search.SearchAdapter;
import com.solrarel.ragnarok.ui.widgets.RagnarokRecyclerView;
import com.solrarel.ragnarok.ui.widgets.RagnarokRecyclerViewWithEmptyView;

public abstract class SearchByNameFragment extends KeyboardAwareFragment implements SearchAdapter.SearchActionListener {

    /**
     * Bound by SearchByNameFragment_ViewBinding.
     */
    RagnarokRecyclerView recyclerViewDelorean;
    protected SearchAdapter adapter;
    protected String searchQuery;
    protected RagnarokRecyclerViewWithEmptyView list;

    /**
     * Overridable hook; the default lays the list out vertically.
     */
    protected void setupLayoutManager(RagnarokRecyclerViewWithEmptyView list) {
        list.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected int getLayout() {
        return R.layout.ragnarok_fragment_search_query;
    }

    @Override
    protected void initializeViews() {
        recyclerViewDelorean.setEmptyState(getString(StringResources2.ragnarok_find_friends_by_name_empty_title), "", DrawableIds.ragnarok_pic_error_empty);
        recyclerViewDelorean.hideProgressBar();
        list = recyclerViewDelorean.getList();
        // Turns off the inner list's own empty view, separately from the empty state set on the
        // wrapper above.
        list.setEmptyViewEnabled(false);
        setupLayoutManager(list);
        adapter = new SearchAdapter();
        adapter.setListener(this);
        list.setAdapter(adapter);
    }

    /**
     * Can be called from any thread. It posts to the UI thread the removal of all adapter items
     * except history items, and does nothing when there is no activity.
     */
    public void searchProgress() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.removeNonHistoryItems();
                }
            });
        }
    }
}
