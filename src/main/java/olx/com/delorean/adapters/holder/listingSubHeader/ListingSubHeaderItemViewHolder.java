/*
 * Fills a sub-header tile's label and image. If a listener was set beforehand, each bind also
 * signals that a tile has loaded.
 */
package olx.com.delorean.adapters.holder.listingSubHeader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.listings.entity.ListingSubHeaderTilesInformationEntity;

import olx.com.delorean.adapters.holder.ClickableViewHolder;

/**
 * One tile of the listing sub-header: its picture and label. Each bound tile is reported to the
 * tile listener.
 */
public class ListingSubHeaderItemViewHolder extends ClickableViewHolder {

    private final ImageView image;
    private final TextView label;
    /**
     * Optional and set separately; while it is null, binds report nothing.
     */
    private SubHeaderTileListener subHeaderTileListener;

    public ListingSubHeaderItemViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.imageView);
        label = itemView.findViewById(R.id.tvTitle);
    }

    /**
     * Must be called before bind for that bind to be reported.
     */
    public void setSubHeaderTileListener(SubHeaderTileListener subHeaderTileListener) {
        this.subHeaderTileListener = subHeaderTileListener;
    }

    public void bind(ListingSubHeaderTilesInformationEntity entity) {
        label.setText(entity.getLabel());
        loadImage(image, entity.getImageUrl());
        // The callback fires right after the image load is requested, not when the image has
        // finished loading.
        if (subHeaderTileListener != null) {
            subHeaderTileListener.onTileLoaded();
        }
    }

    /**
     * Tells the owner of the sub-header about each tile that was bound.
     */
    public interface SubHeaderTileListener {
        void onTileLoaded();
    }
}
