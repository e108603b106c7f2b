/*
 * Text-entry form field that wraps an EditText inside a TextInputLayout. It validates its trimmed
 * text with an optional FieldValidator and shows or hides the resulting error. Focus changes go to
 * the listener registered with setIOnFocusChangeListener, and on focus loss also to a field change
 * listener when isRequired() is null. The inner views are assigned by EditTextView_ViewBinding.
 */
package olx.com.delorean.view.dynamicform.views;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import olx.com.delorean.domain.entity.exception.IField;
import olx.com.delorean.view.RealStateTextFieldView;
import olx.com.delorean.view.dynamicform.validation.FieldValidator;
import olx.com.delorean.view.dynamicform.validation.ValidationException;

public class EditTextView extends RealStateTextFieldView implements View.OnFocusChangeListener, IField {

    protected FieldValidator validator;

    TextInputLayout textInputLayout;

    protected EditText edtContent;

    private Double maxLength;
    private RealStateTextFieldView.FieldChangeListener textChangeListener;
    private EditTextFocusListener focusChangeListener;

    public EditTextView(Context context) {
        super(context);
    }

    /**
     * Disabling changes only the EditText, so the TextInputLayout keeps whatever enabled state it
     * had; enabling sets both.
     */
    public void setEditingEnabled(boolean enable) {
        if (enable) {
            edtContent.setEnabled(true);
            edtContent.setFocusable(true);
            textInputLayout.setEnabled(true);
            textInputLayout.setFocusable(true);
        } else {
            edtContent.setEnabled(false);
            edtContent.setFocusable(false);
        }
    }

    public void setEditTextViewListener(EditTextViewListener editTextViewListener) {

    }

    /**
     * Leading and trailing whitespace is dropped, so a field holding only spaces counts as empty
     * for the required rule.
     */
    public String getValue() {
        return edtContent.getText().toString().trim();
    }

    /**
     * Returns true when no validator is set. Otherwise it clears any earlier error on success, or
     * shows the first broken rule's message as the field error and returns false.
     */
    public boolean validate() {
        boolean validate = true;
        if (validator != null) {

            try {
                validator.validate(getValue());
                hideError();
            } catch (ValidationException e) {
                showError(e.getMessage());
                return false;
            }
        }

        return validate;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The field change listener hears only focus loss, and only when isRequired() returns
        // null; the focus listener below hears every change.
        if (!hasFocus) {
            if (isRequired() == null) {
                RealStateTextFieldView.FieldChangeListener textChangeListener = this.textChangeListener;
                if (textChangeListener != null) {
                    textChangeListener.onFieldFocusChanged(this, hasFocus);
                }
            }
        }
        focusChangeListener.onFocusChange(view, hasFocus);
    }

    public void setCounterEnabled(boolean enabled) {
        textInputLayout.setCounterEnabled(enabled);
    }

    public void setIOnFocusChangeListener(EditTextFocusListener onFocusChangeListener) {
        focusChangeListener = onFocusChangeListener;
    }

    /**
     * The value is always stored, but only a positive one limits input, and it is truncated to an
     * int, so 12.9 caps the text at 12 characters.
     */
    public void setMaxLength(Double maxLength) {
        this.maxLength = maxLength;
        if (maxLength != null && maxLength > 0) {
            setEditTextMaxLength(maxLength.intValue());
        }
    }

    public void setValidator(FieldValidator validator) {
        this.validator = validator;
    }


    public interface EditTextViewListener {

    }

    public interface EditTextFocusListener {
        void onFocusChange(View view, boolean hasFocus);
    }
}
