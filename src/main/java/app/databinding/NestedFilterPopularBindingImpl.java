/*
 * Holds the popular-filter grid as the root view and binds nothing to it, so its binding passes
 * only keep the dirty state in step. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings clears that bit. hasPendingBindings therefore reports true only between those
 * two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import olx.com.delorean.view.filter.list.SelectComponentTypeGridRecyclerView;

public class NestedFilterPopularBindingImpl extends NestedFilterPopularBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public NestedFilterPopularBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped: the root view itself, which is the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NestedFilterPopularBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (SelectComponentTypeGridRecyclerView) bindings[0]
        );
        this.valuesGrid.setTag(null);
        setRootTag(root);
        // Running invalidateAll here keeps hasPendingBindings true until the first pass clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
