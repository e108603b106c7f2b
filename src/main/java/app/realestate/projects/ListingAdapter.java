/*
 * Lists real estate projects through HeaderFooterAdapter, which holds the items; this subclass
 * supplies the header, item and footer holders and binds the location header and project rows. The
 * header and footer are counted only when at least one project exists, so an empty list shows
 * nothing at all. Project-row holders send their clicks here, and they are forwarded to the
 * ItemClickListener. The location header gets its own listener through setLocationHeader.
 */
package app.realestate.projects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.location.entity.LocationHeaderModel;

import java.util.List;

import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.adapters.holder.SimpleViewHolder;
import olx.com.delorean.adapters.holder.realEstateProjects.RealEstateProjectsListingViewHolder;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectItemDataEntity;
import olx.com.delorean.view.LocationHeaderHolder;
import olx.com.delorean.view.recycler.HeaderFooterAdapter;

public class ListingAdapter extends HeaderFooterAdapter<RealEstateProjectItemDataEntity> implements ClickableViewHolder.OnItemClickListener {

    private LocationHeaderModel locationHeader;
    private LocationHeaderListener headerClickListener;

    /**
     * Overwritten by each createItemViewHolder call, so it refers to the latest project holder
     * only.
     */
    RealEstateProjectsListingViewHolder lastListingHolder;

    private ItemClickListener itemClickListener;

    public ListingAdapter(List<RealEstateProjectItemDataEntity> items) {
        super(items);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        final View itemView = inflater.inflate(R.layout.view_real_estate_project_list_item_entity, parent, false);
        lastListingHolder = new RealEstateProjectsListingViewHolder(itemView);
        // This registration is what routes project-row taps to onClickListener.
        lastListingHolder.setOnItemClickListener(this);
        return lastListingHolder;
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.view_location_header, parent, false);
        return new LocationHeaderHolder(inflate);
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SimpleViewHolder(inflater.inflate(R.layout.view_footer, parent, false));
    }

    @Override
    public int getItemCount() {
        // items comes from HeaderFooterAdapter. Example: 5 projects with header and footer shown
        // gives 7 rows, while 0 projects gives 0 whatever the flags say.
        int itemCount = items.size();
        if (itemCount > 0) {
            if (isShowHeader()) {
                ++itemCount;
            }
            if (isShowFooter()) {
                ++itemCount;
            }
        }

        return itemCount;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Switches on the holder's own type rather than the position, so each cast matches the
        // holder that was created. Types other than 0 and 1, such as the footer's, get no binding.
        int viewType = holder.getItemViewType();
        // 0: location header, 1: project item
        switch (viewType) {
            case 0:
                // With no header model yet, the header row stays unbound until setLocationHeader
                // supplies one and the row is rebound.
                if (locationHeader != null) {
                    ((LocationHeaderHolder) holder).bind(locationHeader, headerClickListener, "realEstate");
                }
                break;
            case 1:
                ((RealEstateProjectsListingViewHolder) holder).bind(getItem(position));
                break;
        }
    }


    @Override
    public void onClickListener(View v, int pos) {
        // With no listener set, a click is ignored and the view is not marked selected.
        if (itemClickListener != null) {
            v.setSelected(true);
            itemClickListener.onItemClick(v, pos);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View v, int pos);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Stores the values without notifying, so an already-bound header shows the new model only
     * after the caller triggers a rebind.
     */
    public void setLocationHeader(LocationHeaderModel locationHeader, LocationHeaderListener headerClickListener) {
        this.locationHeader = locationHeader;
        this.headerClickListener = headerClickListener;
    }

    public interface LocationHeaderListener {
        void onLocationHeaderClick();
    }

}
