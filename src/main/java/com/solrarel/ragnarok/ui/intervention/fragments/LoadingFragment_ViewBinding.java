/*
 * Binds LoadingFragment's logo and dot progress bar by id on construction and clears both fields
 * on unbind. Both lookups are required, so a layout missing either id fails at bind time.
 */
package com.solrarel.ragnarok.ui.intervention.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.ui.widgets.dotProgressBar.ProgressBar;

public class LoadingFragment_ViewBinding implements Unbinder {
  private LoadingFragment target;

  public LoadingFragment_ViewBinding(LoadingFragment target, View source) {
    this.target = target;

    target.mLogo = Utils.findRequiredViewAsType(source, ViewIds.logo, "field 'mLogo'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, ViewIds.dot_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoadingFragment target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mProgressBar = null;
  }
}
