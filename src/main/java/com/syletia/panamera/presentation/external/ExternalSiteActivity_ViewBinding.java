/*
 * Fills the activity's container and error-view fields from the inflated layout by resource ID,
 * and clears them again on unbind.
 */
package com.syletia.panamera.presentation.external;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.DefaultEmptyView;

public class ExternalSiteActivity_ViewBinding implements Unbinder {
  private ExternalSiteActivity target;

  public ExternalSiteActivity_ViewBinding(ExternalSiteActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this ID or if the view is not of the requested type.
    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.web_view_container, "field 'webViewContainer'", FrameLayout.class);
    target.defaultEmptyView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'defaultEmptyView'", DefaultEmptyView.class);
  }

  @Override
  public void unbind() {
    ExternalSiteActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewContainer = null;
    target.defaultEmptyView = null;
  }
}
