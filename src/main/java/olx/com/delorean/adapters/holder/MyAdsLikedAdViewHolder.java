/*
 * Holder for a liked ad in a user's ad lists. A tap on the whole row and a tap on the favourite
 * button go to separate methods of the listing listener, each with the row's layout position.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;

import app.myads.listeners.ListingClickListener;

import olx.com.delorean.view.ad.MyAdsLikedAdView;

public class MyAdsLikedAdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ListingClickListener listener;
    private MyAdsLikedAdView likedAdView;

    public MyAdsLikedAdViewHolder(MyAdsLikedAdView itemView, ListingClickListener listener) {
        super(itemView);
        itemView.setOnClickListener(this);
        this.listener = listener;
        this.likedAdView = itemView;
    }

    public void bind(MyAd myAd){
        likedAdView.setData(myAd);
        // The position is read inside the lambda when the tap happens, not when bind runs, so it
        // stays current if the row has moved since it was bound.
        if(listener != null){
            likedAdView.getFavBtn().setOnClickListener(
                v -> listener.onFavClick(getLayoutPosition()));
        }
    }

    @Override
    public void onClick(View v) {
        if(listener != null){
            listener.onClick(getLayoutPosition());
        }
    }
}
