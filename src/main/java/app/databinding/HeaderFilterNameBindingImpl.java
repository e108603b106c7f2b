/*
 * Binds a selected flag and a filter section to a header row. The selected flag hides the icon,
 * while the section sets the arrow state, the title and whether the divider shows. The setters set
 * dirty bit 0x1 (selected) or 0x2 (section) and request a rebind, and invalidateAll sets 0x4.
 * executeBindings clears those bits and then works on a local copy, adding extra bits to it as it
 * branches.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import olx.com.delorean.view.filter.binding.FilterViewBindings;
import olx.com.delorean.view.filter.expansion.Section;

public class HeaderFilterNameBindingImpl extends HeaderFilterNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View divider;
    private long mDirtyFlags = -1L;

    public HeaderFilterNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root container, 1 the icon, 2 the title and 3 the
        // divider, which is kept privately because the base class has no field for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HeaderFilterNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.icon.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks, 0x5 and 0x6, so every view is refreshed on the next pass.
            mDirtyFlags = 0x4L;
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
        if (16 == variableId) {
            setSelected((Boolean) variable);
        } else if (13 == variableId) {
            setFilterValue((Section) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        // Bit 0x1 reaches only the 0x5 blocks, so a new selected flag changes the icon's
        // visibility and nothing else.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setFilterValue(@Nullable Section FilterValue) {
        this.mFilterValue = FilterValue;
        synchronized (this) {
            // Bit 0x2 reaches only the 0x6 blocks: the arrow state, the divider and the title.
            mDirtyFlags |= 0x2L;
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
        Boolean selected = mSelected;
        boolean selectedBoolean = false;
        int selectedViewGONEViewVISIBLE = 0;
        Section filterValue = mFilterValue;
        boolean filterValueIsSelected = false;
        boolean filterValueIsSelected1 = false;
        java.lang.String filterValueSectionName = null;
        boolean filterValueIsSearching = false;
        boolean filterValueIsSearching1 = false;
        int filterValueIsSelectedViewGONEViewVISIBLE = 0;


        // 0x5 means the selected bit or a full invalidation; a null selected flag unboxes to
        // false, which leaves the icon visible.
        if ((dirtyFlags & 0x5L) != 0) {
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            selectedViewGONEViewVISIBLE = (selectedBoolean) ? View.GONE : View.VISIBLE;
        }

        // A null section leaves isSelected false and the title null, and it adds bit 0x8, so the
        // block below also runs and yields false for searching.
        if ((dirtyFlags & 0x6L) != 0) {
            if (filterValue != null) {
                filterValueIsSelected = filterValue.isSelected();
                filterValueIsSelected1 = filterValue.isSelected();
                filterValueSectionName = filterValue.getSectionName();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (filterValueIsSelected1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // the searching state is only read when the section is not selected
        if ((dirtyFlags & 0x8L) != 0) {
            if (filterValue != null) {
                filterValueIsSearching = filterValue.isSearching();
            }
        }

        // The divider hides when the section is selected or searching. Selected true forces GONE;
        // selected false with searching true also gives GONE; both false gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            if (filterValueIsSelected1) {
                filterValueIsSearching1 = true;
            } else {
                filterValueIsSearching1 = filterValueIsSearching;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (filterValueIsSearching1) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            filterValueIsSelectedViewGONEViewVISIBLE = (filterValueIsSearching1) ? View.GONE : View.VISIBLE;
        }
        // The icon gets both an arrow state from the section and a visibility from the selected
        // flag; when both bits are dirty, the arrow state is applied first.
        if ((dirtyFlags & 0x6L) != 0) {
            FilterViewBindings.setArrowIconState(this.icon, filterValueIsSelected);
            this.divider.setVisibility(filterValueIsSelectedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.title, filterValueSectionName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.icon.setVisibility(selectedViewGONEViewVISIBLE);
        }
    }
}
