/*
 * Holds the title and subtitle text views of a calendar item layout, together with the item and
 * click listener that its subclass binds into them; the constructor sets the views once.
 */
package com.solrarel.ragnarok.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solrarel.ragnarok.ui.widgets.calendar.listener.CalendarClickListener;
import com.solrarel.ragnarok.ui.widgets.calendar.model.CalendarEntity;

public abstract class TextPairBinding extends ViewDataBinding {
  public final TextView subtitleView;

  public final TextView titleView;

  protected CalendarEntity mItem;

  protected CalendarClickListener mListener;

  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
