/*
 * Exposes a grid cell's container view and icon and holds the selectable item to show, with static
 * inflate helpers for the item_grid_select_component layout. The three-argument inflate passes the
 * default binding component to the four-argument one. That overload inflates the layout through
 * the base class and returns it typed as this binding. setFilterItem is left for the subclass to
 * store the item and trigger a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norravia.pk.R;

import olx.com.delorean.view.filter.base.SelectableEntity;

public abstract class GridSelectComponentBinding extends ViewDataBinding {

    @NonNull
    public final View container;

    @NonNull
    public final AppCompatImageView icon;

    @Bindable
    protected SelectableEntity mFilterItem;

    protected GridSelectComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, View container,
                                         AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
    }

    @NonNull
    public static GridSelectComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GridSelectComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // The type argument only casts the binding that inflateInternal produces, so pointing this
        // at a different layout would break that cast.
        return ViewDataBinding.<GridSelectComponentBinding>inflateInternal(inflater, R.layout.item_grid_select_component, root, attachToRoot, component);
    }

    public abstract void setFilterItem(@Nullable SelectableEntity filterItem);

}
