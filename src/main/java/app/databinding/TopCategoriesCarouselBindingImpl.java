/*
 * Maps the inflated carousel layout onto a root LinearLayout and the category button, and tracks
 * pending work in mDirtyFlags. executeBindings only clears the flags under the lock, so
 * hasPendingBindings turns false after each pass. invalidateAll sets the flags to 2 and requests a
 * rebind, and the constructor calls it once at the end.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.TopCategory;

import olx.com.delorean.home.CustomButtonCategory;

public class TopCategoriesCarouselBindingImpl extends TopCategoriesCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Maps the button's view id to slot 1 of the bindings array so mapBindings finds it by id;
        // slot 0 is left for the root view.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivCategory, 1);
    }

    public TopCategoriesCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots are requested: the root layout and the category button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.TopCategoriesCarouselBinding
    public void setCategory(@Nullable TopCategory category) {
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 13 is accepted and other ids return false. A value that is not a
        // TopCategory makes the cast throw ClassCastException.
        if (13 != variableId) {
            return false;
        }
        setCategory((TopCategory) variable);
        return true;
    }

    private TopCategoriesCarouselBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CustomButtonCategory) bindings[1]);
        // All bits start set, then invalidateAll at the end narrows them to 2 and schedules the
        // first pass.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the root's binding tag after mapping; setRootTag then ties the root view to this
        // binding.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
