/*
 * Declares the view handles and bound inputs for a filter section row: an icon, a grid of values,
 * a value selector and a title, plus a selected flag and a section that a subclass turns into view
 * state. The views are handed in once through the constructor and then stay fixed. The two bound
 * inputs are protected so that the subclass setters can store them before rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syletia.panamera.presentation.filter.ListSelectValueView;

import olx.com.delorean.view.filter.expansion.Section;
import olx.com.delorean.view.filter.list.SelectComponentTypeGridRecyclerView;

public abstract class FilterListSelectBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final SelectComponentTypeGridRecyclerView valuesList;

    @NonNull
    public final ListSelectValueView valueSelector;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    @Bindable
    protected Boolean mSelected;

    @Bindable
    protected Section mFilterValue;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register;
     * each view passed in stays fixed for the life of the binding.
     */
    protected FilterListSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon,
                                      SelectComponentTypeGridRecyclerView valuesList, ListSelectValueView valueSelector, View sectionContainer,
                                      androidx.appcompat.widget.AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.valuesList = valuesList;
        this.valueSelector = valueSelector;
        this.title = title;
    }

}
