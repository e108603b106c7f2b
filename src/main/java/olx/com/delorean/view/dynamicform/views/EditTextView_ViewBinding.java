package olx.com.delorean.view.dynamicform.views;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norravia.pk.R;

import olx.com.delorean.view.RealStateTextFieldView_ViewBinding;

/**
 * Binds this view's own fields after the parent binding has bound its fields.
 */
public class EditTextView_ViewBinding extends RealStateTextFieldView_ViewBinding {
  private EditTextView target11;

  public EditTextView_ViewBinding(EditTextView target11, View source) {
    super(target11, source);
    this.target11 = target11;

    target11.textInputLayout = Utils.findRequiredViewAsType(source, R.id.posting_text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
    target11.edtContent = Utils.findRequiredViewAsType(source, R.id.posting_text_view, "field 'edtContent'", EditText.class);
  }

  @Override
  public void unbind() {
    EditTextView target11 = this.target11;
    // Checked before touching anything, so a second unbind throws without reaching the parent.
    if (target11 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target11 = null;

    target11.textInputLayout = null;
    target11.edtContent = null;

    // Parent fields are cleared last, after this class's own.
    super.unbind();
  }
}
