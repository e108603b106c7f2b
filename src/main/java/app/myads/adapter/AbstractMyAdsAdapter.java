/*
 * Keeps the ad list and the paging counters used by the My Ads list adapters, while subclasses
 * create and bind the rows. updateAds stores the three counters before setData swaps the list and
 * redraws everything, so rows bound during that redraw see the new counters.
 */
package app.myads.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;

import java.util.ArrayList;
import java.util.List;

import app.myads.listeners.ListingClickListener;

public abstract class AbstractMyAdsAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{
    protected List<MyAd> ads = new ArrayList<>();
    protected ListingClickListener clickListener;
    long totalCount = 0L;

    long maxCount = 0L;

    long pageLimit = 1L;

    public AbstractMyAdsAdapter(ListingClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void updateAds(List<MyAd> ads,
                          long totalCount,
                          long maxCount,
                          long pageLimit) {
        this.totalCount = totalCount;
        this.maxCount = maxCount;
        this.pageLimit = pageLimit;

        setData(ads);
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    public void setData(@NonNull List<MyAd> list) {
        // The caller's list is kept by reference and is not copied, so later changes to it show up
        // here.
        this.ads = list;
        this.notifyDataSetChanged();
    }
}
