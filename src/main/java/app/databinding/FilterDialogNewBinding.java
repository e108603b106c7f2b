/*
 * Binds a category option and one click listener to the newer filter dialog layout, which adds
 * apply and clear buttons. Setters store into fields inherited from the base, set a dirty bit and
 * request a rebind; executeBindings snapshots and clears the bits, then updates only the affected
 * views. Here 0x1 tracks the listener, 0x4 the filter and 0x8 a full rebind, and the same
 * forwarding wrapper is attached to the apply button, the clear button and the subtitle, so all
 * three report to the single bound listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import olx.com.delorean.view.base.BaseErrorView;
import olx.com.delorean.view.filter.binding.FilterBottomSheetBundle;
import olx.com.delorean.view.filter.binding.FilterViewBindings;
import olx.com.delorean.view.filter.quickfilter.MaxHeightScrollView;
import olx.com.delorean.view.filter.quickfilter.selectedfiltersview.ChipView;
import olx.com.delorean.view.filter.viewmodel.CategoryOption;

public class FilterDialogNewBinding extends FilterDialogNewBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The seventeen id-only views listed here take slots 5 to 21 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private FilterDialogNew_onActionClickAndroidViewViewOnClickListener mActionClickListener;
    /**
     * Pending-change bits under synchronized(this): 0x1 listener, 0x4 filter, 0x8 full rebind.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FilterDialogNewBinding.sViewsWithIds.put(R.id.scrollRegion, 5);
        FilterDialogNewBinding.sViewsWithIds.put(R.id.scrollHandle, 6);
        FilterDialogNewBinding.sViewsWithIds.put(R.id.containerHeaderInfo, 7);
        FilterDialogNewBinding.sViewsWithIds.put(R.id.tvFilterSort, 8);
        FilterDialogNewBinding.sViewsWithIds.put(R.id.heading_divider, 9);
        FilterDialogNewBinding.sViewsWithIds.put(R.id.llSelectedFilterContainer, 10);
        FilterDialogNewBinding.sViewsWithIds.put(R.id.tvSelectedFilterHeader, 11);
        FilterDialogNewBinding.sViewsWithIds.put(R.id.selectedFilterScrollView, 12);
        FilterDialogNewBinding.sViewsWithIds.put(R.id.selectedFilterView, 13);
        FilterDialogNewBinding.sViewsWithIds.put(R.id.selected_filter_divider, 14);
        FilterDialogNewBinding.sViewsWithIds.put(R.id.mainContainer, 15);
        FilterDialogNewBinding.sViewsWithIds.put(R.id.rvFilterNames, 16);
        FilterDialogNewBinding.sViewsWithIds.put(R.id.filterContainer, 17);
        FilterDialogNewBinding.sViewsWithIds.put(R.id.ctaDivider, 18);
        FilterDialogNewBinding.sViewsWithIds.put(R.id.ctaContainer, 19);
        FilterDialogNewBinding.sViewsWithIds.put(R.id.llContainer, 20);
        FilterDialogNewBinding.sViewsWithIds.put(R.id.errorView, 21);
    }

    public FilterDialogNewBinding(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View _root) {
        // The 22-slot array holds the root at 0, the four bound views at 1 to 4 and the mapped ids
        // at 5 to 21.
        this(_bindingComponent, _root, (Object[])ViewDataBinding.mapBindings(_bindingComponent, _root, 22, FilterDialogNewBinding.sIncludes, FilterDialogNewBinding.sViewsWithIds));
    }

    private FilterDialogNewBinding(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View _root, @NonNull final Object[] _bindings) {
        // Slot order in this call must match the parameter order of the base constructor; for
        // instance, slot 2 becomes titleView, slot 1 subtitleView, slot 4 applyButton and slot 3
        // clearButton.
        super(_bindingComponent, _root, 0, (AppCompatButton)_bindings[4], (AppCompatButton)_bindings[3], (ConstraintLayout)_bindings[7], (LinearLayout)_bindings[19], (ImageView)_bindings[18], (BaseErrorView)_bindings[21], (FragmentContainerView)_bindings[17], (View)_bindings[9], (LinearLayout)_bindings[20], (RelativeLayout)_bindings[0], (LinearLayout)_bindings[10], (LinearLayout)_bindings[15], (RecyclerView)_bindings[16], (View)_bindings[6], (FrameLayout)_bindings[5], (ImageView)_bindings[14], (MaxHeightScrollView)_bindings[12], (ChipView)_bindings[13], (TextView)_bindings[2], (TextView)_bindings[1], (TextView)_bindings[8], (TextView)_bindings[11]);
        this.mDirtyFlags = -1L;
        this.applyButton.setTag((Object)null);
        this.clearButton.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.setRootTag(_root);
        // Queues the first full rebind after the bound views' tags are cleared and the root tag is
        // set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 8 outright lets the full-rebind bit satisfy both masks, 0x9 and 0xC, in the
            // next pass.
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
     * Accepts the same ids as the other filter dialog binding, tested in a different order; the
     * order has no effect because each id maps to exactly one setter.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        }
        else if (13 == variableId) {
            this.setBundle((FilterBottomSheetBundle)variable);
        }
        else if (15 == variableId) {
            this.setFilter((CategoryOption)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBundle(@Nullable final FilterBottomSheetBundle bottomSheetBundle) {
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 feeds only the listener mask 0x9, so a listener change leaves the title and
            // subtitle content alone.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setFilter(@Nullable final CategoryOption filter) {
        this.filterItem = filter;
        synchronized (this) {
            // Bit 0x4 feeds only the filter mask 0xC; for example, flags 0x4 give 0x4 & 0x9 == 0,
            // so the click handlers are not reattached.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed under the lock so that setter calls made during this pass
        // schedule another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FilterDialogNew_onActionClickAndroidViewViewOnClickListener value = null;
        final View.OnClickListener clickListener = this.clickListener;
        final CategoryOption filterItem = this.filterItem;
        // click listener changed or full rebind
        final long listenerDirtyFlags = dirtyFlags & 0x9L;
        // With a null listener nothing is built and value stays null, which below removes the
        // click handler from all three views.
        if (listenerDirtyFlags != 0L && clickListener != null) {
            if (this.mActionClickListener == null) {
                value = new FilterDialogNew_onActionClickAndroidViewViewOnClickListener();
                this.mActionClickListener = value;
            }
            // setValue returns the same wrapper for a non-null listener, so the three views share
            // one instance.
            value = this.mActionClickListener.setValue(clickListener);
        }
        // filter changed or full rebind
        final long filterDirtyFlags = dirtyFlags & 0xCL;
        if (listenerDirtyFlags != 0L) {
            this.applyButton.setOnClickListener(value);
            this.clearButton.setOnClickListener(value);
            this.subtitleView.setOnClickListener(value);
        }
        // The filter is handed to both helpers as is, including when it is null.
        if (filterDirtyFlags != 0L) {
            FilterViewBindings.setCategoryVisibilityState(this.titleView, filterItem);
            FilterViewBindings.setCategoryNameText(this.subtitleView, filterItem);
        }
    }

    // Reusable listener that forwards clicks to the currently bound listener
    public static class FilterDialogNew_onActionClickAndroidViewViewOnClickListener implements View.OnClickListener
    {
        private View.OnClickListener value;

        /**
         * Returns null for a null target, letting the result go straight to setOnClickListener.
         */
        public FilterDialogNew_onActionClickAndroidViewViewOnClickListener setValue(final View.OnClickListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        /**
         * Clicks from the apply button, the clear button and the subtitle all reach the same
         * stored target, which receives the clicked view to tell them apart.
         */
        public void onClick(@Nullable final View view) {
            this.value.onClick(view);
        }
    }
}
