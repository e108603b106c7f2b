/*
 * Holds the views of a calendar list layout: two images, an empty-state text and a RecyclerView.
 * It declares setAdapter so callers can give a CalendarAdapter to the binding without knowing the
 * subclass.
 */
package com.solrarel.ragnarok.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrarel.ragnarok.ui.widgets.calendar.adapter.CalendarAdapter;

public abstract class RecyclerBinding extends ViewDataBinding {
  public final ImageView avatarView;

  public final TextView emptyView;

  public final ImageView iconView;

  public final RecyclerView recyclerView;

  protected CalendarAdapter mAdapter;

  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView iconView, RecyclerView recyclerView, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  /**
   * Subclasses store the adapter and schedule a rebind that gives it to recyclerView.
   */
  public abstract void setAdapter(CalendarAdapter adapter);
}
