/*
 * Base for the newer filter dialog binding. It declares the setters a subclass must implement and
 * holds the bound filter and click listener, which those setters write and the subclass rebind
 * reads. The constructor receives every view found in the layout and keeps the two buttons, the
 * root layout, the title and the subtitle as public fields for callers.
 */
package app.databinding;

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
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import olx.com.delorean.view.base.BaseErrorView;
import olx.com.delorean.view.filter.binding.FilterBottomSheetBundle;
import olx.com.delorean.view.filter.quickfilter.MaxHeightScrollView;
import olx.com.delorean.view.filter.quickfilter.selectedfiltersview.ChipView;
import olx.com.delorean.view.filter.viewmodel.CategoryOption;

public abstract class FilterDialogNewBindingBase extends ViewDataBinding {

    /**
     * Written by setFilter and read in the subclass's executeBindings; null is an accepted value.
     */
    @Nullable
    protected CategoryOption filterItem;
    /**
     * The subclass attaches this listener, through its wrapper, to the apply button, the clear
     * button and the subtitle.
     */
    @Nullable
    protected View.OnClickListener clickListener;

    @NonNull
    public final AppCompatButton applyButton;
    @NonNull
    public final AppCompatButton clearButton;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Declared abstract so that callers holding this base type can set variables without knowing
     * the concrete binding.
     */
    public abstract void setClickListener(@Nullable final View.OnClickListener clickListener);

    public abstract void setBundle(@Nullable final FilterBottomSheetBundle bundle);

    public abstract void setFilter(@Nullable final CategoryOption filter);

    /**
     * Views arrive in the order the subclass casts its bindings array, so reordering parameters
     * here needs the same change in that call.
     */
    protected FilterDialogNewBindingBase(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull AppCompatButton applyButton
        , @NonNull AppCompatButton clearButton
        , @NonNull ConstraintLayout containerHeaderInfo
        , @NonNull LinearLayout ctaContainer
        , @NonNull ImageView ctaDivider
        , @NonNull BaseErrorView errorView
        , @NonNull FragmentContainerView filterContainer
        , @NonNull View headingDivider
        , @NonNull LinearLayout llContainer
        , @NonNull RelativeLayout rootLayout
        , @NonNull LinearLayout llSelectedFilterContainer
        , @NonNull LinearLayout mainContainer
        , @NonNull RecyclerView rvFilterNames
        , @NonNull View scrollHandle
        , @NonNull FrameLayout scrollRegion
        , @NonNull ImageView selectedFilterDivider
        , @NonNull MaxHeightScrollView selectedFilterScrollView
        , @NonNull ChipView selectedFilterView
        , @NonNull TextView titleView
        , @NonNull TextView subtitleView
        , @NonNull TextView tvFilterSort
        , @NonNull TextView tvSelectedFilterHeader
    ) {
        // Passes the local field count on to ViewDataBinding; the subclass uses zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.clearButton = clearButton;

        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
