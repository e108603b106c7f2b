/*
 * ButterKnife binding for the text field view. It first lets the parent binding fill the inherited
 * fields, then binds the input layout and the EditText by id.
 */
package olx.com.delorean.view.dynamicform.views;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norravia.pk.R;

import olx.com.delorean.view.RealStateTextFieldView_ViewBinding;

public class EditTextView_ViewBinding extends RealStateTextFieldView_ViewBinding {
  private EditTextView target;

  public EditTextView_ViewBinding(EditTextView target, View source) {
    super(target, source);
    this.target = target;

    // Both views are required, so a layout without either id makes construction throw.
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.posting_text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.posting_text_view, "field 'edtContent'", EditText.class);
  }

  /**
   * Clears this class's fields before delegating to the parent. A repeated call throws before it
   * reaches the parent unbind.
   */
  @Override
  public void unbind() {
    EditTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayout = null;
    target.edtContent = null;

    super.unbind();
  }
}
