package olx.com.delorean.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norravia.pk.R;

/**
 * Wires a SimpleSelectView's textInputLayout and edtContent to the views with ids
 * text_input_layout and edit_content, failing if either one is missing or has another type. unbind
 * nulls both fields and can run only once; a second call throws IllegalStateException.
 */
public class SimpleSelectView_ViewBinding implements Unbinder {
    private SimpleSelectView target;

    public SimpleSelectView_ViewBinding(SimpleSelectView target, View source) {
        this.target = target;

        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edtContent'", EditText.class);
    }

    @Override
    public void unbind() {
        SimpleSelectView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textInputLayout = null;
        target.edtContent = null;
    }
}
