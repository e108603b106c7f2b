package app.myads.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;

import app.myads.listeners.MyAdsListener;
import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.adapters.holder.MyAdsPublishedAdViewHolder;
import olx.com.delorean.adapters.holder.MyPublishAdsViewPackageHolder;
import olx.com.delorean.adapters.holder.MyPublishedAdsFooterHolder;
import olx.com.delorean.view.ad.MyAdsPublishedAdView;

/**
 * Rows are one package header, then the ads, then a footer. With 3 ads: header at 0, ads at 1 to
 * 3, footer at 4, so the count is 5.
 */
public class PublishedAdsAdapter extends AbstractMyAdsAdapter implements ClickableViewHolder.OnItemClickListener {

    public PublishedAdsAdapter(MyAdsListener clickListener) {
        super(clickListener);
    }

    @Override
    public int getItemCount() {
        // +1 because there is package header +1 for footer
        return ads.size() + 1 + 1;
    }

    /**
     * View types: 3 is the header, 4 the footer, 2 an ad. onCreateViewHolder and onBindViewHolder
     * test the same numbers, so change all three together.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 3; // package header
        } else if (position == ads.size() + 1) {
            return 4; // footer
        }
        return 2; // ad row
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The header row gets nothing bound here.
        if (2 == viewHolder.getItemViewType()) {

            MyAd ad = ads.get(toAdPosition(position));

            ((MyAdsPublishedAdViewHolder) viewHolder).bind(ad);
        }else if(4 == viewHolder.getItemViewType()){
            MyPublishedAdsFooterHolder holder = (MyPublishedAdsFooterHolder) viewHolder;

            // The footer gets the number of ads now shown plus the counters from updateAds.
            int pageSize = 0;
            if(ads != null) pageSize = ads.size();

            holder.bindPagingInfo(totalCount,
                    maxCount,
                    pageLimit,
                    pageSize);
        }
    }

    /**
     * Reports the index in the ads list, not the adapter position.
     */
    @Override
    public void onClickListener(View view, int position) {

        if (clickListener != null) {
            clickListener.onClick(toAdPosition(position));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        if (3 == position) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_business_package_myads, parent, false);

            // The casts hold because the constructor only accepts a MyAdsListener.
            return new MyPublishAdsViewPackageHolder(view, ((MyAdsListener) clickListener));
        }else if(4 == position){
            View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_myads_footer, parent, false);

            return new MyPublishedAdsFooterHolder(view,
                    ((MyAdsListener) clickListener));
        }else {
            MyAdsPublishedAdView myAdViewEntity = new MyAdsPublishedAdView(parent.getContext());
            myAdViewEntity.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            ClickableViewHolder viewHolder = new MyAdsPublishedAdViewHolder(myAdViewEntity, (MyAdsListener) clickListener);
            // Only ad rows route their clicks through this adapter's onClickListener.
            viewHolder.setItemClickListener(this);

            return viewHolder;
        }
    }

    /**
     * Because the package header sits at index 0
     * the adapter position is shifted by one
     */
    public int toAdPosition(int position) {
        return position > 0 ? position - 1 : 0;
    }
}
