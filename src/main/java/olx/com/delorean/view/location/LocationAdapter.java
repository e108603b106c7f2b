/*
 * Shows location entries in a RecyclerView as either separator rows or item rows. getItemViewType
 * asks each entry, through its visitor, which kind it is and returns the enum ordinal.
 * onCreateViewHolder turns that ordinal back into a holder, and onBindViewHolder lets the holder
 * visit the entry so it can fill itself. The list is kept by reference, and the caller must send
 * change notifications after setItems.
 */
package olx.com.delorean.view.location;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.location.entity.HistoryItem;
import com.syletia.panamera.domain.buyers.location.entity.LocationVisitable;
import com.syletia.panamera.domain.buyers.location.entity.LocationVisitor;
import com.syletia.panamera.domain.buyers.location.entity.NearMeItem;
import com.syletia.panamera.domain.buyers.location.entity.NearMeItemV2;
import com.syletia.panamera.domain.buyers.location.entity.ParentItem;
import com.syletia.panamera.domain.buyers.location.entity.PlaceHeaderItem;
import com.syletia.panamera.domain.buyers.location.entity.PlaceItem;
import com.syletia.panamera.domain.buyers.location.entity.SeparatorItem;
import com.syletia.panamera.domain.buyers.location.entity.SuggestionItem;
import com.syletia.panamera.domain.buyers.location.entity.WholeCountryItem;

import java.util.List;

import olx.com.delorean.view.location.holders.LocationBaseHolder;
import olx.com.delorean.view.location.holders.LocationItemHolder;
import olx.com.delorean.view.location.holders.LocationSeparatorHolder;

public class LocationAdapter extends RecyclerView.Adapter<LocationBaseHolder> {

    /**
     * Null until setItems is called; getItemCount treats that as empty, but getItem, replaceItem,
     * getItemViewType and binding need it set.
     */
    private List<LocationVisitable> items;

    private LocationBaseHolder.LocationItemListener listener;

    public LocationAdapter(LocationBaseHolder.LocationItemListener listener) {
        this.listener = listener;
    }

    /**
     * Overwrites the entry in place and refreshes only that row; position must be inside the list,
     * and the list must support set.
     */
    public void replaceItem(LocationVisitable item, int position) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public LocationVisitable getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        LocationVisitable item = items.get(position);

        // A single-element array lets the anonymous visitor write the result. It stays
        // SEPARATOR_TYPE if visitLocation calls no accept method.
        final ViewType[] viewType = {ViewType.SEPARATOR_TYPE};

        // Every accept except the SeparatorItem one maps to ITEM_TYPE, so this method never
        // returns HISTORY_TYPE.
        LocationVisitor visitor = new LocationVisitor() {
            @Override
            public void accept(NearMeItem nearMeItem) {
                viewType[0] = ViewType.ITEM_TYPE;
            }

            @Override
            public void accept(SeparatorItem separatorItem) {
                viewType[0] = ViewType.SEPARATOR_TYPE;
            }

            @Override
            public void accept(HistoryItem historyItem) {
                viewType[0] = ViewType.ITEM_TYPE;
            }

            @Override
            public void accept(ParentItem parentItem) {
                viewType[0] = ViewType.ITEM_TYPE;
            }

            @Override
            public void accept(SuggestionItem suggestionItem) {
                viewType[0] = ViewType.ITEM_TYPE;
            }

            @Override
            public void accept(WholeCountryItem wholeCountryItem) {
                viewType[0] = ViewType.ITEM_TYPE;
            }

            @Override
            public void accept(PlaceItem placeItem) {
                viewType[0] = ViewType.ITEM_TYPE;
            }

            @Override
            public void accept(PlaceHeaderItem placeHeaderItem) {
                viewType[0] = ViewType.ITEM_TYPE;
            }

            @Override
            public void accept(NearMeItemV2 nearMeItemV2) {
                viewType[0] = ViewType.ITEM_TYPE;
            }
        };

        item.visitLocation(visitor);

        // Returns the ordinal: ITEM_TYPE gives 0 and SEPARATOR_TYPE gives 2, which
        // onCreateViewHolder decodes through getByOrdinal.
        return viewType[0].ordinal();
    }

    /**
     * Stores the caller's list itself and sends no notification; PlaceFragment.fillList follows
     * this with notifyDataSetChanged.
     */
    public void setItems(List<LocationVisitable> items) {
        this.items = items;
    }

    @Override
    public LocationBaseHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The int received here is the view type from getItemViewType, not a position. Any type
        // other than SEPARATOR_TYPE, HISTORY_TYPE included, gets the item layout.
        ViewType type = ViewType.getByOrdinal(position);
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (type == ViewType.SEPARATOR_TYPE) {
            return new LocationSeparatorHolder(inflater.inflate(R.layout.place_separator, viewGroup, false));
        }
        return new LocationItemHolder(inflater.inflate(R.layout.place_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(LocationBaseHolder holder, int position) {
        // The listener is set on every bind because RecyclerView reuses holders across rows. The
        // entry then visits the holder, so the matching accept overload fills the row.
        holder.setListener(listener);
        items.get(position).visitLocation(holder);
    }

    public enum ViewType {
        ITEM_TYPE,
        HISTORY_TYPE,
        SEPARATOR_TYPE;

        /**
         * Linear search over the constants. An ordinal outside 0..2, such as 5, falls back to
         * ITEM_TYPE.
         */
        public static ViewType getByOrdinal(int ordinal) {
            for ( ViewType vt : ViewType.values() ) {
                if ( vt.ordinal() == ordinal ) {
                    return vt;
                }
            }
            return ITEM_TYPE;
        }

    }

}
