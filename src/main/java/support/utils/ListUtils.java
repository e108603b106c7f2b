package support.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List helpers for the chat screens.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** Binds every row of the list again, so rows show a changed selection state. */
    public static void refresh(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }
}
