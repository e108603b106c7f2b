/*
 * Holds the views of a calendar item layout, a container and three text views, together with the
 * item and click listener that its subclass binds into them. The constructor sets the views once.
 * mItem and mListener stay null until a subclass setter assigns them.
 */
package com.solrarel.ragnarok.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrarel.ragnarok.ui.widgets.calendar.listener.CalendarClickListener;
import com.solrarel.ragnarok.ui.widgets.calendar.model.CalendarEntity;

public abstract class ConstraintTextBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TextView subtitleView;

  public final TextView thirdTextView;

  public final TextView titleView;

  protected CalendarEntity mItem;

  protected CalendarClickListener mListener;

  protected ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, TextView thirdTextView, TextView titleView,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.subtitleView = subtitleView;
    this.thirdTextView = thirdTextView;
    this.titleView = titleView;
  }
}
