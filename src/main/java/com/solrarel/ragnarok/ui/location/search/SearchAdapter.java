/*
 * Shows a list of Search entries in a RecyclerView, together with the current query string, which
 * is passed to each row at bind time. Each SearchHolder reports row clicks back to this adapter.
 * The adapter turns the row position into a Search and forwards it to the SearchActionListener,
 * doing nothing when no listener is set. Replacing or appending searches refreshes the whole list,
 * while deleting a row notifies only that position.
 */
package com.solrarel.ragnarok.ui.location.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrarel.ragnarok.R;
import com.syletia.panamera.domain.buyers.home.search.Search;
import com.solrarel.ragnarok.ui.location.viewholders.SearchHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SearchHolder.Listener {

    public interface SearchActionListener {
        void onSearchSelected(Search search);

        void onSearchClicked(Search search);

        void onSearchRemoved(Search search);
    }
    
    protected List<Search> items = new ArrayList<>();
    private SearchActionListener listener;
    private String query;

    public SearchAdapter() {
        // Starts with an empty list and a null query.
        replaceSearches(null, null);
    }

    public void setListener(SearchActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAutocompleteClicked(View v, int position) {
        if (listener != null) {
            Search search = getItem(position);
            listener.onSearchSelected(search);
        }
    }

    /**
     * Gathers entries whose isFromHistory is false, then removes every entry equal to one of them;
     * the list is refreshed only if at least one was found.
     */
    public void removeNonHistoryItems() {
        Set<Search> historyItems = new HashSet<>();
        for (Search search : items) {
            if (!search.isFromHistory()) {
                historyItems.add(search);
            }
        }
        if (!historyItems.isEmpty()) {
            items.removeAll(historyItems);
            notifyDataSetChanged();
        }
    }

    protected Search getItem(int position) {
        // A position outside 0 to size minus one throws IndexOutOfBoundsException.
        return new ArrayList<>(items).get(position);
    }

    public void removeItem(int layoutPosition) {
        // The position can be NO_POSITION while a row is being laid out or detached, and then
        // nothing is removed.
        if (layoutPosition != RecyclerView.NO_POSITION) {
            Search search = getItem(layoutPosition);
            items.remove(search);
            notifyItemRemoved(layoutPosition);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SearchHolder) holder).bind(getItem(position), query);
    }

    @Override
    public void onClickListener(View v, int position) {
        if (listener != null)
            listener.onSearchClicked(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SearchHolder suggestHolder;
        // attachToRoot is false because RecyclerView attaches the row view itself.
        suggestHolder = new SearchHolder(inflater.inflate(R.layout.ragnarok_item_search, parent, false));
        suggestHolder.setListener(this);
        return suggestHolder;
    }

    public void appendSearches(String query, List<Search> searches) {
        this.query = query;
        // searches must not be null, because ArrayList.addAll throws NullPointerException on null.
        items.addAll(searches);
        notifyDataSetChanged();
    }

    /**
     * A null list leaves the adapter empty.
     */
    public void replaceSearches(List<Search> searches, String term) {
        this.query = term;
        this.items.clear();
        if (searches != null) {
            this.items.addAll(searches);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onDeleteClicked(View view, int mPosition) {
        if (listener != null) {
            // The entry is read before removal, so the listener gets the deleted entry and not the
            // one that shifts into its place.
            Search search = getItem(mPosition);
            removeItem(mPosition);
            listener.onSearchRemoved(search);
        }
    }
}
