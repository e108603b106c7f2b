/*
 * Declares the binding for one filter-name list item: a filter section bound to one text view,
 * plus static inflate helpers that build it from the item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norravia.pk.R;

import olx.com.delorean.view.filter.viewmodel.FilterSection;

public abstract class FilterNameBinding extends ViewDataBinding {

    /**
     * Section shown by this item; it is set through setFilterItem and read in the implementation's
     * rebind.
     */
    @Nullable
    protected FilterSection filterItem;

    @NonNull
    public final TextView nameView;

    public abstract void setFilterItem(@Nullable final FilterSection filterItem);

    protected FilterNameBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;

    }
        /**
         * Uses the default binding component from DataBindingUtil and delegates to the
         * four-argument overload.
         */
        public static FilterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        public static FilterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
          // inflateInternal inflates the item layout and returns the binding that the registered
          // mappers build for it, cast to this type.
          return (FilterNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_name, root, attachToRoot, bindingComponent);
        }
}
