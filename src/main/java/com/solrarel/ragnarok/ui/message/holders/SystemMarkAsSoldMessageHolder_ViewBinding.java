/*
 * Connects SystemMarkAsSoldMessageHolder's title, ad icon and action-button container to views in
 * the item layout, after the base binding has bound its own fields. findRequiredViewAsType fails
 * when an id is missing or has the wrong view type, so the layout must contain all three. unbind
 * clears the fields and may run only once.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

public class SystemMarkAsSoldMessageHolder_ViewBinding extends BaseMessageHolder_ViewBinding {
  private SystemMarkAsSoldMessageHolder holder;

  public SystemMarkAsSoldMessageHolder_ViewBinding(SystemMarkAsSoldMessageHolder holder, View source) {
    super(holder, source);

    this.holder = holder;

    holder.title = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'title'", TextView.class);
    holder.adIcon = Utils.findRequiredViewAsType(source, ViewIds.iv_ad_thumb, "field 'adIcon'", ImageView.class);
    holder.actionableItemHolder = Utils.findRequiredViewAsType(source, ViewIds.lv_deeplink_holder, "field 'actionableItemHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SystemMarkAsSoldMessageHolder holder = this.holder;
    // A second unbind finds holder already null and throws. The subclass fields are cleared before
    // super.unbind releases the base fields.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.title = null;
    holder.adIcon = null;
    holder.actionableItemHolder = null;

    super.unbind();
  }
}
