package olx.com.delorean.adapters.holder;

import android.view.View;

import app.myads.listeners.BaseAdViewHolder;

/**
 * Holder with no state of its own on top of BaseAdViewHolder.
 */
public class SimpleViewHolder extends BaseAdViewHolder{

    /**
     * Only passes itemView up and adds no listeners or fields.
     */
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }

}
