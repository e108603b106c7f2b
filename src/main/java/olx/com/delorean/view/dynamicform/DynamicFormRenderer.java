/*
 * Builds an Android form inside a LinearLayout from a list of field entities, then validates it,
 * gathers its values and reports server errors back onto it. bind stores the context, container,
 * field list, listener and login flag, and renderFields rebuilds the views by picking a creator
 * for each field's type. The creators register input views by post key in views, and register
 * fields that need confirmation in confirmationEntries with their starting text; they also
 * remember the phone field and the button for later checks. The button validates every registered
 * view and passes collectValues to the listener, while a logged-out user's focus or click only
 * triggers onBlocked. bind must come before renderFields, and confirmationEntries stays null until
 * clearViews first runs.
 */
package olx.com.delorean.view.dynamicform;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.norravia.pk.R;

import app.services.ServiceLocator;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.Constants;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormFieldsEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostDataResponseErrorEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostDataResponseFieldErrorsEntity;
import olx.com.delorean.view.PhoneNumberFieldView;
import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.dynamicform.validation.FieldValidator;
import olx.com.delorean.view.dynamicform.views.EditTextView;

/**
 * One instance serves one container at a time. It listens to its own edit and phone fields, so
 * focus changes from those views come back into onFocusChange and onFieldFocusChange.
 */
public class DynamicFormRenderer implements AuthenticationTextFieldView.AuthFieldFocusListener, EditTextView.EditTextFocusListener, EditTextView.EditTextViewListener, AuthenticationTextFieldView.AuthFieldTextListener {
    private Context context;
    private LinearLayout container;
    private List<DynamicFormFieldsEntity> fields;
    /**
     * Input views keyed by post key; only edit, phone and checkbox fields are added, so labels and
     * buttons are never validated or collected. A repeated post key replaces the earlier view
     * here, though both stay in the container.
     */
    private HashMap<String, View> views;
    /**
     * Post key to view plus the text it held when created. hasUnsavedChanges compares against it,
     * and clearViews replaces it with an empty map on every render.
     */
    private Map<String, AbstractMap.SimpleEntry<View, String>> confirmationEntries;
    /**
     * Last phone field rendered and its number after the country code was stripped. With several
     * phone fields, only the last one is kept.
     */
    private AbstractMap.SimpleEntry<View, String> phoneEntry;
    /**
     * Last button rendered; only its view is used, by setSubmitEnabled.
     */
    private AbstractMap.SimpleEntry<View, String> buttonEntry;
    private Listener listener;
    /**
     * Gates input: when false, focusing a field or pressing the button calls onBlocked instead of
     * working.
     */
    private boolean loggedIn;

    /**
     * Only stores state and starts a fresh views map; nothing is drawn until renderFields is
     * called.
     */
    public void bind(Context context, LinearLayout container, List<DynamicFormFieldsEntity> formFields, Listener listener, boolean isLoggedIn) {
        this.context = context;
        this.container = container;
        this.fields = formFields;
        this.listener = listener;
        this.loggedIn = isLoggedIn;
        views = new HashMap<>();
    }

    /**
     * Called when an edit or phone field changes focus. Gaining focus while logged out calls
     * onBlocked; losing focus, or any focus while logged in, does nothing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && !loggedIn) {
            listener.onBlocked();
        }
    }

    /**
     * Clears first so repeated calls rebuild rather than append. Each type is upper-cased and
     * resolved with Enum.valueOf, so a type name with no matching constant throws
     * IllegalArgumentException, and a constant with no case adds nothing. A null or empty list
     * leaves the container empty.
     */
    public void renderFields() {
        clearViews();
        if (fields != null && !fields.isEmpty()) {
            for (DynamicFormFieldsEntity field : fields) {
                switch (Constants.DynamicFormFieldTypes.valueOf(field.getType().toUpperCase())) {
                    case LABEL:
                        addToContainer(createLabel(field));
                        break;
                    case EDITTEXT:
                        addToContainer(createEditText(field));
                        break;
                    case PHONE:
                        addToContainer(createPhoneField(field));
                        break;
                    case CHECKBOX:
                        addToContainer(createCheckBox(field));
                        break;
                    case BUTTON:
                        addToContainer(createButton(field));
                        break;
                }
            }
        }
    }

    private void addToContainer(View view) {
        container.addView(view);
    }

