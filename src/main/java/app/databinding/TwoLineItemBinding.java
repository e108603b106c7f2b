/*
 * Abstract base for a two-line row: two final TextViews set once by the constructor, plus the
 * protected item and handler that TwoLineItemBindingImpl assigns. The row's root is not exposed
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.calendar.listener.CalendarEntityListener;
import app.calendar.model.CalendarEntity;

public abstract class TwoLineItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected CalendarEntity mItem;

    @Bindable
    protected CalendarEntityListener mHandler;

    protected TwoLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
