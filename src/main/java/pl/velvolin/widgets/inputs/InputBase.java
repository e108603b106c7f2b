package pl.velvolin.widgets.inputs;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A field of the module's forms: a label over a text field, which shows the error the site gave
 * for it.
 */
public class InputBase extends LinearLayout {

    protected final TextView labelView;
    protected final EditText editText;

    public InputBase(Context context, String label, int inputType) {
        super(context);
        setOrientation(VERTICAL);
        labelView = new TextView(context);
        labelView.setText(label);
        editText = new EditText(context);
        editText.setInputType(inputType == 0 ? InputType.TYPE_CLASS_TEXT : inputType);
        addView(labelView);
        addView(editText);
    }

    public String getValue() {
        return editText.getText().toString().trim();
    }

    public void setValue(String value) {
        editText.setText(value);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setError(String error) {
        editText.setError(error);
    }
}
