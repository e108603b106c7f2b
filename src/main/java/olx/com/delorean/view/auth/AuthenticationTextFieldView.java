/*
 * Builds a sign-in text field from its own layout: a TextInputLayout wrapping an EditText. The
 * EditText reports each text change through contentWatcher to the AuthFieldFocusListener and each
 * focus change to the AuthFieldTextListener. On focus it scrolls an attached ScrollView to this
 * field. Several methods are other names for one action, such as clear, clearField and clearInput.
 * Saving and restoring state keeps the inner views' state inside this field's own entry, so two
 * fields on one screen do not overwrite each other.
 */
package olx.com.delorean.view.auth;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.norravia.pk.R;

/**
 * Text field of the sign-in, verification and account screens: a hinted input with an error
 * line under it. It tells its listeners about every edit and every focus change, and keeps
 * itself in sight inside a scroll view while it has the focus.
 */
public class AuthenticationTextFieldView extends LinearLayout implements View.OnFocusChangeListener {

    TextInputLayout textInputLayout;
    EditText edtContent;

    /**
     * contentWatcher calls this on every edit.
     */
    private AuthFieldFocusListener authenticationFieldListener;
    /**
     * onFocusChange calls this on every focus change of the input.
     */
    private AuthFieldTextListener focusChangeListener;
    private ScrollView scrollView;

    private final TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This runs for edits made in code too, such as setText and clear, not only for
            // typing.
            if (authenticationFieldListener != null) {
                authenticationFieldListener.onTextChanged();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public AuthenticationTextFieldView(Context context) {
        super(context);
        initView();
    }

    public AuthenticationTextFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        // Only android:inputType is requested, so index 0 is that attribute. It is applied only
        // when the XML sets it, and the array is recycled as TypedArray requires.
        TypedArray given = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.inputType});
        if (given.hasValue(0)) edtContent.setInputType(given.getInt(0, InputType.TYPE_CLASS_TEXT));
        given.recycle();
    }

    public AuthenticationTextFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This constructor does not read android:inputType, so the layout's input type stays.
        initView();
    }

    public void initView() {
        // Returns early once the input exists, so a second call neither inflates a second copy of
        // the layout nor adds the text watcher twice.
        if (edtContent != null) {
            return;
        }
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.view_authentication_text_field, this);
        textInputLayout = findViewById(R.id.authentication_text_input_layout);
        edtContent = findViewById(R.id.authentication_edit_text);
        edtContent.setOnFocusChangeListener(this);
        edtContent.addTextChangedListener(contentWatcher);
    }

    /**
     * Puts the field back in its first state: empty, enabled and without error.
     */
    public void initField() {
        // Clearing fires the text listener once; the error is then hidden and the field enabled,
        // which also restores the normal text colour.
        reset();
        setFieldEnabled(true);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && scrollView != null) {
            // The scroll is posted so it runs after the current focus and layout work. getTop() is
            // measured from this field's parent, so the field lands at the top when that parent is
            // the scroll view's content.
            scrollView.post(() -> scrollView.smoothScrollTo(0, getTop()));
        }
        if (focusChangeListener != null) {
            focusChangeListener.onFieldFocusChange(this, hasFocus);
        }
    }

    public String getText() {
        return edtContent.getText().toString();
    }

    public void setText(String text) {
        edtContent.setText(text);
    }

    public void setSelection(String text) {
        // Puts the cursor after as many characters as text has, capped at what the input holds:
        // text "abc" with "ab" in the input puts it at 2, and null puts it at 0.
        edtContent.setSelection(text == null ? 0 : Math.min(text.length(), edtContent.length()));
    }

    public void clear() {
        edtContent.setText("");
    }

    public void clearField() {
        clear();
    }

    public void clearInput() {
        clear();
    }

    public void reset() {
        clear();
        hideError();
    }

    /**
     * Takes the field's error off; what was typed stays.
     */
    public void resetField() {
        hideError();
    }

    public void setHint(int hint) {
        textInputLayout.setHint(getContext().getString(hint));
    }

    public void setTitle(String title) {
        textInputLayout.setHint(title);
    }

    public void setTitleAndHint(int title) {
        setHint(title);
    }

    public void showError(String message) {
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(message);
    }

    public void hideError() {
        // Does nothing when no error is set.
        if (textInputLayout.getError() != null) {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        }
    }

    /**
     * A note under the field that stays while there is no error.
     */
    public void setValidationMessage(String message) {
        textInputLayout.setHelperTextEnabled(true);
        textInputLayout.setHelperText(message);
    }

    public void setFieldEnabled(boolean enabled) {
        edtContent.setEnabled(enabled);
        textInputLayout.setEnabled(enabled);
        // This is called after setEnabled because updateFieldStyle picks the colour from
        // isEnabled.
        updateFieldStyle();
    }

    public void makeReadOnly() {
        setFieldEnabled(false);
    }

    /**
     * Greys the text out while the field can't be edited.
     */
    public void updateFieldStyle() {
        edtContent.setTextColor(ContextCompat.getColor(getContext(),
                edtContent.isEnabled() ? R.color.textColorPrimary : R.color.textColorDisabled));
    }

    public void setEditTextMaxLength(int length) {
        // Replaces any filters already on the input with this one length limit.
        edtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setImeOptions(int imeOptions) {
        edtContent.setImeOptions(imeOptions);
    }

    public void setLines(int lines) {
        // Single-line mode is turned off first, since it would keep the input on one line.
        edtContent.setSingleLine(false);
        edtContent.setLines(lines);
    }

    public void setMaxLines(int maxLines) {
        edtContent.setSingleLine(false);
        edtContent.setMaxLines(maxLines);
    }

    public void setPasswordInputType() {
        edtContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public void setEmailInputType() {
        edtContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    public void showPasswordToggle() {
        textInputLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
    }

    public void attachScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setScrollView(ScrollView scrollView) {
        attachScrollView(scrollView);
    }

    public void setParentScrollView(ScrollView scrollView) {
        attachScrollView(scrollView);
    }

    /**
     * Its input has the same id in every field, so it is saved and restored with this field, under
     * this field's id: a screen of two fields (a phone's country and number) gets each one's text back.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Only this view's own state is saved here, and the framework saves a view's state only
        // when it has an id, so each field needs its own id.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        // The parent's state and the inner views' state are kept apart under two keys.
        state.putParcelable("field", super.onSaveInstanceState());
        SparseArray<Parcelable> input = new SparseArray<>();
        // The inner views save into this local array, so their shared ids cannot clash with
        // another field's inside the screen's container.
        textInputLayout.saveHierarchyState(input);
        state.putSparseParcelableArray("input", input);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState above.
        Bundle saved = (Bundle) state;
        super.onRestoreInstanceState(saved.getParcelable("field"));
        textInputLayout.restoreHierarchyState(saved.getSparseParcelableArray("input"));
    }

    public void setAuthenticationFieldListener(AuthFieldFocusListener listener) {
        authenticationFieldListener = listener;
    }

    public void setIOnFocusChangeListener(AuthFieldTextListener listener) {
        focusChangeListener = listener;
    }

    /**
     * Hears each edit of the field.
     */
    public interface AuthFieldFocusListener {
        void onTextChanged();
    }

    /**
     * Hears the field take and lose the focus.
     */
    public interface AuthFieldTextListener {
        void onFieldFocusChange(View field, boolean hasFocus);
    }
}
