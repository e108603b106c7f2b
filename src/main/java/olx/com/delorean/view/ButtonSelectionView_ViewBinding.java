/*
 * Sets textInputLayout, question and btnContainer from view_button_selection once initView has
 * inflated it. It throws IllegalStateException if an id is missing or has the wrong type. The
 * view's question, error and button methods need these fields bound, and unbind nulls all three
 * and throws if called again.
 */
package olx.com.delorean.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norravia.pk.R;

import olx.com.customviews.buttongroupview.view.ButtonGroupView;

public class ButtonSelectionView_ViewBinding implements Unbinder {
  private ButtonSelectionView target;
  public ButtonSelectionView_ViewBinding(ButtonSelectionView target, View source) {
    this.target = target;
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.btnContainer = Utils.findRequiredViewAsType(source, R.id.btn_container, "field 'btnContainer'", ButtonGroupView.class);
  }
  @Override
  public void unbind() {
    ButtonSelectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.textInputLayout = null;
    target.question = null;
    target.btnContainer = null;
  }
}
