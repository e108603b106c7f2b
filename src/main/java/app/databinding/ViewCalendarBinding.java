/*
 * Abstract base for a calendar strip with two arrow ImageViews, a RecyclerView and a count
 * TextView, plus a bindable CalendarAdapter that ViewCalendarBindingImpl puts on the RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.adapter.CalendarAdapter;

public abstract class ViewCalendarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftArrowView;

    @NonNull
    public final RecyclerView itemImages;

    @NonNull
    public final TextView photoCount;

    @NonNull
    public final ImageView rightArrowView;

    @Bindable
    protected CalendarAdapter mItems;

    /**
     * The parameter order is left arrow, right arrow, itemImages, photoCount.
     * ViewCalendarBindingImpl fills them from slots 2, 0, 3 and 1.
     */
    protected ViewCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView leftArrowView, ImageView rightArrowView, RecyclerView itemImages,
                             TextView photoCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftArrowView = leftArrowView;
        this.itemImages = itemImages;
        this.photoCount = photoCount;
        this.rightArrowView = rightArrowView;
    }

    /**
     * Abstract here, unlike the item setters of the row bindings, so code that holds only a
     * ViewCalendarBinding can set the adapter.
     */
    public abstract void setItems(@Nullable CalendarAdapter items);

}
