/*
 * Binds a CalendarAdapter to the itemImages RecyclerView of a layout with several root views. Flag
 * 0x1 marks a new adapter and 0x2 a full invalidate. executeBindings takes and clears them under
 * the lock and sets the adapter when either is present. The arrows and photoCount are mapped and
 * have their tags cleared, but nothing here binds data or listeners to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.BindingVariables;
import app.calendar.adapter.CalendarAdapter;

public class ViewCalendarBindingImpl extends ViewCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans every root for 4 slots, and roots[0] becomes the root passed to the base
     * class.
     */
    public ViewCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewCalendarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[0]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                );
        this.leftArrowView.setTag(null);
        this.rightArrowView.setTag(null);
        this.itemImages.setTag(null);
        this.photoCount.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, which on its own passes the 0x3 test, so the adapter is reapplied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.items == variableId) {
            setItems((CalendarAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(@Nullable CalendarAdapter Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.items);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarAdapter Items = mItems;

        // 0x3 covers both bits. A null mItems passes null to setAdapter, which leaves the
        // RecyclerView with no adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemImages.setAdapter(Items);
        }
    }
}
