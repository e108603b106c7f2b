/*
 * Builds ad rows for the listings base adapter: each holder wraps a new AdView from the parent's
 * context, wired to the inherited item listener and to this adapter.
 */
package adapters.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import olx.com.delorean.adapters.holder.AdItemViewHolder;
import olx.com.delorean.view.ad.AdView;

public class AdViewAdapter extends ListingsAdapterBase {

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(LayoutInflater inflater,
                                                           @NonNull ViewGroup parent, int viewType) {
        return new AdItemViewHolder(new AdView(parent.getContext()), itemListener, this);
    }

    /**
     * Recycled ad rows are not rebound with a new position here.
     */
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
      //do nothing
    }
}
