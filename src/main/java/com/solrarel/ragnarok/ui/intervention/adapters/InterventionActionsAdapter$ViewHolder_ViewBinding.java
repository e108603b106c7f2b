/*
 * Binds InterventionActionsAdapter.ViewHolder: it fills the title and icon fields and routes
 * clicks on the container view to the holder's onClick. Routing goes through a
 * DebouncingOnClickListener, which ignores a repeat click that arrives before the previous one has
 * been handled. unbind clears the fields and detaches the click listener.
 */
package com.solrarel.ragnarok.ui.intervention.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

public class InterventionActionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InterventionActionsAdapter.ViewHolder target;

  private View viewContainer;

  public InterventionActionsAdapter$ViewHolder_ViewBinding(final InterventionActionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.actionTitle = Utils.findRequiredViewAsType(source, ViewIds.action_text, "field 'actionTitle'", TextView.class);
    target.actionIcon = Utils.findRequiredViewAsType(source, ViewIds.action_icon, "field 'actionIcon'", ImageView.class);
    // The container is kept in a field so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, ViewIds.view_container, "method 'onClick'");
    viewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InterventionActionsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionTitle = null;
    target.actionIcon = null;

    // Removing the listener stops the anonymous class from holding the holder through the view.
    viewContainer.setOnClickListener(null);
    viewContainer = null;
  }
}
