/*
 * Binds a category option and a click listener to the filter dialog layout. Setters store a value,
 * mark a dirty bit and request a rebind; executeBindings later reads and clears the bits under the
 * instance lock and writes only the views whose inputs changed. Bit 0x1 tracks the filter, 0x2 the
 * listener and 0x8 a full rebind, so the label visibility and action text follow the filter while
 * the action view's click handler follows the listener through one reusable forwarding wrapper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import olx.com.delorean.view.base.BaseErrorView;
import olx.com.delorean.view.filter.binding.FilterBottomSheetBundle;
import olx.com.delorean.view.filter.binding.FilterViewBindings;
import olx.com.delorean.view.filter.quickfilter.MaxHeightScrollView;
import olx.com.delorean.view.filter.quickfilter.selectedfiltersview.ChipView;
import olx.com.delorean.view.filter.viewmodel.CategoryOption;

public class FilterDialogBinding extends FilterBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 are the root and the two bound
     * text views, so the eleven id-only views take 3 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private FilterViewBindings_onActionClickAndroidViewViewOnClickListener mActionClickListener;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 filter, 0x2 click listener, 0x8
     * everything.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FilterDialogBinding.sViewsWithIds.put(R.id.tvFilterSort, 3);
        FilterDialogBinding.sViewsWithIds.put(R.id.tvSelectedFilterHeader, 4);
        FilterDialogBinding.sViewsWithIds.put(R.id.heading_divider, 5);
        FilterDialogBinding.sViewsWithIds.put(R.id.selected_filter_divider, 6);
        FilterDialogBinding.sViewsWithIds.put(R.id.selectedFilterScrollView, 7);
        FilterDialogBinding.sViewsWithIds.put(R.id.selectedFilterView, 8);
        FilterDialogBinding.sViewsWithIds.put(R.id.filterContainer, 9);
        FilterDialogBinding.sViewsWithIds.put(R.id.rvFilterNames, 10);
        FilterDialogBinding.sViewsWithIds.put(R.id.llContainer, 11);
        FilterDialogBinding.sViewsWithIds.put(R.id.errorView, 12);
        FilterDialogBinding.sViewsWithIds.put(R.id.llview, 13);
    }

    public FilterDialogBinding(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View _root) {
        // mapBindings fills a 14-slot array with the views found under the root, which the private
        // constructor then casts into place.
        this(_bindingComponent, _root, (Object[])ViewDataBinding.mapBindings(_bindingComponent, _root, 14, FilterDialogBinding.sIncludes, FilterDialogBinding.sViewsWithIds));
    }

    private FilterDialogBinding(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View _root, @NonNull final Object[] _bindings) {
        super(_bindingComponent, _root, 0, (BaseErrorView)_bindings[12], (FragmentContainerView)_bindings[9], (View)_bindings[5], (LinearLayout)_bindings[11], (View)_bindings[13], (RecyclerView)_bindings[10], (View)_bindings[6], (MaxHeightScrollView)_bindings[7], (ChipView)_bindings[8], (TextView)_bindings[2], (TextView)_bindings[1], (TextView)_bindings[3], (TextView)_bindings[4]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (RelativeLayout)_bindings[0]).setTag((Object)null);
        this.labelView.setTag((Object)null);
        this.actionView.setTag((Object)null);
        this.setRootTag(_root);
        // Schedules a first full rebind so the views show the initial null filter and listener.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit 0x8 is included in both masks
            // in executeBindings and so covers any pending partial change.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes generic variable ids to typed setters; in the mapper's name table 15 is
     * categoryRenderer, 14 listener and 13 data. Any other id returns false, and an object of the
     * wrong type for a known id fails the cast.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.setFilter((CategoryOption)variable);
        }
        else if (14 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        }
        else if (13 == variableId) {
            this.setBundle((FilterBottomSheetBundle)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilter(@Nullable final CategoryOption filter) {
        this.filterItem = filter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change now, while the view update itself waits for the
        // queued rebind.
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setClickListener(@Nullable final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setBundle(@Nullable final FilterBottomSheetBundle bottomSheetBundle) {
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    protected void executeBindings() {
        final long dirtyFlags;
        // Snapshot and clear the flags under the lock so that a setter racing with this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CategoryOption filterItem = this.filterItem;
        final View.OnClickListener clickListener = this.clickListener;
        String categoryName = null;
        FilterViewBindings_onActionClickAndroidViewViewOnClickListener value = null;
        // filter changed or full rebind
        final long filterDirtyFlags = dirtyFlags & 0x9L;
        // For example, a setFilter call after a completed pass leaves flags 0x1; 0x1 & 0x9 is
        // nonzero, so only the filter views are rewritten, while the listener mask 0xA gives zero.
        if (filterDirtyFlags != 0L) {
            if (filterItem != null) {
                categoryName = filterItem.getName();
            }
        }
        // click listener changed or full rebind
        final long listenerDirtyFlags = dirtyFlags & 0xAL;
        if (listenerDirtyFlags != 0L && clickListener != null) {
            // The wrapper is created once and reused, so later listener changes only swap its
            // target.
            if (this.mActionClickListener == null) {
                value = new FilterViewBindings_onActionClickAndroidViewViewOnClickListener();
                this.mActionClickListener = value;
            }
            value = this.mActionClickListener.setValue(clickListener);
        }
        if (filterDirtyFlags != 0L) {
            FilterViewBindings.setCategoryVisibilityState(this.labelView, filterItem);
            TextViewBindingAdapter.setText(this.actionView, categoryName);
        }
        // With a null listener, value stays null here and the action view's click handler is
        // removed.
        if (listenerDirtyFlags != 0L) {
            this.actionView.setOnClickListener(value);
        }
    }

    // Reusable listener that forwards clicks to the currently bound listener
    public static class FilterViewBindings_onActionClickAndroidViewViewOnClickListener implements View.OnClickListener
    {
        private View.OnClickListener value;

        /**
         * Returns this for a non-null target and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public FilterViewBindings_onActionClickAndroidViewViewOnClickListener setValue(final View.OnClickListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        /**
         * executeBindings attaches this wrapper only after giving it a non-null target.
         */
        public void onClick(@Nullable final View view) {
            this.value.onClick(view);
        }
    }
}
