/*
 * Base RecyclerView adapter that shows a list of items with an optional header row before it and
 * an optional footer row after it. When the header is on, each adapter position is one slot past
 * its item index. getItemCount adds the header and footer slots only when the list has items.
 * getItemViewType sorts each position into type 0, 1 or 2, and onCreateViewHolder passes that type
 * to the subclass factory methods. The two flags are plain state, and changing them does not
 * notify the RecyclerView.
 */
package olx.com.delorean.view.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// View types: 0 header, 1 item, 2 footer
public abstract class HeaderFooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as given and not copied, so changes the caller makes to this list are seen here, but
     * they must still be reported through insertItems or a notify call.
     */
    protected List<T> items;

    private boolean showHeader;
    private boolean showFooter;

    public HeaderFooterAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * Only reached when showFooter is set. With items, only the last position is the footer: 3
     * items with header and footer give a count of 5, so position 4 is the footer.
     */
    private boolean isFooterPosition(int position) {
        if (!items.isEmpty()) {
            return position == getItemCount() - 1;
        }

        if (showHeader) {
            return position > 0;
        }

        return true;

    }

    /**
     * start is an index into items and is shifted past the header. With the header on, inserting 2
     * items at index 3 notifies positions 4 and 5. An insert at index 0 redraws everything, which
     * also covers an empty list gaining items and with them its header and footer slots. A
     * non-zero start with count 0 or less does nothing.
     */
    public void insertItems(int start, int count) {
        if (start != 0 && count > 0) {
            notifyItemRangeInserted(start + getHeaderOffset(), count);
        } else if(start == 0){
            notifyDataSetChanged();
        }
    }

    public void setShowFooter(boolean show) {
        showFooter = show;
    }

    public void setShowHeader(boolean show) {
        showHeader = show;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    /**
     * Returns null for the header and footer positions. With the header on, position 1 maps to
     * items.get(0), and the footer position, size + 1, fails the bounds check.
     */
    public T getItem(int position) {
        int offset = 0;
        if (showHeader) {
            if (position == 0) {
                return null;
            }
            offset = 1;
        }

        if (position - offset < items.size()) {
            return items.get(position - offset);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        // An empty list always counts as 0, even with the header or footer switched on.
        int size = items.size();
        if (size > 0) {
            if (showHeader) {
                size++;
            }
            if (showFooter) {
                size++;
            }
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first, so position 0 stays the header even when it is also the
        // last position.
        if (showHeader && isHeaderPosition(position)) {
            return 0;
        }

        if (showFooter && isFooterPosition(position)) {
            return 2;
        }

        return 1;
    }

    private int getHeaderOffset() {
        return showHeader ? 1 : 0;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any view type other than 0 or 2 reaches createItemViewHolder with its value. Item types
        // added by a subclass must therefore avoid 0 and 2.
        switch (viewType) {
            case 0:
                return createHeaderViewHolder(inflater, parent);
            case 2:
                return createFooterViewHolder(inflater, parent);
            default:
                return createItemViewHolder(inflater, parent, viewType);
        }
    }

    /**
     * Returns null by default. A subclass that turns the header on must override this, because
     * RecyclerView cannot use a null holder.
     */
    protected RecyclerView.ViewHolder createHeaderViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    protected abstract RecyclerView.ViewHolder createFooterViewHolder(LayoutInflater inflater, ViewGroup parent);

    protected abstract RecyclerView.ViewHolder createItemViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);
}
