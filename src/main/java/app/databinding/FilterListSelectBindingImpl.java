/*
 * Turns a selected flag and a filter section into the state of a section row: its icon, title,
 * values grid and value selector. The setters and the expanded-flag listener only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. Bit 0x1 marks an expanded-flag change, 0x2 the selected
 * flag, 0x4 the section and 0x8 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norravia.pk.R;
import com.syletia.panamera.presentation.filter.ListSelectValueView;

import olx.com.delorean.view.filter.binding.FilterViewBindings;
import olx.com.delorean.view.filter.expansion.Section;
import olx.com.delorean.view.filter.list.SelectComponentTypeGridRecyclerView;

public class FilterListSelectBindingImpl extends FilterListSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Places the view with this id in slot 5 of the array that mapBindings returns, after the
        // five slots that hold the bound views.
        sViewsWithIds.put(R.id.sectionContainer, 5);
    }

    @NonNull
    private final ConstraintLayout sectionContainer;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x8
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FilterListSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FilterListSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved because executeBindings registers the section's expanded
        // flag as observable field 0.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[1]
                , (SelectComponentTypeGridRecyclerView) bindings[3]
                , (ListSelectValueView) bindings[4]
                , (View) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.icon.setTag(null);
        this.sectionContainer = (ConstraintLayout) bindings[0];
        this.sectionContainer.setTag(null);
        this.valuesList.setTag(null);
        this.valueSelector.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 on its own already matches every mask in
            // executeBindings (0xf, 0xa, 0xd and 0xc), so earlier partial bits add nothing.
            mDirtyFlags = 0x8L;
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

    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            // Bit 0x2 lies only in the masks 0xa and 0xf, so a new selected flag updates just the
            // icon's visibility and the value selector.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setFilterValue(@Nullable Section FilterValue) {
        this.mFilterValue = FilterValue;
        synchronized (this) {
            // Bit 0x4 lies in 0xf, 0xd and 0xc, so a new section refreshes the icon state, values
            // grid, value selector and title, and moves the observer onto the new expanded flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilterValueExpandedFlag((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterValueExpandedFlag(ObservableField<Boolean> FilterValueExpandedFlag, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableField reports on set; returning
        // true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed together under the lock, so a setter called during
            // this pass keeps its bit for the next pass instead of having it cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        boolean selectedBoolean = false;
        int selectedViewGONEViewVISIBLE = 0;
        Section filterValue = mFilterValue;
        java.lang.String filterValueSectionName = null;
        boolean filterValueShouldShowGrid = false;
        ObservableField<Boolean> filterValueExpandedFlag = null;
        Boolean filterValueExpandedFlagGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset selected flag keeps the icon
            // visible.
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0xaL) != 0) {
                if (selectedBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            selectedViewGONEViewVISIBLE = (selectedBoolean) ? View.GONE : View.VISIBLE;

            // With a null section the grid flag stays false and the expanded flag stays null, and
            // those are the values the view helpers below receive.
            if (filterValue != null) {
                filterValueShouldShowGrid = filterValue.getShouldShowGrid();
                filterValueExpandedFlag = filterValue.getExpandedFlag();
            }

            // Registering again on every pass moves the listener from an old section's flag to the
            // new one, or drops it when the flag is null; without this, onFieldChange would never
            // hear about expand changes.
            this.updateRegistration(0, filterValueExpandedFlag);

            if ((dirtyFlags & 0xdL) != 0) {
                if (filterValueExpandedFlag != null) {
                    // read filterValue.expandedFlag.get(); the value itself is not used
                    filterValueExpandedFlagGet = filterValueExpandedFlag.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (filterValue != null) {
                    // read filterValue.sectionName
                    filterValueSectionName = filterValue.getSectionName();
                }
            }
        }
        // Worked case: after only setSelected, dirtyFlags is 0x2, so this block and the title
        // block are skipped while the icon-visibility and value-selector blocks run.
        if ((dirtyFlags & 0xdL) != 0) {
            FilterViewBindings.setExpandIconState(this.icon, filterValueExpandedFlag);
            FilterViewBindings.setVisibleWhenExpandedState(this.valuesList, filterValueExpandedFlag, filterValueShouldShowGrid);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.icon.setVisibility(selectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            FilterViewBindings.setVisibleWhenExpandedUnlessFlagState(this.valueSelector, filterValueExpandedFlag, selectedBoolean, filterValueShouldShowGrid);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.title, filterValueSectionName);
        }
    }
}
