/*
 * Base for lists that end in one footer row after their items. Subclasses decide which position is
 * the footer and build the item holders. This class adds one row to the count when there are items
 * and the footer is visible, gives the footer position view type 1, and inflates the shared footer
 * layout for it.
 */
package adapters.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import app.myads.listeners.BaseAdViewHolder;
import olx.com.delorean.adapters.holder.SimpleViewHolder;

public abstract class BaseFooterAdapter extends RecyclerView.Adapter<BaseAdViewHolder> {

    protected List<Object> items;
    /**
     * Starts true; hideFooter and showFooter only flip the flag and send no change notice, so the
     * caller must refresh the list.
     */
    private boolean footerVisible;

    public BaseFooterAdapter(Context context) {
        this.items = new ArrayList<>();
        this.footerVisible = true;
    }


    protected abstract boolean isFooterPosition(int position);

    public void hideFooter() {
        footerVisible = false;
    }

    boolean isFooterVisible() {
        return footerVisible;
    }

    public void showFooter() {
        footerVisible = true;
    }

    @Override
    public int getItemCount() {
        int itemCount = items == null ? 0 : items.size();
        // An empty list shows no footer even when it is visible: 0 items give a count of 0, 5
        // items give 6.
        if (itemCount != 0 && isFooterVisible()) {
            itemCount++;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterPosition(position)) {
            // View type 1 is kept for the footer; every other position gets 0 here unless a
            // subclass overrides this.
            return 1;
        }
        return 0;
    }


    @Override
    public BaseAdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater v = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            View itemView = v.inflate(R.layout.view_footer, parent, false);
            return new SimpleViewHolder(itemView);
        } else {
            return createItemHolder(parent, viewType);
        }
    }

    protected abstract BaseAdViewHolder createItemHolder(ViewGroup parent, int viewType);

}
