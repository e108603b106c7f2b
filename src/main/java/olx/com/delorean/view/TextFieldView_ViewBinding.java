/*
 * ButterKnife binding whose constructor looks up four required child views by id and stores them
 * in the field view's package-private fields. findRequiredViewAsType throws when an id is missing
 * or has the wrong type.
 */
package olx.com.delorean.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class TextFieldView_ViewBinding implements Unbinder {
    private TextFieldView target;

    public TextFieldView_ViewBinding(TextFieldView target, View view) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'txtTitle'", TextView.class);
        target.txtError = Utils.findRequiredViewAsType(view, R.id.error_text, "field 'txtError'", TextView.class);
        target.characterCounter = Utils.findRequiredViewAsType(view, R.id.text_field_view_character_counter, "field 'characterCounter'", TextView.class);
        target.edtContent = Utils.findRequiredViewAsType(view, R.id.content, "field 'edtContent'", EditText.class);
    }

    @Override
    public void unbind() {
        TextFieldView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtTitle = null;
        target.txtError = null;
        target.characterCounter = null;
        target.edtContent = null;
    }
}
