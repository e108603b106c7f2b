/*
 * Shows search suggestions as four kinds of row: a did-you-mean row, location rows, plain
 * suggestion rows and separators. getItemViewType maps each suggestion to a view type ordinal, and
 * onCreateViewHolder maps it back to a holder class that shares the listener given at
 * construction. The list changes only by full replacement or by removing one suggestion; after a
 * removal, a leading separator is also dropped once no history entries remain. Methods that read
 * or change the list are synchronized on the adapter.
 */
package app.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.home.search.Suggestion;
import com.syletia.panamera.domain.buyers.home.search.SuggestionType;
import com.syletia.panamera.domain.buyers.location.helper.OnSuggestionListener;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.adapters.search.holder.BaseSuggestionHolder;
import olx.com.delorean.adapters.search.holder.DidYouMeanHolder;
import olx.com.delorean.adapters.search.holder.SuggestionLocationHolder;
import olx.com.delorean.adapters.search.holder.SuggestionSearchHolder;
import olx.com.delorean.adapters.search.holder.SuggestionSeparatorHolder;
import olx.com.delorean.adapters.search.holder.SuggestionViewType;

public class SuggestionAdapter extends RecyclerView.Adapter<BaseSuggestionHolder> {

    private final OnSuggestionListener listener;
    /**
     * Final and initialized here, so it is never null; replaceSuggestions changes only its
     * contents.
     */
    private final List<Suggestion> suggestions = new ArrayList<>();

    public SuggestionAdapter(OnSuggestionListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void onBindViewHolder(BaseSuggestionHolder holder, int position) {
        holder.bind(suggestions.get(position), position);
    }

    @Override
    public synchronized int getItemCount() {
        return suggestions == null ? 0 : suggestions.size();
    }

    @Override
    public synchronized int getItemViewType(int position) {
        Suggestion suggestion = suggestions.get(position);

        // Separators are checked first. A DIDYOUMEAN suggestion anywhere but position 0 falls
        // through to LOCATION or SUGGESTION: one at position 2 with no location suggestion shows
        // as a plain suggestion row.
        if (!suggestion.getSuggestionType().equals(SuggestionType.SEPARATOR)) {
            if (suggestion.getSuggestionType() == SuggestionType.DIDYOUMEAN && position == 0) {
                return SuggestionViewType.DIDYOUMEAN.ordinal();
            } else if (suggestion.hasLocationSuggestion()) {
                return SuggestionViewType.LOCATION.ordinal();
            } else {
                return SuggestionViewType.SUGGESTION.ordinal();
            }
        }

        return SuggestionViewType.SEPARATOR.ordinal();
    }

    @NonNull
    @Override
    public BaseSuggestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every type except SEPARATOR uses this shared row layout.
        View item = inflater.inflate(R.layout.item_search, parent, false);

        SuggestionViewType suggestionViewType = SuggestionViewType.getByOrdinal(viewType);
        switch (suggestionViewType) {
            case DIDYOUMEAN:
                return new DidYouMeanHolder(item, listener);
            case SEPARATOR:
                // Separators inflate their own layout and receive no listener.
                return new SuggestionSeparatorHolder(inflater.inflate(R.layout.autocomplete_separator_holder, parent, false), null);
            case LOCATION:
                return new SuggestionLocationHolder(item, listener);
            case SUGGESTION:
                return new SuggestionSearchHolder(item, listener);
        }
        // Fallback when the switch matches none of the four cases.
        return new SuggestionSearchHolder(item, listener);
    }

    public synchronized void replaceSuggestions(List<Suggestion> searches) {
        suggestions.clear();
        // Copies the given elements, so later changes to the caller's list do not reach the
        // adapter.
        suggestions.addAll(searches);

        notifyDataSetChanged();
    }

    public synchronized void removeSuggestion(Suggestion suggestion) {
        // indexOf compares with equals, so the first equal suggestion is the one removed.
        int index = suggestions.indexOf(suggestion);
        if (index != -1) {
            suggestions.remove(index);
            notifyItemRemoved(index);

            boolean hasHistoryResults = false;
            for (Suggestion item : suggestions) {
                if (item.isFromHistory()) {
                    hasHistoryResults = true;
                    break;
                }
            }

            // Drops a separator left at the top once no history entries remain. For example, [H,
            // SEPARATOR, A], where only H is from history: removing H leaves [SEPARATOR, A]. No
            // history is left, so the separator is removed as well and its own removal is
            // notified, leaving [A].
            if (!hasHistoryResults && suggestions.size() > 0 && SuggestionType.SEPARATOR.equals(suggestions.get(0).getSuggestionType())){
                suggestions.remove(0);
                notifyItemRemoved(0);
            }
        }
    }

}
