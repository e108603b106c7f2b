/*
 * Attaches the icon, title and subtitle views of a SystemDefaultMessageHolder after the base
 * binding has filled the inherited fields. unbind clears them again before delegating to the base
 * unbind.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

public class SystemDefaultMessageHolder_ViewBinding extends BaseMessageHolder_ViewBinding {
  private SystemDefaultMessageHolder target;

  public SystemDefaultMessageHolder_ViewBinding(SystemDefaultMessageHolder target, View source) {
    super(target, source);

    this.target = target;

    // All three views are required; a missing id or a view of the wrong type fails the binding
    // with an exception that names the field.
    target.icon = Utils.findRequiredViewAsType(source,
        ViewIds.icon, "field 'icon'",
        ImageView.class);
    target.title = Utils.findRequiredViewAsType(source,
        ViewIds.title, "field 'title'",
        TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source,
        ViewIds.subtitle, "field 'subtitle'",
        TextView.class);
  }

  @Override
  public void unbind() {
    SystemDefaultMessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.subtitle = null;

    super.unbind();
  }
}
