/*
 * Lists selectable attribute values and reports the one tapped to an AttributeClickListener. Items
 * are copied into a list the adapter owns, so later changes to the caller's list don't reach the
 * rows, and isDifferent lets the caller skip a reload when the new list equals the current one.
 * Each bound holder routes its clicks back to this adapter, which maps the clicked position to an
 * item.
 */
package adapters.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.adapters.holder.ListingsSelectAttributeValueViewHolder;
import olx.com.delorean.domain.model.listings.AttributeDataListings;

public class AttributeValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ClickableViewHolder.OnItemClickListener {

    /**
     * Final and created in the constructor, so it is never null; setItems replaces its contents,
     * not the reference.
     */
    private final List<AttributeDataListings> items;
    private AttributeClickListener listener;

    public AttributeValueAdapter(AttributeClickListener listener) {
        this.listener = listener;
        items = new ArrayList<>();
    }

    public boolean isDifferent(final List<AttributeDataListings> items) {
        // Relies on List.equals, so only the same elements in the same order count as equal: [a,
        // b] and [b, a] are different.
        return !(this.items.equals(items));
    }

    public void setItems(final List<AttributeDataListings> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final AttributeDataListings item = items.get(position);
        // The cast holds because onCreateViewHolder builds only this holder type.
        final ListingsSelectAttributeValueViewHolder h = (ListingsSelectAttributeValueViewHolder) holder;
        h.bind(item);
        // Set again on every bind because holders are recycled; the adapter itself is the
        // listener.
        h.setOnItemClickListener(this);
    }

    @Override
    public void onClickListener(final View v, final int position) {
        // Drops clicks whose position is past the end, for example position 3 after setItems
        // shrank the list to 3 items.
        if (position < items.size()) {
            final AttributeDataListings item = items.get(position);
            listener.onAttributeSelected(item);
        }
    }

    @Override
    public ListingsSelectAttributeValueViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_listings_select_attribute_value, parent, false);
        return new ListingsSelectAttributeValueViewHolder(v);
    }


    /**
     * Implement this listener to get callbacks upon attribute selection
     */
    public interface AttributeClickListener {
        /**
         * Called when user clicks on any attribute element
         */
        void onAttributeSelected(final AttributeDataListings attribute);
    }
}
