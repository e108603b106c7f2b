/*
 * Binds SystemSafetyTipMessageHolder's title, subtitle and link views and sends clicks to the
 * holder: the link view calls showMoreTips and the content view calls onMessageClick. Both
 * handlers are DebouncingOnClickListener, which drops quick repeat taps. The clicked views are
 * kept in fields so unbind can detach their listeners. unbind clears everything once and throws if
 * called again.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

public class SystemSafetyTipMessageHolder_ViewBinding extends BaseMessageHolder_ViewBinding {
  private SystemSafetyTipMessageHolder holder;

  private View viewMoreTipsView;

  private View contentView;

  public SystemSafetyTipMessageHolder_ViewBinding(final SystemSafetyTipMessageHolder holder,
                                                  View source) {
    super(holder, source);

    this.holder = holder;

    holder.title = Utils.findRequiredViewAsType(source, ViewIds.title, "field 'title'", TextView.class);
    holder.subtitle = Utils.findRequiredViewAsType(source, ViewIds.subtitle, "field 'subtitle'", TextView.class);
    // findRequiredView followed by castView keeps the untyped view for the listener and for
    // unbind, while the holder field gets the typed TextView.
    View view = Utils.findRequiredView(source, ViewIds.view_more_tips, "field 'viewMoreTips' and method 'showMoreTips'");
    holder.viewMoreTips = Utils.castView(view, ViewIds.view_more_tips, "field 'viewMoreTips'", TextView.class);
    viewMoreTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.showMoreTips(p0);
      }
    });
    // The content view has no holder field; it is kept here only so its listener can be removed in
    // unbind.
    view = Utils.findRequiredView(source, ViewIds.content, "method 'onMessageClick'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onMessageClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SystemSafetyTipMessageHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.title = null;
    holder.subtitle = null;
    holder.viewMoreTips = null;

    // The anonymous listeners capture holder, so they are removed to drop that reference once the
    // bindings are cleared.
    viewMoreTipsView.setOnClickListener(null);
    viewMoreTipsView = null;
    contentView.setOnClickListener(null);
    contentView = null;

    super.unbind();
  }
}
