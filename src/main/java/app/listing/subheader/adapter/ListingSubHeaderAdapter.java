/*
 * Renders sub-header tiles for a listing screen and reports two kinds of event to a single
 * Listener: a tile tap, with its entity and position, and a signal once enough tiles have loaded.
 * Each created holder gets this adapter as both its click listener and its tile-load listener.
 * setData stores the caller's list reference without copying it. The tile-load counter is kept
 * across setData calls.
 */
package app.listing.subheader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.listings.entity.ListingSubHeaderTilesInformationEntity;

import java.util.List;

import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.adapters.holder.listingSubHeader.ListingSubHeaderItemViewHolder;

public class ListingSubHeaderAdapter extends RecyclerView.Adapter<ListingSubHeaderItemViewHolder>
        implements ClickableViewHolder.OnItemClickListener, ListingSubHeaderItemViewHolder.SubHeaderTileListener {

    /**
     * Holds only the most recently created holder, since each onCreateViewHolder call overwrites
     * it.
     */
    private ListingSubHeaderItemViewHolder holder;
    private Listener listener;
    private List<ListingSubHeaderTilesInformationEntity> entities;

    /**
     * Counts onTileLoaded calls over the adapter's lifetime; setData does not reset it.
     */
    private int selectedCount = 0;

    private ListingSubHeaderTilesInformationEntity getEntity(int position) {
        return entities.get(position);
    }

    @Override
    public void onBindViewHolder(ListingSubHeaderItemViewHolder holder, int position) {
        holder.bind(entities.get(position));
    }

    @Override
    public int getItemCount() {
        // entities stays null until setData runs, so the list reports no items instead of
        // throwing.
        if (entities == null) return 0;
        else {
            return entities.size();
        }
    }

    @Override
    public void onClickListener(View view, int position) {
        ListingSubHeaderTilesInformationEntity entity = getEntity(position);
        if (listener != null) {
            // Marks only the clicked view as selected, and only when a listener is set; other rows
            // are not deselected here.
            view.setSelected(true);
            listener.onEntitySelected(entity, position);
        }
    }

    public void setData(List<ListingSubHeaderTilesInformationEntity> entities) {
        this.entities = entities;
        this.notifyDataSetChanged();
    }

    public void setListener(Listener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public ListingSubHeaderItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_listing_subheader_item, parent, false);
        holder = new ListingSubHeaderItemViewHolder(view);
        // The casts pick which of the two implemented interfaces each setter receives; both are
        // this adapter.
        holder.setOnItemClickListener((ClickableViewHolder.OnItemClickListener) this);
        holder.setSubHeaderTileListener((ListingSubHeaderItemViewHolder.SubHeaderTileListener) this);
        return holder;
    }

    @Override
    public void onTileLoaded() {
        selectedCount = selectedCount + 1;

        // Fires when the count equals one less than the list size. With 5 tiles, the fourth load
        // brings the count to 4 and calls the listener; later loads push the count past 4, so it
        // does not fire again. Both entities and listener are dereferenced here without checks.
        if (entities.size() - 1 == selectedCount)
            listener.getViewOnDataUpdateComplete();
    }

    public interface Listener {
        void onEntitySelected(ListingSubHeaderTilesInformationEntity entity, int position);
        void getViewOnDataUpdateComplete();
    }
}
