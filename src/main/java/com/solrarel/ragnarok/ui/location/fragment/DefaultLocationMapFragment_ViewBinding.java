/*
 * Extends the parent class's binding with the mapPin view. mapPin is looked up after the parent's
 * bindings are made and cleared before the parent's unbind runs, and a second unbind throws.
 */
package com.solrarel.ragnarok.ui.location.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

public class DefaultLocationMapFragment_ViewBinding extends SelectLocationMapFragment_ViewBinding {
  private DefaultLocationMapFragment target;

  public DefaultLocationMapFragment_ViewBinding(DefaultLocationMapFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mapPin = Utils.findRequiredView(source, ViewIds.map_pin, "field 'mapPin'");
  }

  @Override
  public void unbind() {
    DefaultLocationMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapPin = null;

    super.unbind();
  }
}
