/*
 * Exposes a single values grid for the nested popular-filter item and declares no bound variables.
 * The three-argument inflate passes the default binding component to the four-argument one. That
 * overload inflates item_nested_filter_popular through the base class and returns it typed as this
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norravia.pk.R;

import olx.com.delorean.view.filter.list.SelectComponentTypeGridRecyclerView;

public abstract class NestedFilterPopularBinding extends ViewDataBinding {

    @NonNull
    public final SelectComponentTypeGridRecyclerView valuesGrid;

    /**
     * The grid is the only view handed in, and it stays fixed for the life of the binding.
     */
    protected NestedFilterPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         SelectComponentTypeGridRecyclerView valuesGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valuesGrid = valuesGrid;
    }

    @NonNull
    public static NestedFilterPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NestedFilterPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        return ViewDataBinding.<NestedFilterPopularBinding>inflateInternal(inflater, R.layout.item_nested_filter_popular, root, attachToRoot, component);
    }

}
