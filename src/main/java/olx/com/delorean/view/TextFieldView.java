/*
 * Deprecated single-line text field built on BaseFieldView. initView inflates the layout, binds
 * its child views through ButterKnife and attaches focus and text listeners to the EditText.
 * setIdentifier loads maximum and minimum lengths from FieldValidator, and the maximum also
 * becomes an input filter. Typing clears any error and refreshes a length counter. Losing focus
 * runs the validator's rule check and hides the counter, and gaining focus hides the error and
 * shows the counter. complyRulesInField and getApiKeyValue give callers the validation result and
 * an "id:value" string.
 */
package olx.com.delorean.view;

import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.seller.posting.entity.Field;

import olx.com.delorean.domain.entity.exception.IField;
import olx.com.delorean.utils.FieldValidator;

@Deprecated
public class TextFieldView extends BaseFieldView implements View.OnFocusChangeListener, IField {

    TextView txtTitle;
    TextView txtError;
    TextView characterCounter;
    protected EditText edtContent;

    protected String identifier;
    private Double maxLength;
    private Double minLength;

    protected TextFieldView() {
        super(null);
    }

    private void hideCharacterCounter() {
        characterCounter.setVisibility(View.GONE);
    }

    /**
     * Only a positive maximum installs a filter, truncated by intValue, so 50.0 becomes 50. A null
     * or zero maximum leaves the current filters untouched.
     */
    private void applyMaxLength() {
        if (identifier != null) {
            maxLength = FieldValidator.getInstance().getMaxLength(identifier);
            if (maxLength != null && maxLength > 0) {
                setEditTextMaxLength(maxLength.intValue());
            }
        }
    }

    private void loadMinLength() {
        if (identifier != null) {
            minLength = FieldValidator.getInstance().getMinLength(identifier);
        }
    }

    private void showCharacterCounter() {
        characterCounter.setVisibility(View.VISIBLE);
    }

    private void showErrorState() {
        txtError.setVisibility(View.VISIBLE);
        characterCounter.setVisibility(View.GONE);
        // SRC_IN tints the whole background with the warning colour; hideError removes the filter
        // again.
        edtContent.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.warning), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
        applyMaxLength();
        loadMinLength();
    }

    @Override
    public void setImeOptions(int options) {
        edtContent.setImeOptions(options);
    }

    public void setTitleAndErrorVisibility(int visibility) {
        txtTitle.setVisibility(visibility);
        txtError.setVisibility(visibility);
    }

    public void setText(String txt) {
        edtContent.setText(txt);
    }

    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    public void setTextHint(String text) {
        edtContent.setHint(text);
    }

    @Override
    public boolean complyRulesInField() {
        String errorMessage = validateValue(edtContent.getText().toString());
        if (errorMessage != null) {
            showError(errorMessage);
        }
        return errorMessage == null;
    }

    @Override
    public void initView() {
        // getLayoutResource can be overridden, but the layout must contain every id looked up in
        // TextFieldView_ViewBinding or binding throws. This runs from the base constructor, so an
        // override must not depend on subclass fields.
        inflate(getContext(), getLayoutResource(), this);
        ButterKnife.bind(this);

        setOrientation(VERTICAL);
        edtContent.setOnFocusChangeListener(this);
        edtContent.addTextChangedListener(getContentWatcher());
    }

    @Override
    public void showComplete() {
    }

    /**
     * Asks FieldValidator for an unsatisfied rule on the trimmed text and shows the rule's id, not
     * a message, as the error. Returns that error, or null when all rules pass or no identifier is
     * set.
     */
    public FieldValidator.ValidationError isRequired() {
        if (identifier != null) {
            FieldValidator.ValidationError isRequired = FieldValidator.getInstance().findUnsatisfiedRule(identifier, edtContent.getText().toString().trim());
            if (isRequired != null) {
                showError(isRequired.getRuleId());
            }

            return isRequired;
        }

        return null;
    }

    @Override
    public String getApiKeyValue() {
        // For example, field id "123" and text " abc " give "123:abc". Empty text or a missing
        // field gives null.
        String value = edtContent.getText().toString().trim();

        if (!TextUtils.isEmpty(value) && field != null) {
            String id = field.getId();

            return id + ":" + value;
        }

        return null;
    }

    protected TextWatcher getContentWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hideError();

                // The counter updates only once both limits are loaded. With min 10 and max 50,
                // "hello" (5 characters) shows the min string with 5 and 10 in warning colour,
                // while 12 characters show the max string with 12 and 50 in the disabled colour.
                // Length is counted after trimming, while the LengthFilter counts raw characters.
                if (maxLength != null && minLength != null) {
                    int length = s.toString().trim().length();
                    String counter;
                    int color;
                    String lengthText = String.valueOf(length);
                    if (minLength != null && length < minLength) {
                        counter = getContext().getString(R.string.min, lengthText, String.valueOf(minLength.intValue()));
                        color = R.color.warning;
                    } else {
                        counter = getContext().getString(R.string.max, lengthText, String.valueOf(maxLength.intValue()));
                        color = R.color.textColorDisabled;
                    }

                    characterCounter.setText(counter);
                    characterCounter.setTextColor(ContextCompat.getColor(getContext(), color));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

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

    @Override
    public void hideError() {
        txtError.setVisibility(View.GONE);
        edtContent.getBackground().setColorFilter(null);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            isRequired();
            hideCharacterCounter();
        } else {
            hideError();
            showCharacterCounter();
        }
    }

    public void setEditTextMaxLength(int maxLength) {
        // setFilters replaces every filter already on the EditText with this single length filter.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxLength);
        edtContent.setFilters(FilterArray);
    }

    @Override
    public void showError(String message) {
        txtError.setText(message);
        showErrorState();
    }

    public void setTextHint(int textHint) {
        edtContent.setHint(textHint);
    }


    @Override
    public void bindField(String title, Field field) {
        // The field must be set before getLabelText, which reads its rules to decide on the " *"
        // marker.
        this.field = field;
        txtTitle.setHint(getLabelText(title));
        edtContent.setHint(getLabelText(title));
    }

    protected int getLayoutResource() {
        return R.layout.view_delorean_textview;
    }
}
