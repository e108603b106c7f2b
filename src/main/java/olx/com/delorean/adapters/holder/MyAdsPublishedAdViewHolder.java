/*
 * Holder for a published ad. Data and the ads listener go straight to the view's own bind, while a
 * tap on the root row goes through the base click handling.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;

import app.myads.listeners.MyAdsListener;

import olx.com.delorean.view.ad.MyAdsPublishedAdView;

public class MyAdsPublishedAdViewHolder extends ClickableViewHolder {

    private final MyAdsListener listener;
    private MyAdsPublishedAdView publishedAdView;

    public MyAdsPublishedAdViewHolder(MyAdsPublishedAdView itemView, MyAdsListener listener) {
        super(itemView);
        this.listener = listener;
        this.publishedAdView = itemView;
    }

    public void bind(MyAd myAd){
        publishedAdView.bind(myAd, listener);
    }

    /**
     * This behaves like the base: root taps go to the listener set by setOnItemClickListener, not
     * to the MyAdsListener given to the constructor.
     */
    @Override
    public void onClick(View v) {
        int position = getLayoutPosition();
        if (position == RecyclerView.NO_POSITION) return;

        if (itemClickListener != null) {
            itemClickListener.onClickListener(v, position);
        }
    }
}
