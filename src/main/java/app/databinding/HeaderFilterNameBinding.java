/*
 * Exposes the icon, container and title of a filter-name header and holds two bound inputs, a
 * selected flag and a section, for a subclass to turn into view state. Both inflate overloads
 * build the item_header_filter_name layout, and the shorter one supplies the default binding
 * component. The two abstract setters are how callers hand in new values, after which the subclass
 * requests a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norravia.pk.R;

import olx.com.delorean.view.filter.expansion.Section;

public abstract class HeaderFilterNameBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    @Bindable
    protected Boolean mSelected;

    @Bindable
    protected Section mFilterValue;

    /**
     * The views arrive once from the subclass constructor and are final; _localFieldCount is the
     * number of observable fields the subclass may register.
     */
    protected HeaderFilterNameBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon,
                                      RelativeLayout container, androidx.appcompat.widget.AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
    }

    @NonNull
    public static HeaderFilterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderFilterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        return ViewDataBinding.<HeaderFilterNameBinding>inflateInternal(inflater, R.layout.item_header_filter_name, root, attachToRoot, component);
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setFilterValue(@Nullable Section filterValue);

}
