/*
 * Adapter for the search suggestions, with a single row kind inflated from place_suggestion.
 * PlaceFragment hands it a list through setItems, calls notifyDataSetChanged itself, and reads
 * clicked items back through getSuggestion. applyUserInput sets the typed text on every held item.
 */
package olx.com.delorean.view.location;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.location.entity.SuggestionItem;

import java.util.List;

import olx.com.delorean.view.location.holders.LocationBaseHolder;
import olx.com.delorean.view.location.holders.LocationSuggestionHolder;

public class SuggestionAdapter extends RecyclerView.Adapter<LocationSuggestionHolder> {

    /**
     * Null until setItems is called; only getItemCount tolerates that.
     */
    private List<SuggestionItem> suggestions;
    private LocationBaseHolder.LocationItemListener listener;

    SuggestionAdapter(LocationBaseHolder.LocationItemListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is set again on each bind because a recycled holder may have served another
     * row.
     */
    @Override
    public void onBindViewHolder(LocationSuggestionHolder holder, int position) {
        holder.setListener(listener);
        holder.accept(suggestions.get(position));
    }

    void applyUserInput(String userInput) {
        // Changes the items in place, so the new text appears only after the caller notifies the
        // adapter.
        for (SuggestionItem suggestion : suggestions) {
            suggestion.setUserInput(userInput);
        }
    }

    public SuggestionItem getSuggestion(int position) {
        return suggestions.get(position);
    }

    @Override
    public int getItemCount() {
        return suggestions == null ? 0 : suggestions.size();
    }

    public void setItems(List<SuggestionItem> suggestions) {
        this.suggestions = suggestions;
    }

    /**
     * The int here is the view type, which goes unused because every row shares one layout.
     */
    @Override
    public LocationSuggestionHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new LocationSuggestionHolder(inflater.inflate(R.layout.place_suggestion, viewGroup, false));
    }
}
