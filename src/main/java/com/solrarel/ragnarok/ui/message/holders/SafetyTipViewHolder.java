/*
 * Shows one safety tip in a list row: an icon loaded from the tip's image URL, with the tip's
 * title beside it.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.domain.entity.SafetyTip;
import com.solrarel.ragnarok.ui.utils.AdImageLoader;
import com.solrarel.ragnarok.ui.utils.image.ImageLoader;

public class SafetyTipViewHolder extends RecyclerView.ViewHolder {

    private ImageLoader imageLoader = ChatSdk.getINSTANCE().getNetworkComponent().getUiUtils();

    ImageView safetyIcon;
    TextView safetyLabel;

    public SafetyTipViewHolder(View itemView) {
        super(itemView);
        // Populates safetyIcon and safetyLabel through the matching view binding; bindTip relies
        // on both being set.
        ButterKnife.bind(this, itemView);
    }

    public void bindTip(SafetyTip tip) {
        AdImageLoader.loadImage(imageLoader, safetyIcon, tip.getImageUrl());
        safetyLabel.setText(tip.getTitle());
    }
}
