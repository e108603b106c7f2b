/*
 * Holder for the share banner row: a tap anywhere on the row, or the view's own banner handling
 * with the same listener, calls the share callback. No position is passed.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;

import adapters.details.UserFollowAdapter2.OnShareClickListener;

import app.myads.listeners.BaseAdViewHolder;

import olx.com.delorean.view.follow.find.ShareView;

/**
 * The share callback takes no position, so this holder does not depend on where the row sits in
 * the list.
 */
public class ShareViewHolder extends BaseAdViewHolder implements View.OnClickListener {

    private final OnShareClickListener bannerClickListener;

    public ShareViewHolder(ShareView itemView, OnShareClickListener bannerClickListener) {
        super(itemView);
        this.bannerClickListener = bannerClickListener;
        itemView.setOnClickListener(this);
        itemView.setOnBannerClickListener(bannerClickListener);
    }

    @Override
    public void onClick(View v) {
        if(bannerClickListener != null){
            bannerClickListener.onShareClick();
        }
    }
}