    /**
     * Replaces both maps instead of clearing them, and empties the container when one is set.
     * phoneEntry and buttonEntry are left as they were.
     */
    private void clearViews() {
        views = new HashMap<>();
        confirmationEntries = new HashMap<>();
        if (container != null) {
            container.removeAllViews();
        }
    }

    /**
     * With no style, only the label text is set and the TextView keeps its default size, colour
     * and typeface.
     */
    private TextView createLabel(DynamicFormFieldsEntity field) {
        TextView label = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(context.getResources().getDimensionPixelSize(R.dimen.module_mid), context.getResources().getDimensionPixelSize(R.dimen.module_small), context.getResources().getDimensionPixelSize(R.dimen.module_mid), context.getResources().getDimensionPixelSize(R.dimen.module_small));
        if (field.getStyle() != null) {
            // The underline span covers the whole label, from 0 to its length.
            if(field.getStyle().isUnderlineText()){
                SpannableString spannableString = new SpannableString(field.getLabel());
                spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
                label.setText(spannableString);
            } else {
                label.setText(field.getLabel());
            }
            // A positive size goes through setTextSize(float), which takes sp; otherwise the
            // normal_text_font_size dimension is applied as raw pixels.
            if (field.getStyle().getFontSize() > 0) {
                label.setTextSize(field.getStyle().getFontSize());
            } else {
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.normal_text_font_size);
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixelSize);
            }
            // Only "bold", "boldItalic" and "italic" are matched exactly; any other non-empty
            // value gives NORMAL, and an empty value leaves the typeface untouched.
            if (!TextUtils.isEmpty(field.getStyle().getFontStyle())) {
                if (field.getStyle().getFontStyle().equals("bold")) {
                    label.setTypeface(null, Typeface.BOLD);
                } else if (field.getStyle().getFontStyle().equals("boldItalic")) {
                    label.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (field.getStyle().getFontStyle().equals("italic")) {
                    label.setTypeface(null, Typeface.ITALIC);
                } else {
                    label.setTypeface(null, Typeface.NORMAL);
                }
            }
            // Only "center" and "right" change gravity; any other value keeps the default
            // alignment.
            if (!TextUtils.isEmpty(field.getStyle().getTextAlignment())) {
                if (field.getStyle().getTextAlignment().equals("center")) {
                    label.setGravity(Gravity.CENTER);
                } else if (field.getStyle().getTextAlignment().equals("right")) {
                    label.setGravity(Gravity.RIGHT);
                }
            }
            // A colour is parsed only if it contains "#". Otherwise the text falls back to
            // neutral_main and the background stays unset.
            if (!TextUtils.isEmpty(field.getStyle().getFontColor()) && field.getStyle().getFontColor().contains("#")) {
                label.setTextColor(Color.parseColor(field.getStyle().getFontColor()));
            } else {
                label.setTextColor(ContextCompat.getColor(context, R.color.neutral_main));
            }
            if (!TextUtils.isEmpty(field.getStyle().getBackgroundColor()) && field.getStyle().getBackgroundColor().contains("#")) {
                label.setBackgroundColor(Color.parseColor(field.getStyle().getBackgroundColor()));
            }
        } else {
            label.setText(field.getLabel());
        }
        // Runs after the text is set, because Linkify scans the current text to turn web, email
        // and phone patterns into tappable links.
        Linkify.addLinks(label, Linkify.ALL);
        label.setPadding(0, context.getResources().getDimensionPixelSize(R.dimen.module_base), 0, context.getResources().getDimensionPixelSize(R.dimen.module_base));
        label.setLayoutParams(layoutParams);
        // The tag carries the post key, but the label is not put in views.
        label.setTag(field.getPostKey());
        return label;
    }

    /**
     * The field value is cast to String, so it must be a String or null.
     */
    private EditTextView createEditText(DynamicFormFieldsEntity field) {
        EditTextView editText = new EditTextView(context);
        editText.setTitle(field.getLabel());
        editText.setText((String) field.getValue());
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setIOnFocusChangeListener(this);
        editText.setEditTextViewListener(this);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setCounterEnabled(true);
        // With no validation block, no validator is attached and nothing is registered for
        // confirmation.
        if (field.getValidation() != null) {
            FieldValidator.Builder builder = new FieldValidator.Builder();
            if (field.getValidation().isEditable()) {
                editText.setEditingEnabled(true);
            } else {
                editText.setEditingEnabled(false);
                // A read-only field is also dimmed to half opacity.
                editText.setAlpha(0.5f);
            }
            if (field.getValidation().isNumeric()) {
                editText.setNumberInputType();
            }
            if (field.getValidation().isEmail()) {
                editText.setEmailInputType();
                builder.email(context.getResources().getString(R.string.dynamic_form_email_validation_error_message));
            }
            if (field.getValidation().isMandatory()) {
                builder.required(context.getResources().getString(R.string.field_validations_mandatory_field_error_message));
            }
            if (field.getValidation().getMinLength() != null) {
                builder.minLength(field.getValidation().getMinLength(), context.getResources().getString(R.string.dynamic_form_min_length_validation_error_message, String.valueOf(field.getValidation().getMinLength())));
            }
            // When both maxLength and length are present, setMaxLength runs twice and the exact
            // length wins as the input cap. For example, maxLength 50 and length 10 give a cap of
            // 10, with both rules still in the validator.
            if (field.getValidation().getMaxLength() != null) {
                editText.setMaxLength(field.getValidation().getMaxLength().doubleValue());
                builder.maxLength(field.getValidation().getMaxLength(), context.getResources().getString(R.string.dynamic_form_max_length_validation_error_message, String.valueOf(field.getValidation().getMaxLength())));
            }
            if (field.getValidation().getLength() != null) {
                editText.setMaxLength(field.getValidation().getLength().doubleValue());
                builder.exactLength(field.getValidation().getLength(), context.getResources().getString(R.string.dynamic_form_length_validation_error_message, String.valueOf(field.getValidation().getLength())));
            }

            editText.setValidator(builder.build());
            if (field.getValidation().isUserConfirmationRequired()) {
                // Snapshot taken after setText, so the baseline is the prefilled value.
                confirmationEntries.put(field.getPostKey(), new AbstractMap.SimpleEntry<>(editText, editText.getText()));
            }
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(context.getResources().getDimensionPixelSize(R.dimen.module_mid), context.getResources().getDimensionPixelSize(R.dimen.module_base), context.getResources().getDimensionPixelSize(R.dimen.module_mid), context.getResources().getDimensionPixelSize(R.dimen.module_base));
        editText.setLayoutParams(layoutParams);
        editText.setTag(field.getPostKey());
        // Registered so the button validates this field and collectValues reads it.
        views.put(field.getPostKey(), editText);
        return editText;
    }

    /**
     * The country-code picker is turned off, so the code always comes from the selected market.
     */
    private PhoneNumberFieldView createPhoneField(DynamicFormFieldsEntity field) {
        PhoneNumberFieldView phoneNumberFieldView = new PhoneNumberFieldView(context);
        phoneNumberFieldView.setCountryCodeEnabled(false);
        // collectValues later puts the view's country code back in front of the typed number.
        String callingCode = ServiceLocator.INSTANCE.getSelectedMarket().getMarket().getCallingCode();
        phoneNumberFieldView.setCountryCode(callingCode);
        phoneNumberFieldView.setAuthenticationFieldListener(this);
        phoneNumberFieldView.setPhone((String) field.getValue());
        phoneNumberFieldView.setIOnFocusChangeListener(this);
        phoneNumberFieldView.setPhoneNumberTitleText(field.getLabel());
        phoneNumberFieldView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Strip the market's country code from a prefilled number
        if(phoneNumberFieldView.getText().startsWith(callingCode)){
            // Runs after setPhone, so the prefilled number is stored without the code, and both
            // snapshots below hold the local part. Only a leading code is removed. With code "92",
            // "923001234567" becomes "3001234567".
            phoneNumberFieldView.setPhone(phoneNumberFieldView.getText().substring(callingCode.length()));
        }
        // Unlike the edit field, only mandatory and length rules apply here. There are no email,
        // numeric or editable settings.
        if (field.getValidation() != null) {
            FieldValidator.Builder builder = new FieldValidator.Builder();
            if (field.getValidation().isMandatory()) {
                builder.required(context.getResources().getString(R.string.field_validations_mandatory_field_error_message));
            }
            if (field.getValidation().getMinLength() != null) {
                builder.minLength(field.getValidation().getMinLength(), context.getResources().getString(R.string.dynamic_form_min_length_validation_error_message, String.valueOf(field.getValidation().getMinLength())));
            }
            if (field.getValidation().getMaxLength() != null) {
                phoneNumberFieldView.setMaxLength(field.getValidation().getMaxLength().doubleValue());
                builder.maxLength(field.getValidation().getMaxLength(), context.getResources().getString(R.string.dynamic_form_max_length_validation_error_message, String.valueOf(field.getValidation().getMaxLength())));
            }
            if (field.getValidation().getLength() != null) {
                phoneNumberFieldView.setMaxLength(field.getValidation().getLength().doubleValue());
                builder.exactLength(field.getValidation().getLength(), context.getResources().getString(R.string.dynamic_form_length_validation_error_message, String.valueOf(field.getValidation().getLength())));
            }

            phoneNumberFieldView.setValidator(builder.build());
            if (field.getValidation().isUserConfirmationRequired()) {
                confirmationEntries.put(field.getPostKey(), new AbstractMap.SimpleEntry<>(phoneNumberFieldView, phoneNumberFieldView.getPhone()));
            }
            // This flag is what isPhoneChanged checks before comparing anything.
            phoneNumberFieldView.setIsOTPFlowRequired(field.getValidation().isOtpVerificationRequired());
        }
        // Taken whether or not validation exists, and after the code was stripped, so it holds the
        // local part that isPhoneChanged compares.
        phoneEntry = new AbstractMap.SimpleEntry<>(phoneNumberFieldView, phoneNumberFieldView.getPhone());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(context.getResources().getDimensionPixelSize(R.dimen.module_mid), context.getResources().getDimensionPixelSize(R.dimen.module_base), context.getResources().getDimensionPixelSize(R.dimen.module_mid), context.getResources().getDimensionPixelSize(R.dimen.module_base));
        phoneNumberFieldView.setLayoutParams(layoutParams);
        phoneNumberFieldView.setTag(field.getPostKey());
        views.put(field.getPostKey(), phoneNumberFieldView);
        return phoneNumberFieldView;
    }

    /**
     * The ContextThemeWrapper applies the SelectorControl style to this box only.
     */
    private AppCompatCheckBox createCheckBox(DynamicFormFieldsEntity field) {
        AppCompatCheckBox checkBox = new AppCompatCheckBox(new ContextThemeWrapper(context, R.style.SelectorControl));
        checkBox.setText(field.getLabel());
        checkBox.setGravity(Gravity.TOP);
        Linkify.addLinks(checkBox, Linkify.ALL);
        // Only a Boolean value sets the state; any other value leaves the box unchecked. This runs
        // before the change listener is attached, so a prefilled state raises no error.
        if (field.getValue() != null && (field.getValue() instanceof Boolean)) {
            checkBox.setChecked((Boolean) field.getValue());
        }
        // Adds 10dp of left padding, converted to pixels and rounded by adding 0.5 before
        // truncating. At density 2.0 that is (int)(20 + 0.5) = 20 px; at 2.625 it is (int)(26.25 +
        // 0.5) = 26 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        checkBox.setPadding(checkBox.getPaddingLeft() + (int) (10.0f * scale + 0.5f), context.getResources().getDimensionPixelSize(R.dimen.module_5), checkBox.getPaddingRight(), checkBox.getPaddingBottom());
        checkBox.setTextColor(ContextCompat.getColor(context, R.color.neutral_main));
        // Checking clears the error and focus. Unchecking a mandatory box sets the error text,
        // which the button's validation reads.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkBox.setError(null);
                checkBox.clearFocus();
            } else if (field.getValidation() != null && field.getValidation().isMandatory()) {
                checkBox.setError(context.getString(R.string.dynamic_form_checkbox_error_message));
            }
        });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(context.getResources().getDimensionPixelSize(R.dimen.module_mid), context.getResources().getDimensionPixelSize(R.dimen.module_tiny), context.getResources().getDimensionPixelSize(R.dimen.module_mid), context.getResources().getDimensionPixelSize(R.dimen.module_tiny));
        checkBox.setLayoutParams(layoutParams);
        checkBox.setTag(field.getPostKey());
        views.put(field.getPostKey(), checkBox);
        return checkBox;
    }

    /**
     * Width and height are set in pixels from dimensions, but the layout params below ask for full
     * width.
     */
    private Button createButton(DynamicFormFieldsEntity field) {
        AppCompatButton button = new AppCompatButton(new ContextThemeWrapper(context, R.style.CustomButton_Filled), null, R.style.CustomButton_Filled);
        button.setWidth(context.getResources().getDimensionPixelSize(R.dimen.btn_profile_width));
        button.setHeight(context.getResources().getDimensionPixelSize(R.dimen.btn_profile_height));
        Drawable dBtn = ContextCompat.getDrawable(context, R.drawable.button_selector);
        if (dBtn != null) {
            button.setBackground(dBtn);
        }
        if (field.getStyle() != null) {
            if (field.getStyle().getFontSize() > 0)
                button.setTextSize(field.getStyle().getFontSize());
        }
        // The label is upper-cased, so a null label throws here.
        button.setText(field.getLabel().toUpperCase());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(context.getResources().getDimensionPixelSize(R.dimen.module_medium), context.getResources().getDimensionPixelSize(R.dimen.module_medium), context.getResources().getDimensionPixelSize(R.dimen.module_medium), context.getResources().getDimensionPixelSize(R.dimen.module_medium));
        button.setLayoutParams(layoutParams);
        // The button is disabled before validation and re-enabled only on failure. After a
        // successful submit it stays disabled until setSubmitEnabled or showErrors turns it back
        // on.
        button.setOnClickListener(v -> {
            if (loggedIn) {
                button.setEnabled(false);
                boolean valid = true;
                // The loop does not stop at the first failure, so every invalid field shows its
                // error. Each failure requests focus, so the last failing view in HashMap order,
                // not form order, ends up focused.
                for (String key : views.keySet()) {
                    if (views.get(key) instanceof EditTextView) {
                        if (!((EditTextView) views.get(key)).validate()) {
                            views.get(key).requestFocus();
                            valid = false;
                        }
                    } else if (views.get(key) instanceof PhoneNumberFieldView) {
                        if (!((PhoneNumberFieldView) views.get(key)).validatePhone()) {
                            views.get(key).requestFocus();
                            valid = false;
                        }
                    } else if (views.get(key) instanceof CheckBox) {
                        // A box fails only if its error text is set. It is set here and by the
                        // change listener whenever a mandatory box is unchecked.
                        if (!((CheckBox) views.get(key)).isChecked() && isMandatoryField(key)) {
                            ((CheckBox) views.get(key)).setError(context.getString(R.string.dynamic_form_checkbox_error_message));
                        }
                        if (((CheckBox) views.get(key)).getError() != null && !TextUtils.isEmpty(((CheckBox) views.get(key)).getError().toString())) {
                            views.get(key).requestFocus();
                            valid = false;
                        }
                    }
                }
                if (!valid) {
                    button.setEnabled(true);
                } else {
                    listener.onSubmit(collectValues());
                }
            } else {
                listener.onBlocked();
            }
        });
        // The field value is cast to String for the entry, but only the button view is used later.
        buttonEntry = new AbstractMap.SimpleEntry<>(button, (String) field.getValue());
        button.setTag(field.getPostKey());
        return button;
    }

    /**
     * Scans every field. If several share the post key, the last match decides; with no match the
     * result is false.
     */
    private boolean isMandatoryField(String postKey) {
        boolean mandatory = false;
        for (DynamicFormFieldsEntity field : fields) {
            if (postKey.equals(field.getPostKey())) {
                mandatory = field.getValidation() != null && field.getValidation().isMandatory();
            }
        }
        return mandatory;
    }

    /**
     * Empty texts are left out.
     */
    public HashMap<String, String> collectValues() {
        HashMap<String, String> fieldInfo = new HashMap<>();
        if (views != null && !views.isEmpty()) {
            for (String key : views.keySet()) {
                if (views.get(key) instanceof EditTextView) {
                    if (!((EditTextView) views.get(key)).getText().isEmpty()) {
                        fieldInfo.put(key, ((EditTextView) views.get(key)).getText());
                    }
                } else if (views.get(key) instanceof PhoneNumberFieldView) {
                    PhoneNumberFieldView phone = (PhoneNumberFieldView) views.get(key);
                    if (!phone.getText().isEmpty()) {
                        StringBuilder contact = new StringBuilder();
                        // Country code and local number are joined with no separator. For example,
                        // "92" and "3001234567" give "923001234567".
                        contact.append(phone.getCountryCode());
                        contact.append(phone.getText());
                        fieldInfo.put(key, contact.toString());
                    }
                } else if (views.get(key) instanceof CheckBox) {
                    // Only checked boxes are added, so the value written is always "1"; unchecked
                    // boxes are missing rather than "0".
                    if (((CheckBox) views.get(key)).isChecked()) {
                        fieldInfo.put(key, ((CheckBox) views.get(key)).isChecked() ? "1" : "0");
                    }
                }
            }
        }
        return fieldInfo;
    }

    /**
     * Empties the container and both maps, but keeps phoneEntry and buttonEntry, so isPhoneChanged
     * and setSubmitEnabled still act on the old views.
     */
    public void reset() {
        clearViews();
    }

    // True once any field that needs user confirmation differs from its initial value
    public boolean hasUnsavedChanges() {
        // Before the first render the map is null and the answer is false.
        if (confirmationEntries != null) {
            boolean haveChanges = false;
            Iterator<String> iterator = confirmationEntries.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                AbstractMap.SimpleEntry<View, String> entry = confirmationEntries.get(key);
                if (entry.getKey() instanceof EditTextView) {
                    // An edit field is unchanged when its snapshot is non-empty and equals the
                    // current text, or when the current text is empty. Clearing a field never
                    // counts as a change. For example, snapshot "" and current "abc" is a change,
                    // while snapshot "abc" and current "" is not.
                    if (!((!TextUtils.isEmpty(entry.getValue()) && entry.getValue().equals(((EditTextView) entry.getKey()).getText())) || TextUtils.isEmpty(((EditTextView) entry.getKey()).getText()))) {
                        haveChanges = true;
                    }
                } else if (entry.getKey() instanceof PhoneNumberFieldView) {
                    // A phone field is unchanged only when its snapshot is non-empty and equals
                    // getPhone, so an empty snapshot always reports a change.
                    if (!(!TextUtils.isEmpty(entry.getValue()) && entry.getValue().equals(((PhoneNumberFieldView) entry.getKey()).getPhone()))) {
                        haveChanges = true;
                    }
                }
                // Stops at the first changed field, since one is enough for the answer.
                if (haveChanges) {
                    break;
                }
            }
            return haveChanges;
        }
        return false;
    }

    /**
     * Reports a change only for a phone field that requires OTP. An empty snapshot always counts
     * as changed; otherwise the snapshot is compared with the current getText.
     */
    public boolean isPhoneChanged() {
        if (this.phoneEntry != null && ((PhoneNumberFieldView) phoneEntry.getKey()).isOtpFlowRequired()) {
            if (TextUtils.isEmpty(phoneEntry.getValue())) {
                return true;
            } else {
                return !phoneEntry.getValue().equals(((PhoneNumberFieldView) phoneEntry.getKey()).getText());
            }
        } else {
            return false;
        }
    }

    /**
     * Does nothing when no button has been rendered.
     */
    public void setSubmitEnabled(boolean enable) {
        if (this.buttonEntry != null) {
            this.buttonEntry.getKey().setEnabled(enable);
        }
    }

    /**
     * Re-enables the button first, so the user can retry even when errorEntity is null.
     */
    public void showErrors(DynamicFormPostDataResponseErrorEntity errorEntity) {
        setSubmitEnabled(true);
        if (errorEntity != null) {
            // The global error is shown as a long toast, alongside any field errors.
            if (!TextUtils.isEmpty(errorEntity.getGlobalError())) {
                Toast.makeText(context, errorEntity.getGlobalError(), Toast.LENGTH_LONG).show();
            }
            // Errors are matched to views by post key, and unknown keys are ignored. A checkbox
            // gets no message but still takes focus, and the last matched error's view ends up
            // focused.
            for (DynamicFormPostDataResponseFieldErrorsEntity fieldError : errorEntity.getFieldErrors()) {
                if (views.containsKey(fieldError.getField())) {
                    if (views.get(fieldError.getField()) instanceof EditTextView) {
                        ((EditTextView) views.get(fieldError.getField())).showError(fieldError.getMessage());
                    } else if (views.get(fieldError.getField()) instanceof PhoneNumberFieldView) {
                        ((PhoneNumberFieldView) views.get(fieldError.getField())).showError(fieldError.getMessage());
                    }
                    views.get(fieldError.getField()).requestFocus();
                }
            }
        }
    }

    /**
     * Same logged-out gate as onFocusChange, for the phone field's focus callback.
     */
    @Override
    public void onFieldFocusChange(View field, boolean hasFocus) {
        if (hasFocus && !loggedIn) {
            listener.onBlocked();
        }
    }

    /**
     * Text edits change no state here. Changes are detected later by comparing against the
     * snapshots.
     */
    @Override
    public void onTextChanged() {

    }

    /**
     * onSubmit receives the map built by collectValues after all fields pass validation. onBlocked
     * fires whenever a logged-out user focuses a field or presses the button.
     */
    public interface Listener {
        void onSubmit(HashMap<String, String> fieldInfo);

        void onBlocked();
    }
}
