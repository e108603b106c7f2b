/*
 * Binds one filter section to a name text view and styles the view by selection state.
 * setFilterItem stores the section, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings reads and clears the bits, then derives the text, text color, bold
 * state and background from the section and writes all four to the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norravia.pk.R;

import olx.com.delorean.view.filter.binding.FilterViewBindings;
import olx.com.delorean.view.filter.viewmodel.FilterSection;

public class FilterNameBindingImpl extends FilterNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // No view is located by id; the array holds only the root at 0 and the bound text view at
        // 1.
        sViewsWithIds = null;
    }

    public FilterNameBindingImpl(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View _root) {
        this(_bindingComponent, _root, (Object[])ViewDataBinding.mapBindings(_bindingComponent, _root, 2, FilterNameBindingImpl.sIncludes, FilterNameBindingImpl.sViewsWithIds));
    }

    private FilterNameBindingImpl(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View _root, @NonNull final Object[] _bindings) {
        super(_bindingComponent, _root, 0, (TextView)_bindings[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)_bindings[0]).setTag((Object)null);
        this.nameView.setTag((Object)null);
        this.setRootTag(_root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone marks a full rebind; the 0x3 mask in executeBindings picks up either
            // this bit or the filter bit 0x1.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 13 is the only variable this layout accepts; the mapper's name table calls it data.
        if (13 == variableId) {
            this.setFilterItem((FilterSection)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilterItem(@Nullable final FilterSection filterItem) {
        this.filterItem = filterItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setter call during this pass
        // triggers a fresh rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FilterSection filterItem = this.filterItem;
        String sectionName = null;
        boolean selected = false;
        int textColor = 0;
        int backgroundColor = 0;
        final long itemDirtyFlags = dirtyFlags & 0x3L;
        if (itemDirtyFlags != 0L) {
            // A null section leaves selected false and the name null, so the item is styled as
            // unselected with no text.
            if (filterItem != null) {
                selected = filterItem.isSelected();
                sectionName = filterItem.getSectionName();
            }
            if (itemDirtyFlags != 0L) {
                if (selected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // For example, a selected section gets dark_teal text on white, and an unselected one
            // gets filter_label text on neutral_background; getColorFromResource resolves each
            // color id through the view.
            textColor = getColorFromResource(this.nameView, selected ? R.color.dark_teal : R.color.filter_label);
            backgroundColor = getColorFromResource(this.nameView, selected ? R.color.white : R.color.neutral_background);
        }
        final long bindDirtyFlags = dirtyFlags & 0x3L;
        // All four properties are written together whenever either bit is set, so color, weight,
        // background and text stay in step.
        if (bindDirtyFlags != 0L) {
            this.nameView.setTextColor(textColor);
            FilterViewBindings.setBoldTextState(this.nameView, selected);
            ViewBindingAdapter.setBackground(this.nameView, Converters.convertColorToDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.nameView, sectionName);
        }
    }
}
