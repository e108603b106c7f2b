/*
 * Assigns the text input layout and its EditText in RealStateTextFieldView by id from the inflated
 * layout, and releases them on unbind. Lookups throw when an id is missing or the view type
 * differs. Any layout returned by getLayoutResource, including in subclasses that override it,
 * must therefore hold both ids.
 */
package olx.com.delorean.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norravia.pk.R;

public class RealStateTextFieldView_ViewBinding implements Unbinder {

    private RealStateTextFieldView target;

    public RealStateTextFieldView_ViewBinding(final RealStateTextFieldView target, View source) {
        this.target = target;

        target.textInputLayout = Utils.findRequiredViewAsType(source,
                R.id.posting_text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.posting_text_view, "field 'edtContent'", EditText.class);
    }

    @Override
    public void unbind() {
        RealStateTextFieldView target = this.target;
        // A second unbind throws, because target was cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.textInputLayout = null;
        target.edtContent = null;
    }
}
