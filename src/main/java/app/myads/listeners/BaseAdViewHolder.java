/*
 * Abstract ad view holder that only passes its item view up to ClickableViewHolder and adds
 * nothing of its own.
 */
package app.myads.listeners;

import android.view.View;

import olx.com.delorean.adapters.holder.ClickableViewHolder;

public abstract class BaseAdViewHolder extends ClickableViewHolder {

    public BaseAdViewHolder(View itemView) {
        super(itemView);
    }
}
