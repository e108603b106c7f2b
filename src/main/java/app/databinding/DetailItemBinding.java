/*
 * Abstract base for a detail row. It holds four final views, set once by the constructor, and the
 * bindable item and handler, which are protected so DetailItemBindingImpl's setters can assign
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.calendar.listener.CalendarEntityListener;
import app.calendar.model.CalendarEntity;

public abstract class DetailItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected CalendarEntity mItem;

    @Bindable
    protected CalendarEntityListener mHandler;

    /**
     * The parameters come in the order detailText, subtitleText, titleText, rootLayout.
     * DetailItemBindingImpl passes slots 2, 1, 3 and 0 for them.
     */
    protected DetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView detailText, TextView subtitleText, TextView titleText,
                                ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

}
