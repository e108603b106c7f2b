/*
 * Connects MultiSelectView's input layout and edit text fields to the views with the matching ids,
 * and clears them on unbind. findRequiredViewAsType throws when an id is missing or of another
 * type. unbind throws IllegalStateException on a second call, because it nulls the stored target
 * before clearing the fields.
 */
package olx.com.delorean.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norravia.pk.R;

public class MultiSelectView_ViewBinding implements Unbinder {
    private MultiSelectView target;

    public MultiSelectView_ViewBinding(MultiSelectView target, View source) {
        this.target = target;

        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edtContent'", EditText.class);
    }

    @Override
    public void unbind() {
        MultiSelectView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textInputLayout = null;
        target.edtContent = null;
    }
}
