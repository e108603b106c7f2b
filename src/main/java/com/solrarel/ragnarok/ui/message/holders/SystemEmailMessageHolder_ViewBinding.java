/*
 * Binds a SystemEmailMessageHolder's four views on top of the base binding and attaches three
 * click handlers that call back into the holder. It keeps its own references to the clicked views
 * so that unbind can detach each listener. Once detached, those views no longer keep the holder
 * reachable after unbinding.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

public class SystemEmailMessageHolder_ViewBinding extends BaseMessageHolder_ViewBinding {
  private SystemEmailMessageHolder target;

  private View emailActionView;

  private View helpfulView;

  private View notHelpfulView;

  public SystemEmailMessageHolder_ViewBinding(final SystemEmailMessageHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source,
        ViewIds.title, "field 'title'",
        TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source,
        ViewIds.subtitle, "field 'subtitle'",
        TextView.class);
    View view;
    // The email view does double duty: it is both the actionLabel field and the sendEmail click
    // target, so it is found once and then cast to TextView.
    view = Utils.findRequiredView(source,
        ViewIds.email, "field 'actionLabel' and method 'sendEmail'");
    target.actionLabel = Utils.castView(view,
        ViewIds.email, "field 'actionLabel'",
        TextView.class);
    emailActionView = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so one tap
    // sends one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendEmail(v);
      }
    });
    target.icon = Utils.findRequiredViewAsType(source,
        ViewIds.icon, "field 'icon'",
        ImageView.class);
    // The yes and no views are bound only for their clicks; the holder has no fields for them.
    view = Utils.findRequiredView(source,
        ViewIds.yes, "method 'onHelpfulClick'");
    helpfulView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpfulClick(v);
      }
    });
    view = Utils.findRequiredView(source,
        ViewIds.no, "method 'onNotHelpfulClick'");
    notHelpfulView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNotHelpfulClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SystemEmailMessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw before any listener is touched.
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.actionLabel = null;
    target.icon = null;

    emailActionView.setOnClickListener(null);
    emailActionView = null;
    helpfulView.setOnClickListener(null);
    helpfulView = null;
    notHelpfulView.setOnClickListener(null);
    notHelpfulView = null;

    super.unbind();
  }
}
