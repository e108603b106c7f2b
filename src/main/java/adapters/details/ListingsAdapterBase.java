/*
 * Base adapter for ad listings in a staggered grid, built on a header/footer adapter over listing
 * widgets. Binding is chosen by holder view type: type 1 is an ad item bound through
 * AdItemViewHolder, type 2 is the footer, made full width, and any other type goes to the
 * subclass's bindItem. Subclasses build the item holders; the listeners and display flags kept
 * here are for them to pass into views.
 */
package adapters.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.ListingWidget;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.adapters.holder.AdItemViewHolder;
import olx.com.delorean.adapters.holder.SimpleViewHolder;
import olx.com.delorean.domain.Constants;
import olx.com.delorean.view.recycler.HeaderFooterAdapter;

public abstract class ListingsAdapterBase extends HeaderFooterAdapter<ListingWidget> {

    protected ItemActionListener itemListener;
    protected TagsClickListener tagsListener;

    protected boolean showFavButton;
    protected boolean showItemTitle;

    public ListingsAdapterBase() {
        // Starts with an empty list so isEmpty works before setItems is called.
        super(new ArrayList<>());
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.view_footer, viewGroup, false);
        return new SimpleViewHolder(itemView);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 1:
                // The widget at a type 1 position is cast to AdItem, so type 1 must only be used
                // for ad items.
                AdItem itemObject = (AdItem) getItem(position);
                ((AdItemViewHolder) holder).bind(itemObject);
                break;
            case 2:
                bindFooter(holder);
                break;
            default:
                bindItem(holder, position);
                break;
        }
    }

    protected void bindFooter(RecyclerView.ViewHolder holder) {
       // Makes the footer span every column of the grid.
       setFullSpan(holder, true);
    }

    protected void setFullSpan(RecyclerView.ViewHolder holder, boolean fullSpan) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Requires the RecyclerView to use a StaggeredGridLayoutManager; other layout params make
        // this cast throw ClassCastException.
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        lp.setFullSpan(fullSpan);
    }

    protected abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    public void setItems(List<ListingWidget> ads) {
        // Replaces the list reference with no change notice, so the caller must refresh; a null
        // list would make isEmpty throw.
        this.items = ads;
    }

    public void setItemListener(ItemActionListener listener) {
        this.itemListener = listener;
    }

    /**
     * Read when subclasses build item views, so set these before holders are created.
     */
    public void setDisplayFlags(boolean showFavButton, boolean showItemTitle) {
        this.showFavButton = showFavButton;
        this.showItemTitle = showItemTitle;
    }

    public interface ItemActionListener {
        void onItemClick(View view, int position);

        void onFavClick(View view, int position);
    }

    public interface TagsClickListener {
        void OnTagsClicked(Constants.InspectionAndVerifiedTagsType tagsType, AdItem adObject);
    }
}
