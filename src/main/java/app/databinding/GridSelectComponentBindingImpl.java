/*
 * Binds one selectable item to a grid cell: the item's selected state sets the container's stroke
 * background, and its resolved image URL is loaded into the icon. setFilterItem stores the item,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings clears
 * both bits and, if either was set, pushes the item's values into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import olx.com.delorean.view.filter.base.SelectableEntity;
import olx.com.delorean.view.filter.binding.FilterViewBindings;

public class GridSelectComponentBindingImpl extends GridSelectComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public GridSelectComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root RelativeLayout, 1 the container and 2 the icon; no
        // views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GridSelectComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing here is observed, which is why onFieldChange
        // reports no change.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        this.container.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which the single 0x3 mask in executeBindings
            // already covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false and stores nothing.
        if (13 == variableId) {
            setFilterItem((SelectableEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterItem(@Nullable SelectableEntity FilterItem) {
        this.mFilterItem = FilterItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filterItemSelected = false;
        String filterItemImageUrl = null;
        SelectableEntity filterItem = mFilterItem;

        // A null item leaves selected false and the URL null, so the cell is drawn unselected and
        // the image helper receives a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            if (filterItem != null) {
                filterItemSelected = filterItem.isSelected();
                filterItemImageUrl = filterItem.getResolvedImageUrl();
            }
        }
        // Both stroke helpers receive the same selected value, and all three calls run together
        // whenever either dirty bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            FilterViewBindings.setStrokeBackgroundState(this.container, filterItemSelected);
            FilterViewBindings.setStrokeBackgroundFlag(this.container, filterItemSelected);
            FilterViewBindings.loadCategoryImageState(this.icon, filterItemImageUrl);
        }
    }
}
