/*
 * Shows a ChatAd's title, price and image in a header row and reports a click on the row to the
 * AdClickListener, passing the ad itself. The image goes through the image loader of the ChatSdk
 * singleton's network component, so that component must be ready before bind runs.
 */
package com.solrarel.ragnarok.ui.b2c.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.domain.entity.ChatAd;

/**
 * The ad at the top of the conversations about it: image, title and price; a click opens the ad.
 */
public class ConversationAdViewHolder extends RecyclerView.ViewHolder {

    private final ImageView adImage;
    private final TextView adTitle;
    private final TextView adPrice;
    private AdClickListener adClickListener;

    public ConversationAdViewHolder(View itemView) {
        super(itemView);
        adImage = itemView.findViewById(ViewIds.ad_image);
        adTitle = itemView.findViewById(ViewIds.ad_title);
        adPrice = itemView.findViewById(ViewIds.ad_price);
    }

    public void setAdClickListener(AdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    public void bind(Context context, ChatAd ad) {
        adTitle.setText(ad.getTitle());
        adPrice.setText(ad.getPrice());
        // The loader is called only when the ad has an image URL. For an ad without one, the
        // ImageView is left untouched.
        if (ad.getImageUrl() != null) {
            ChatSdk.getINSTANCE().getNetworkComponent().getImageLoader().load(ad.getImageUrl(), adImage);
        }
        // The listener is read when the click happens, so one set after bind is still used. If it
        // is null, the click does nothing.
        itemView.setOnClickListener(v -> {
            if (adClickListener != null) {
                adClickListener.onAdClicked(ad);
            }
        });
    }

    public interface AdClickListener {
        void onAdClicked(ChatAd chatAd);
    }
}
