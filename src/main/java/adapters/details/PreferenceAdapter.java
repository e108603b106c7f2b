/*
 * Shows preference items and reports a tapped one to an optional listener, marking its row
 * selected. Every holder is wired to this adapter once at creation, and clicks are mapped back to
 * items by position. Items come in through insertItems, which loads an empty adapter in one go and
 * otherwise inserts a range with an exact change notice.
 */
package adapters.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.adapters.holder.ListItemHolder;
import olx.com.delorean.domain.entity.IListItem;

/**
 * Adapter for a list of selectable preference items.
 */

public class PreferenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ClickableViewHolder.OnItemClickListener {


    public interface PreferenceClickListener {
        void onPreferenceSelected(final IListItem item);
    }

    protected List<IListItem> items = new ArrayList<>();
    private PreferenceClickListener listener;

    private IListItem getItem(final int position) {
        return items.get(position);
    }


    public void setListener(final PreferenceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemHolder itemHolder = (ListItemHolder) holder;
        itemHolder.bind(getItem(position));
    }

    @Override
    public void onClickListener(View v, int position) {
        IListItem category = getItem(position);
        if (listener != null) {
            // The row stays selected; nothing in this adapter clears it.
            v.setSelected(true);
            listener.onPreferenceSelected(category);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ClickableViewHolder holder = new ListItemHolder(layoutInflater.inflate(R.layout.item_preference, parent, false));
        // Wired once per holder rather than on each bind, because clicks are resolved by position
        // when they happen.
        holder.setOnItemClickListener(this);
        return holder;
    }

    public void setItems(List<? extends IListItem> items) {
        // Appends rather than replaces: with 3 items present, setItems with 2 more leaves 5.
        insertItems(-1, items);
    }

    // A position of -1 appends the items at the end
    public void insertItems(int position, List<? extends IListItem> items) {
        // When the adapter is empty the position is ignored and the whole list is refreshed.
        if (this.items.isEmpty()) {
            this.items.addAll(items);
            notifyDataSetChanged();
        } else {
            int insertedItemsNumber = items.size();
            // With 4 items, inserting 2 at -1 sets position to 4 and notifies rows 4 and 5;
            // inserting 2 at 1 shifts later items right and notifies rows 1 and 2.
            if (position == -1) {
                position = this.items.size();
                this.items.addAll(items);
            } else {
                this.items.addAll(position, items);
            }
            notifyItemRangeInserted(position, insertedItemsNumber);
        }
    }
}
