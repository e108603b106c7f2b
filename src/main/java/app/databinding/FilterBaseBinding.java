/*
 * Base binding for a filter dialog layout. It holds the bound category option and click listener,
 * which subclass setters write and the subclass rebind reads, and it exposes the label and action
 * text views to callers; subclasses map the layout's views and hand them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import olx.com.delorean.view.base.BaseErrorView;
import olx.com.delorean.view.filter.quickfilter.MaxHeightScrollView;
import olx.com.delorean.view.filter.quickfilter.selectedfiltersview.ChipView;
import olx.com.delorean.view.filter.viewmodel.CategoryOption;

public abstract class FilterBaseBinding extends ViewDataBinding {

    /**
     * Category currently bound to the layout; it stays null until a subclass setter stores one and
     * is read in the subclass rebind step.
     */
    @Nullable
    protected CategoryOption filterItem;
    @Nullable
    protected View.OnClickListener clickListener;

    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView actionView;

    /**
     * The local field count goes straight to ViewDataBinding; the shown subclass passes zero
     * because it observes no fields.
     */
    protected FilterBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull BaseErrorView errorView
        , @NonNull FragmentContainerView filterContainer
        , @NonNull View headingDivider
        , @NonNull LinearLayout llContainer
        , @NonNull View llview
        , @NonNull RecyclerView rvFilterNames
        , @NonNull View selectedFilterDivider
        , @NonNull MaxHeightScrollView selectedFilterScrollView
        , @NonNull ChipView selectedFilterView
        , @NonNull TextView labelView
        , @NonNull TextView actionView
        , @NonNull TextView tvFilterSort
        , @NonNull TextView tvSelectedFilterHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.actionView = actionView;
    }
}
