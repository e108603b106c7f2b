/*
 * Text input for posting forms: an EditText inside a TextInputLayout whose error line shows either
 * a validation error or a standing helper hint. Rules come from the bound Field when one is
 * present, and otherwise from FieldValidator by identifier. They set a max length (a counter plus
 * an input filter) and a required check that runs when focus leaves the input. The EditText
 * reports focus changes to this view, which tells an external focus listener, re-validates and
 * then notifies the FieldChangeListener. initView must run before any setter, because it binds
 * textInputLayout and edtContent.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.norravia.pk.R;
import com.syletia.panamera.domain.seller.posting.entity.Field;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import olx.com.delorean.domain.entity.category.Rule;
import olx.com.delorean.domain.entity.exception.IField;
import olx.com.delorean.utils.FieldValidator;
import olx.com.delorean.utils.FieldValidator.ValidationError;

public class RealStateTextFieldView extends BaseFieldView implements View.OnFocusChangeListener, IField {

    /**
     * Key for FieldValidator lookups. While it is null, isRequired returns null and applyMaxLength
     * does nothing.
     */
    protected String identifier;
    TextInputLayout textInputLayout;
    protected EditText edtContent;
    private View.OnFocusChangeListener focusListener;
    private String hintBelowField;
    /**
     * True only while the hint text sits in the error line. Trace: setHintBelowField sets it true,
     * showError sets it false, and the next hideError clears the error and calls
     * showHintBelowField, which sets it true again.
     */
    private boolean errorShown;
    /**
     * Last limit found by applyMaxLength; null until one is found. The counter coloring in
     * onTextChanged also reads it.
     */
    private Double maxLength;
    private FieldChangeListener fieldChangeListener;

    public RealStateTextFieldView(Context context) {
        super(context);
    }

    @Override
    public void setIdentifier(String newIdentifier) {
        // Setting the identifier applies the max length at once, so bindField should come first if
        // the Field's own rules are to be used instead of FieldValidator's.
        identifier = newIdentifier;
        applyMaxLength();
    }

    @Override
    public boolean complyRulesInField() {
        // validateValue is inherited. A non-null result is the message, shown in the error line.
        // This check uses the untrimmed text, unlike isRequired.
        String errorMessage = validateValue(edtContent.getText().toString());
        if (errorMessage != null) {
            showError(errorMessage);
        }
        return errorMessage == null;
    }

    @Override
    public void initView(){
        inflate(getContext(), getLayoutResource(), this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);

        // The listener goes on the inner EditText, not on this view; see setOnFocusChangeListener.
        edtContent.setOnFocusChangeListener( this);
        edtContent.addTextChangedListener(getContentWatcher());

    }

    public ValidationError isRequired() {
        if(identifier != null) {
            // Clears any earlier error first, so a field that now passes ends up showing only the
            // hint. The failing rule's id, not a translated message, becomes the error text.
            hideError();
            ValidationError validationError = FieldValidator.getInstance().findUnsatisfiedRule(identifier, edtContent.getText().toString().trim());
            if (validationError != null) {
                showError(validationError.getRuleId());
            }
            return validationError;
        }
        return null;
    }

    public void setEmailInputType() {
        edtContent.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    public void applyMaxLength() {
        if (identifier == null) return;
        // With no bound Field, FieldValidator supplies the limit. Otherwise every rule is scanned
        // and the last "max_length" wins, since the loop does not stop early. A non-numeric value
        // makes parseDouble throw NumberFormatException.
        if (field == null) {
            maxLength = FieldValidator.getInstance().getMaxLength(identifier);
        }else {
            List <Rule> rules = field.getRules();
            int size = rules.size();
            for(int rule = 0; rule < size; rule++) {
                if("max_length".equals(rules.get(rule).id))
                    maxLength = Double.parseDouble(rules.get(rule).value);
            }
        }
        // Zero or negative limits leave input unrestricted. Fractional limits are truncated, e.g.
        // 12.7 becomes 12.
        if (maxLength != null && maxLength > 0) {
            setEditTextMaxLength(maxLength.intValue());
        }
    }

    @Override
    public String getApiKeyValue() {
        String value = edtContent.getText().toString().trim();
        // Builds "fieldId:value" from the trimmed text, e.g. id "rooms" and text " 3 " give
        // "rooms:3". Returns null when the text is blank or no Field is bound.
        if (!TextUtils.isEmpty(value) && this.field != null) {
            return this.field.getId() + ":" + value;
        } else {
            return null;
        }
    }

    protected TextWatcher getContentWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Nothing to do
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter TextView is looked up by the material library's id on every change.
                // It only exists once the counter is enabled in setEditTextMaxLength; before that
                // it is null and nothing is colored.
                TextView counterView = (TextView) textInputLayout.findViewById(R.id.textinput_counter);
                if (maxLength != null && counterView != null) {
                    // Trimmed length is compared, so outer spaces do not count. E.g. with a limit
                    // of 10, "abc" keeps the primary color and an 11-character text turns it to
                    // the warning color.
                    int textLength = s.toString().trim().length();
                    if (textLength > maxLength) {
                        counterView.setTextColor(getResources().getColor(R.color.warning));
                    } else {
                        counterView.setTextColor(getResources().getColor(R.color.textColorPrimaryDark));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //Nothing to do
            }
        };
    }

    public EditText getEditText() {
        return edtContent;
    }

    @Override
    public Field getField() {
        return field;
    }

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public String getText() {
        return edtContent.getText().toString().trim();
    }

    public void setNumberInputType() {
        edtContent.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    protected int getLayoutResource() {
        return R.layout.view_delorean_posting_textview;
    }

    @Override
    public void hideError() {
        // While the hint is showing this does nothing, so the hint stays. Otherwise it empties and
        // disables the error line, then restores the hint if one was set.
        if (!errorShown) {
            textInputLayout.setError("");
            textInputLayout.setErrorEnabled(false);
            showHintBelowField();
        }
    }

    public void showHintBelowField() {
        if (hintBelowField != null && !errorShown) {
            errorShown = true;
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setErrorTextAppearance(R.style.PostingTextFieldViewHint);
            textInputLayout.setError(hintBelowField);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The base handler is given this view rather than the EditText, while the external
        // listener below receives the original v.
        super.onFocusChange(this, hasFocus);
        if (focusListener != null) {
            focusListener.onFocusChange(v, hasFocus);
        }
        hideError();

        // Only on blur. A field that fails isRequired shows its error, and the FieldChangeListener
        // is not called.
        if (!hasFocus) {
            ValidationError validationError = isRequired();
            if (fieldChangeListener != null && validationError == null) {
                fieldChangeListener.onFieldFocusChanged(this, hasFocus);
            }
        }
    }

    public void setEditTextMaxLength(int length) {
        // Enabling the counter creates the counter view that onTextChanged colors.
        textInputLayout.setCounterEnabled(true);
        textInputLayout.setCounterMaxLength(length);

        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(length);
        // setFilters replaces every earlier input filter with this single length filter.
        // Characters beyond the length are then dropped, whether typed or set through setText.
        edtContent.setFilters(filterArray);
    }

    public void setHintBelowField( String hintBelowField) {
        this.hintBelowField = hintBelowField;
        showHintBelowField();
    }

    @Override
    public void setImeOptions(int startOrder) {
        edtContent.setImeOptions(startOrder);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        // Stored rather than passed to super, so the listener is reached only through this view's
        // onFocusChange, driven by the inner EditText.
        this.focusListener = onFocusChangeListener;
    }

    public void setPropertyChangeListener(FieldChangeListener fieldChangeListener) {
        this.fieldChangeListener = fieldChangeListener;
    }

    public void setText(String text) {
        edtContent.setText(text);
    }

    public void setTitle(int title) {
        textInputLayout.setHint(StringUtils.capitalize(getContext().getString(title)));
    }

    public void setTitleAndHint(String title) {
        // setTitle(String) capitalizes again; capitalizing twice gives the same text.
        setTitle(StringUtils.capitalize(title));
    }

    /**
     * Touch listeners are dropped; none is ever registered on this view or its children.
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        //no-op
    }

    @Override
    public void showError( String errorMessage) {
        // Clearing the hint flag means the next hideError resets the error line and brings the
        // hint back.
        errorShown = false;
        setErrorState(true, R.style.PostingTextFieldViewError, errorMessage);
    }

    @Override
    public void showComplete() {
        //no-op
    }

    @Override
    public void bindField(String nestedField, Field field) {
        // field is inherited from the base view, and applyMaxLength reads its rules. The label
        // text comes from the inherited getLabelText.
        this.field = field;
        textInputLayout.setHint(getLabelText(nestedField));
    }

    public void setTitle( String title) {
        textInputLayout.setHint(StringUtils.capitalize(title));
    }

    private void setErrorState(boolean errorEnabled, int appearance, String errorText) {
        textInputLayout.setErrorEnabled(errorEnabled);
        textInputLayout.setErrorTextAppearance(appearance);
        textInputLayout.setError(errorText);
    }

    public interface FieldChangeListener {
        void onFieldFocusChanged(View v, boolean hasFocus);
    }
}
