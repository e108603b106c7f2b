/*
 * Feeds a RecyclerView with one toggle button per ToggleItem, with a separator view at the first
 * and last positions. Adapter position p shows items[p - 1], so with three items the count is 5,
 * positions 0 and 4 are separators, and position 2 shows items[1]. A button click notifies the
 * optional ToggleListener and then asks the PositionScrollListener to scroll. The items change
 * only through addItems, clearItems and resetActiveStates, and none of these notify the
 * RecyclerView, so callers follow them with a notify call.
 */
package olx.com.customviews.buttongroupview.adapter;

import olx.com.customviews.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.toggle.ToggleItem;
import app.ui.toggle.ToggleListener;

import olx.com.customviews.buttongroupview.view.FlatToggleButton;
import olx.com.customviews.buttongroupview.view.ScrollableButtonGroupView;

public class ToggleButtonAdapter extends RecyclerView.Adapter<ToggleButtonAdapter.ToggleViewHolder> {

    /**
     * Holds the caller's ToggleItem objects by reference, so selection flags set here are visible
     * to the caller.
     */
    protected final List<ToggleItem> items;
    protected ToggleListener buttonClickListener;
    protected final ScrollableButtonGroupView.PositionScrollListener scrollListener;
    protected int childLayoutId;

    public ToggleButtonAdapter(ScrollableButtonGroupView.PositionScrollListener scrollListener, int childLayoutId) {
        this.childLayoutId = childLayoutId;
        this.items = new ArrayList<ToggleItem>();
        this.scrollListener = scrollListener;
    }

    @Override
    public void onBindViewHolder(ToggleViewHolder holder, int position) {
        if (!(holder instanceof SeparatorViewHolder)) {
            // Separators have no item. Every other position is shifted back by one to skip the
            // leading separator.
            holder.bind(items.get(position - 1), position - 1);
        }
    }

    protected int getSeparatorLayoutId() {
        return R.layout.separator;
    }

    public void clearItems() {
        items.clear();
    }

    public void resetActiveStates() {
        for (ToggleItem item : items) {
            item.selected = false;
        }
    }

    // The first and last positions hold separators around the items.
    @Override
    public int getItemCount() {
        // Never below 2: an empty list still shows the two separators.
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a separator and type 1 is a button; onCreateViewHolder relies on these values.
        if (position == 0 || position == getItemCount() - 1) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public ToggleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // The root of childLayoutId must be a FlatToggleButton, or this cast throws.
            FlatToggleButton button = (FlatToggleButton) LayoutInflater.from(parent.getContext())
                    .inflate(childLayoutId, parent, false);
            return new ToggleViewHolder(button);
        } else {
            View separator = LayoutInflater.from(parent.getContext())
                    .inflate(getSeparatorLayoutId(), parent, false);
            return new SeparatorViewHolder(separator);
        }
    }

    public void setButtonClickListener(ToggleListener listener) {
        this.buttonClickListener = listener;
    }

    public void addItems(List<ToggleItem> items) {
        // Appends, so existing items stay; replacing the list needs clearItems first.
        this.items.addAll(items);
    }

    public class ToggleViewHolder extends RecyclerView.ViewHolder {

        public ToggleViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * position is the index into items, not the adapter position.
         */
        public void bind(final ToggleItem item, final int position) {
            FlatToggleButton toggleButtonView = (FlatToggleButton) itemView;
            toggleButtonView.setText(item.label);
            toggleButtonView.setId(item.itemId);
            toggleButtonView.setActive(item.selected);
            toggleButtonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (buttonClickListener != null) {
                        buttonClickListener.onItemToggled(item);
                    }

                    // Runs after the listener, and also when no click listener is set.
                    scrollListener.scrollTo(position);
                }
            });
        }
    }

    /**
     * Subclasses ToggleViewHolder so that separators fit the adapter's single holder type; its
     * bind does nothing.
     */
    public class SeparatorViewHolder extends ToggleViewHolder {

        public SeparatorViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(ToggleItem item, int position) {
            //no-op
        }
    }
}
