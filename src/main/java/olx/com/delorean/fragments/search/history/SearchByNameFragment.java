/*
 * Shows search entries in a recycler list with an empty-state view and is the base for the search
 * screens. The binder must set recyclerViewDelorean first. Then initializeViews sets up the empty
 * view, takes the inner list, gives it a layout manager and attaches a SearchAdapter that reports
 * clicks back to this fragment as its listener. Subclasses reuse lastSearch, adapter and list.
 */
package olx.com.delorean.fragments.search.history;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norravia.pk.R;

import app.search.adapter.SearchAdapter;

import olx.com.delorean.view.RecyclerViewDelorean;
import olx.com.delorean.view.RecyclerViewWithEmptyView;
import olx.com.delorean.view.base.BaseFragment;

public abstract class SearchByNameFragment extends BaseFragment implements SearchAdapter.Listener {

    // Bound by SearchByNameFragment_ViewBinding
    RecyclerViewDelorean recyclerViewDelorean;

    /**
     * Holds the trimmed text of the latest query that a subclass sent out, so repeated queries can
     * be skipped.
     */
    protected String lastSearch;
    protected SearchAdapter adapter;
    protected RecyclerViewWithEmptyView list;

    @Override
    protected int getLayout() {
        return R.layout.fragment_search_query;
    }

    @Override
    protected void initializeViews() {
        // The empty view gets a title, an empty subtitle and an error picture. Subclasses may
        // change the title later.
        recyclerViewDelorean.setEmptyView(getString(R.string.find_friends_by_name_empty_title), "", R.drawable.pic_error_empty);
        recyclerViewDelorean.hideProgressBar();
        list = recyclerViewDelorean.getList();
        // The base screen keeps the empty view hidden. Subclasses can turn it back on after this
        // call.
        list.setEmptyViewNeedToShow(false);
        // Subclasses can override setLayoutManager to use another layout for the same list.
        setLayoutManager(list);
        adapter = new SearchAdapter();
        adapter.setListener(this);
        list.setAdapter(adapter);
    }

    protected void setLayoutManager(RecyclerViewWithEmptyView list) {
        list.setLayoutManager(new LinearLayoutManager(getNavigationActivity()));
    }

    /**
     * Removes the non-history results from the adapter on the UI thread, so background callbacks
     * can call it. Nothing happens when the fragment has no activity.
     */
    public void searchProgress() {
        if (getNavigationActivity() != null) {
            getNavigationActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    adapter.removeNonHistoryItems();
                }
            });
        }
    }
}
