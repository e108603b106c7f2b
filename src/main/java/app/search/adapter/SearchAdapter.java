/*
 * Shows search entries in a RecyclerView and forwards three row actions (select, delete and
 * autocomplete) to a Listener, each resolved from the row position to its Search. The query stored
 * with each update is passed to every bind along with the entry. The list can be replaced,
 * appended to, reduced by one entry, or reduced to history entries only. Subclasses can work on
 * the list directly.
 */
package app.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.home.search.Search;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import olx.com.delorean.adapters.holder.SearchHolder;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SearchHolder.SearchItemListener {

    /**
     * Protected and shared with subclasses; getSearches returns this same list object, not a copy.
     */
    protected List<Search> searches = new ArrayList<>();
    private String query;
    private Listener listener;

    public SearchAdapter() {
        // Leaves the list empty and the query null.
        replaceSearches(null, null);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAutocompleteClick(View view, int position) {
        if (listener != null) {
            Search search = getItem(position);
            listener.onAutocompleteClick(search);
        }
    }

    @Override
    public void onDeleteClick(View view, int position) {
        if (listener != null) {
            Search search = getItem(position);
            // The entry is removed before the listener runs, so the listener sees a list without
            // it.
            removeItem(position);
            listener.onDeleteClick(search);
        }
    }

    public void removeNonHistoryItems(){
        // Matches are collected first and removed afterwards, because removing inside the for-each
        // loop would throw ConcurrentModificationException. removeAll drops every element equal to
        // a collected one.
        Set<Search> nonHistorySearches = new HashSet<>();
        for(Search search : searches){
            if(!search.isFromHistory()){
                nonHistorySearches.add(search);
            }
        }
        if(!nonHistorySearches.isEmpty()){
            searches.removeAll(nonHistorySearches);
            // Notifies only when something was actually removed.
            notifyDataSetChanged();
        }
    }

    public List<Search> getSearches() {
        return searches;
    }

    protected Search getItem(int position) {
        // Indexes a new copy of the list, giving the same element as searches.get(position); a
        // position out of range throws IndexOutOfBoundsException.
        return (Search) new ArrayList(searches).get(position);
    }

    public void removeItem(int position) {
        if (position != -1) {
            // Removes by object, so with equal entries the first equal one is removed.
            searches.remove(getItem(position));
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return searches.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SearchHolder) holder).bind(getItem(position), query);
    }

    @Override
    public void onClickListener(View view, int position) {
        if (listener != null)
            listener.onSearchClick(getItem(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SearchHolder holder = new SearchHolder(inflater.inflate(R.layout.item_search, parent, false));
        holder.setListener(this);
        return holder;
    }

    public void addSearches(String query, List<Search> searches) {
        this.query = query;
        this.searches.addAll(searches);
        // The query is replaced even when results are only appended.
        notifyDataSetChanged();
    }

    public void replaceSearches(List<Search> searches, String query) {
        this.query = query;
        // A null list simply leaves the adapter empty.
        this.searches.clear();
        if (searches != null) {
            this.searches.addAll(searches);
        }
        notifyDataSetChanged();
    }

    public interface Listener {
        void onSearchClick(Search search);

        void onDeleteClick(Search search);

        void onAutocompleteClick(Search search);
    }
}
