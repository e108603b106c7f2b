/*
 * Supplies location suggestions to a RecyclerView. Each item's holder-type ordinal serves as its
 * view type; onCreateViewHolder turns that ordinal back into a type to choose a separator row or a
 * location row, and onBindViewHolder passes the item at that position to the holder. The adapter
 * owns its list: callers replace it with setItems or swap one entry with updateItem, and both
 * notify the view.
 */
package olx.com.delorean.adapters.search.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion;
import com.syletia.panamera.domain.buyers.location.helper.OnLocationSuggestionListener;

import java.util.ArrayList;
import java.util.List;

public class LocationSuggestionAdapter extends RecyclerView.Adapter<BaseLocationHolder> {

  private final List<LocationSuggestion> items = new ArrayList<>();
  private final OnLocationSuggestionListener listener;

  public LocationSuggestionAdapter(OnLocationSuggestionListener listener) {
    this.listener = listener;
  }

  @Override public void onBindViewHolder(BaseLocationHolder holder, int position) {
    holder.bind(items.get(position));
  }

  public LocationSuggestion getSuggestion(int position) {
    return items.get(position);
  }

  @Override public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  /**
   * getByOrdinal in onCreateViewHolder turns this ordinal back into a type, so each item's holder
   * type must be non-null.
   */
  @Override
  public int getItemViewType(int position) {
    LocationSuggestion suggestion = items.get(position);
    return suggestion.getLocationHolderType().ordinal();
  }

  @Override public BaseLocationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    LocationSuggestion.LocationHolderType type =
        LocationSuggestion.LocationHolderType.getByOrdinal(viewType);

    switch (type) {
      case SEPARATOR: {
        return new LocationSepartatorHolder(
            inflater.inflate(R.layout.autocomplete_separator_holder, parent, false));
      }
      case LOCATION: {
        return new LocationSuggestionHolder(
            inflater.inflate(R.layout.location_suggestion_holder, parent, false), listener);
      }
      // Types other than SEPARATOR and LOCATION, such as NEAR_ME, also get the location row and
      // its listener.
      default: {
        return new LocationSuggestionHolder(
            inflater.inflate(R.layout.location_suggestion_holder, parent, false), listener);
      }
    }
  }

  /**
   * index must lie inside the current list or ArrayList.set throws; only that one row is rebound.
   */
  public void updateItem(LocationSuggestion suggestion, int index) {
    items.set(index, suggestion);
    notifyItemChanged(index);
  }

  /**
   * Copies the elements, so later changes to the caller's list do not reach the adapter until
   * setItems runs again; a null list throws.
   */
  public void setItems(List<LocationSuggestion> list) {
    items.clear();
    items.addAll(list);
    notifyDataSetChanged();
  }
}
