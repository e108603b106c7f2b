/*
 * Puts a horizontal RecyclerView into the button row and lets ToggleButtonAdapter create the
 * buttons, so long lists scroll. The RecyclerView uses CenterLayoutManager, and the adapter's
 * scroll callback calls smoothScrollToPosition, which brings the target button to the center.
 * Selection lives in the ToggleItem flags: the wrapped click listener clears them all, marks the
 * clicked item and rebinds every row.
 */
package olx.com.customviews.buttongroupview.view;

import olx.com.customviews.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.toggle.ToggleItem;
import app.ui.toggle.ToggleListener;

import olx.com.customviews.buttongroupview.adapter.CenterLayoutManager;
import olx.com.customviews.buttongroupview.adapter.ToggleButtonAdapter;

public class ScrollableButtonGroupView extends BaseButtonGroupView {

    private RecyclerView recyclerView;
    private ToggleButtonAdapter adapter;

    public ScrollableButtonGroupView(Context context) {
        super(context);
        // Runs after the base constructor, so buttonLayout already exists to receive the
        // RecyclerView.
        initRecyclerView();
    }

    public ScrollableButtonGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRecyclerView();
    }

    public ScrollableButtonGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecyclerView();
    }

    private ToggleButtonAdapter getAdapter() {
        return new ToggleButtonAdapter(new PositionScrollListener() {
            @Override
            public void scrollTo(int position) {
                recyclerView.smoothScrollToPosition(position);
            }
        }, getChildLayoutId());
    }

    /**
     * Read while the constructor builds the adapter, so an override must not depend on subclass
     * fields.
     */
    protected int getChildLayoutId() {
        return R.layout.flat_scrollable_toggle_button_view;
    }

    public void setButtonClickListener(final ToggleListener listener) {
        adapter.setButtonClickListener(new ToggleListener() {
            @Override
            public void onItemToggled(ToggleItem item) {
                adapter.resetActiveStates();
                item.selected = true;
                // Rebinding every row is what repaints both the old and the new selection.
                adapter.notifyDataSetChanged();
                listener.onItemToggled(item);
            }
        });
    }

    public void setButtons(List<ToggleItem> items) {
        adapter.addItems(items);
        adapter.notifyDataSetChanged();
        scrollToSelected(items);
    }

    @Override
    public void removeButtons() {
        // Keeps the RecyclerView in the row instead of removing all children, and sends no notify,
        // so the screen updates at the next notifyDataSetChanged, such as the one in setButtons.
        adapter.clearItems();
    }

    protected void initRecyclerView() {
        recyclerView = (RecyclerView) LayoutInflater.from(getContext())
                .inflate(R.layout.scroll_view, buttonLayout, false);
        recyclerView.setLayoutManager(new CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL,
                false));
        adapter = getAdapter();
        recyclerView.setAdapter(adapter);
        addButton(recyclerView);
    }

    private void scrollToSelected(List<ToggleItem> items) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).selected) {
                final int selectedIndex = i;
                // Deferred with post, so the scroll runs later on the UI thread, after this call
                // returns.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.smoothScrollToPosition(selectedIndex);
                    }
                });
                // Only the first item with selected set is scrolled to.
                break;
            }
        }
    }

    public interface PositionScrollListener {
        void scrollTo(int position);
    }
}
