/*
 * Builds one text input of the posting form from a layout holding a TextInputLayout and an
 * EditText. It checks the trimmed text against the field's rules through validateValue, which
 * answers null when no rule is broken. isValid only checks, while complyRulesInField also shows
 * the message on the error line, and taking the focus clears it again. A filled field is sent as
 * "id:text" through getApiKeyValue.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.norravia.pk.R;
import com.syletia.panamera.domain.seller.posting.entity.Field;

import org.apache.commons.lang3.StringUtils;

import olx.com.delorean.domain.entity.exception.IField;

/**
 * Text field of the posting form: a TextInputLayout whose hint is the field's label and whose
 * error line shows the first rule the text breaks. Focus changes of the input reach the listener
 * set with setOnFocusChangeListener.
 */
public class PostingTextFieldView extends BaseFieldView implements View.OnFocusChangeListener, IField {

    protected String identifier;
    protected TextInputLayout textInputLayout;
    protected EditText edtContent;
    private View.OnFocusChangeListener focusListener;

    public PostingTextFieldView(Context context, Field field) {
        super(context, field);
    }

    public PostingTextFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostingTextFieldView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initView() {
        // getLayoutResource lets a subclass swap the layout, which must still hold
        // posting_text_input_layout and posting_text_view, or the lookups below return null.
        inflate(getContext(), getLayoutResource(), this);
        setOrientation(VERTICAL);
        textInputLayout = findViewById(R.id.posting_text_input_layout);
        edtContent = findViewById(R.id.posting_text_view);
        edtContent.setOnFocusChangeListener(this);
    }

    protected int getLayoutResource() {
        return R.layout.view_delorean_posting_textview;
    }

    @Override
    public void bindField(String labelText, Field field) {
        this.field = field;
        textInputLayout.setHint(getLabelText(labelText));
    }

    @Override
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public void setImeOptions(int options) {
        edtContent.setImeOptions(options);
    }

    public void setNumericInput() {
        edtContent.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setDecimalInput() {
        // The decimal flag is added to the number class, so a decimal point can be typed as well
        // as digits.
        edtContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /**
     * True when the text breaks none of the field's rules; nothing is shown.
     */
    public boolean isValid() {
        return validateValue(getText()) == null;
    }

    @Override
    public boolean complyRulesInField() {
        // Unlike isValid, this also shows a broken rule under the field.
        String errorMessage = validateValue(getText());
        if (errorMessage != null) {
            showError(errorMessage);
        }
        return errorMessage == null;
    }

    @Override
    public String getApiKeyValue() {
        String value = getText();
        if (!TextUtils.isEmpty(value) && field != null) {
            // Example: field id "year" with text "2015" gives "year:2015"; empty text or no field
            // gives null.
            return field.getId() + ":" + value;
        }
        return null;
    }

    public EditText getEditText() {
        return edtContent;
    }

    @Override
    public Field getField() {
        return field;
    }

    @Override
    public String getText() {
        // The text is trimmed, so "  12 " reads as "12", and text of spaces only counts as empty
        // for getApiKeyValue and the rules.
        return edtContent.getText().toString().trim();
    }

    public void setText(String text) {
        edtContent.setText(text);
    }

    public void setTitle(int title) {
        // Only the first letter is raised: "price" becomes "Price".
        textInputLayout.setHint(StringUtils.capitalize(getContext().getString(title)));
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        // The input holds the focus, so the listener is called from onFocusChange.
        this.focusListener = onFocusChangeListener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Taking the focus clears any shown error so the user can retype; losing it leaves the
        // error as it is.
        if (hasFocus) {
            hideError();
        }
        if (focusListener != null) {
            // The listener is given this view, not the inner EditText.
            focusListener.onFocusChange(this, hasFocus);
        }
    }

    @Override
    public void showError(String message) {
        // The error line is enabled and styled before the message is set, on every call.
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setErrorTextAppearance(R.style.PostingTextFieldViewError);
        textInputLayout.setError(message);
    }

    @Override
    public void hideError() {
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
    }

    @Override
    public void showComplete() {
    }
}
