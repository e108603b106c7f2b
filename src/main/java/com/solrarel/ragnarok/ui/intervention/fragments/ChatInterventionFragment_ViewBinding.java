/*
 * Binds ChatInterventionFragment's scroll view by id when constructed and clears the field on
 * unbind. The lookup is required, so a layout without this id fails at bind time.
 */
package com.solrarel.ragnarok.ui.intervention.fragments;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

public class ChatInterventionFragment_ViewBinding implements Unbinder {
  private ChatInterventionFragment target;

  public ChatInterventionFragment_ViewBinding(ChatInterventionFragment target, View source) {
    this.target = target;

    target.svIntervention = Utils.findRequiredViewAsType(source, ViewIds.sv_intervention, "field 'svIntervention'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ChatInterventionFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svIntervention = null;
  }
}
