/*
 * Pushes a SelectableEntity's selected state and item name into the row's icon and title.
 * setFilter and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the same lock and, if bit 1 or 2 is set, writes all three view
 * properties together. The constructor ends with invalidateAll, so the first pass binds even
 * before any filter is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import olx.com.delorean.view.filter.base.SelectableEntity;
import olx.com.delorean.view.filter.binding.FilterViewBindings;

public class RowFilterSelectionBindingImpl extends RowFilterSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits: 1 marks a new filter value and 2 a full invalidation. executeBindings
     * tests both with mask 3.
     */
    private long mDirtyFlags;

    public RowFilterSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Collects the inflated views into an array of three slots: index 0 the root, 1 the icon
        // and 2 the title, as the private constructor unpacks them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never triggers a rebind.
        return false;
    }

    @Override // app.databinding.RowFilterSelectionBinding
    public void setFilter(@Nullable SelectableEntity selectableEntity) {
        this.mFilter = selectableEntity;
        synchronized (this) {
            // The bit is set under the lock that executeBindings uses to read and reset the flags,
            // so a change made while a pass is pending is not lost.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String itemName = null;
        SelectableEntity filter = this.mFilter;
        boolean selected = false;
        long filterDirty = dirtyFlags & 3;
        // With a null filter the defaults stay, so the icon shows the unselected state and the
        // title text is set to null.
        if (filterDirty != 0 && filter != null) {
            selected = filter.isSelected();
            itemName = filter.getItemName();
        }
        // Example: after setFilter the flags are 1 and 1 & 3 = 1; after invalidateAll they are 2
        // and 2 & 3 = 2. In either case all three views are rewritten.
        if (filterDirty != 0) {
            FilterViewBindings.setCheckboxIconState(this.ivIcon, selected);
            TextViewBindingAdapter.setText(this.tvTitle, itemName);
            FilterViewBindings.setBoldTextState(this.tvTitle, selected);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than ORing them; 2 alone is enough because
            // executeBindings treats bits 1 and 2 the same way.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 13, the same id setFilter notifies, is handled. Any other id returns
        // false so the caller knows the value was not applied.
        if (13 != variableId) {
            return false;
        }
        // A value that is not a SelectableEntity makes this cast throw ClassCastException.
        setFilter((SelectableEntity) variable);
        return true;
    }

    private RowFilterSelectionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.ivIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
