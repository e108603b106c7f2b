/*
 * RecyclerView that sets a pending-changes flag on any adapter change and clears it on the next
 * global layout pass. Each constructor calls initTracking, which creates an InteractionTask and
 * registers the layout listener. setAdapter moves the data observer from the old adapter to the
 * new one. Both listeners are field initializers, which run before the constructor bodies, so
 * initTracking always sees a non-null layoutListener.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import olx.com.delorean.domain.tracking.InteractionTask;
import olx.com.delorean.domain.tracking.InteractionTaskType;

public class TrackedRecyclerView extends RecyclerView{

    private boolean hasPendingChanges = false;

    public TrackedRecyclerView(Context context) {
        super(context);
        initTracking();
    }

    public TrackedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTracking();
    }

    public TrackedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTracking();
    }

    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Changes flagged by the observer count as handled once a layout pass completes.
            if (hasPendingChanges) {
                hasPendingChanges = false;
            }
        }
    };

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering first is required because registering the same observer twice on an
        // adapter throws IllegalStateException, for example when the same adapter is set again.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(adapterObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterObserver);
        }
    }

    AdapterDataObserver adapterObserver = new AdapterDataObserver() {
        // Every callback (full change, range change, insert, remove and move) sets the same flag.
        @Override public void onChanged() {
            super.onChanged();
            if (!hasPendingChanges) {
                hasPendingChanges = true;
            }
        }

        @Override public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            if (!hasPendingChanges) {
                hasPendingChanges = true;
            }
        }

        @Override public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            if (!hasPendingChanges) {
                hasPendingChanges = true;
            }
        }

        @Override public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            if (!hasPendingChanges) {
                hasPendingChanges = true;
            }
        }

        @Override public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            if (!hasPendingChanges) {
                hasPendingChanges = true;
            }
        }
    };

    private void initTracking() {
        // The task is built with the list-work type and the runtime class's simple name, so a
        // subclass reports its own name. The instance is not stored.
        new InteractionTask(InteractionTaskType.UI_LIST_WORK, getClass().getSimpleName());
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
}
