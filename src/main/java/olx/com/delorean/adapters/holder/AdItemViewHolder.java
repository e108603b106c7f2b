/*
 * Binds an ad to its ad item view and reports clicks on that view to the item action listener.
 * Positions are adjusted so they count ads only: when the adapter reports a visible header, one is
 * subtracted from the layout position.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import adapters.details.ListingsAdapterBase;
import adapters.details.ListingsAdapterBase.ItemActionListener;

import olx.com.delorean.view.ad.BaseAdItemView;

/**
 * ViewHolder for a single ad item view. The reported position skips
 * the header row when the adapter shows one.
 */
public class AdItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ItemActionListener clickListener;
    private BaseAdItemView adView;
    private ListingsAdapterBase headerInfo;

    public AdItemViewHolder(BaseAdItemView view,
                            ItemActionListener clickListener,
                            ListingsAdapterBase headerInfo) {
        super(view);
        this.adView = view;
        this.headerInfo = headerInfo;
        this.clickListener = clickListener;
        this.adView.setOnClickListener(this);
    }

    /**
     * Example: with a header shown, layout position 3 becomes ad index 2. Without a header, or
     * with no adapter given, the layout position is used as is.
     */
    private int getAdPosition(){
        int position = getLayoutPosition();
        if(headerInfo != null && headerInfo.isShowHeader()){
            position -= 1;
        }
        return position;
    }

    @Override
    public void onClick(View v) {
        if(clickListener != null){
            clickListener.onItemClick(v,getAdPosition());
        }
    }

    /**
     * Binds everything to adItemView
     */
    public void bind(AdItem item){
        // The view gets the same listener and the same header-adjusted index that onClick uses, so
        // clicks handled inside the view agree with clicks on the row.
        adView.bind(item, clickListener, getAdPosition());
    }
}
