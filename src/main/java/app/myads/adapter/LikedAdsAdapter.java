/*
 * Shows liked ads with a single row type. onCreateViewHolder builds a full-width MyAdsLikedAdView
 * holder that gets the shared click listener, and onBindViewHolder binds the ad at the same
 * position with no header offset.
 */
package app.myads.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;

import app.myads.listeners.ListingClickListener;
import olx.com.delorean.adapters.holder.MyAdsLikedAdViewHolder;
import olx.com.delorean.view.ad.MyAdsLikedAdView;

public class LikedAdsAdapter extends AbstractMyAdsAdapter{

    public LikedAdsAdapter(ListingClickListener clickListener) {
        super(clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because every holder here comes from onCreateViewHolder above.
        MyAd ad = ads.get(position);
        ((MyAdsLikedAdViewHolder)viewHolder).bind(ad);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        MyAdsLikedAdView view = new MyAdsLikedAdView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MyAdsLikedAdViewHolder(view, clickListener);
    }

}
