/*
 * A labelled single-line text input with suggestions shown in the built-in dropdown or in an
 * external ListView, plus validation, a character counter and saved view state. Constructors read
 * XML attributes before inflating, so the icon and threshold are in place when the view is built.
 * Typing passes through one text watcher that caches the text, reports query changes, switches the
 * clear button and mark icon, updates the counter and validates without showing messages. Focus
 * loss and keyboard actions call isValid, which also shows the error text. Picking a suggestion
 * writes its label into the field and submits it as a query.
 */
package pl.velvolin.widgets.inputs;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.norravia.pk.R;

import java.util.HashMap;
import java.util.Map;

import pl.velvolin.adapters.SuggestionAdapter;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.data.fields.RangeParameterField;
import pl.velvolin.helpers.Constants;
import pl.velvolin.helpers.suggestions.SearchView;
import pl.velvolin.helpers.suggestions.SuggestionsView;
import pl.velvolin.interfaces.EditActionsListener;
import pl.velvolin.interfaces.ItemTextProvider;
import pl.velvolin.logic.IntParser;
import pl.velvolin.validation.ValidationException;
import pl.velvolin.validation.Validator;

/**
 * Single line auto completable text input
 */
public class InputAutoCompleteTextView extends InputBase implements SuggestionsView {
    /**
     * InputMethod has no case in setInputType, so passing it leaves the current input type
     * unchanged.
     */
    public enum InputType {
        PHONE, NORMAL, NORMAL_MULTILINE, DIGIT, DATE, EMAIL, InputMethod, FLOAT, PASSWORD
    }

    public interface FocusListener {
        void onFocusChanged(boolean gainedFocus);
    }

    /**
     * Starting threshold for every new instance; XML attributes or setThreshold can override it
     * for one instance.
     */
    protected static int defaultThreshold = 2;
    protected AppCompatAutoCompleteTextView inputView;
    protected TextView prefixView;
    protected View prefixDivider;
    protected Drawable icon;
    /**
     * Serves both as the dropdown's minimum character count before suggestions appear and as the
     * length below which the counter turns red.
     */
    protected int threshold = defaultThreshold;
    protected String defaultText = "";
    protected boolean counterEnabled = false;
    protected EditActionsListener editActionsListener;
    protected TextWatcher externalWatcher;
    protected FocusListener focusListener;

    /**
     * Listener for query changed inside this View
     */
    private SearchView.QueryTextListener queryListener;

    /**
     * Turns a picked suggestion into the text written into the field; when null, a pick empties
     * the field.
     */
    private ItemTextProvider itemLabelProvider;

    /**
     * Optional ListView replacing Android default dropdown list
     */
    private ListView customList;

    /**
     * Caches text for callback
     */
    private CharSequence previousText;

    /**
     * Caches the current text
     */
    private CharSequence currentText;

    public InputAutoCompleteTextView(Context context) {
        super(context);
        initialize();
    }

    public InputAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initialize();
    }

    public InputAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        initialize();
    }

    /**
     * Order matters: the listeners and editor actions attach to inputView, which exists only after
     * inflateContent.
     */
    private void initialize() {
        inflateContent();
        setupListeners();
        setupEditorActions();
    }

    private void setupListeners() {
        // Losing focus runs isValid, which shows or hides the error message, and then reports
        // valid or invalid to the edit listener; gaining focus only reports onFocusGained. The
        // focus listener hears both directions after that.
        inputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    boolean isValid = isValid();
                    if (editActionsListener != null) {
                        if (isValid) {
                            editActionsListener.onValidFocusLost();
                        } else {
                            editActionsListener.onInvalidFocusLost();
                        }
                    }
                } else if (editActionsListener != null) {
                    editActionsListener.onFocusGained();
                }

                if (focusListener != null) {
                    focusListener.onFocusChanged(hasFocus);
                }
            }
        });

        // Starts with no adapter and no label provider; this also applies the threshold to the
        // dropdown.
        setAdapter(null, null);
        inputView.setOnItemClickListener(itemClickListener);

        // apply properties
        inputView.setThreshold(threshold);
        inputView.setSingleLine(true);
        refreshContent();
    }

    @Override
    protected void refreshContent() {
        super.refreshContent();
        inputView.setHint(title);
        inputView.addTextChangedListener(textWatcher);
        if (threshold > 0) {
            // Passes the trimmed length here, while the watcher passes the raw length, so
            // surrounding spaces count only while typing.
            updateCounter(getValue().length());
        }
    }

    public void setEditTextActionsListener(EditActionsListener listener) {
        editActionsListener = listener;
    }

    /**
     * Shows "length / 2000", in the error colour while the length is above zero and below the
     * threshold. With threshold 2, length 1 is red and length 5 is black. With counting off or
     * length 0 the counter is hidden.
     */
    protected void updateCounter(int length) {
        if (counterEnabled && length > 0) {
            counterView.setVisibility(View.VISIBLE);
            counterView.setText(length + " / 2000");
            counterView.setTextColor(length > 0 && length < threshold ?
                    getContext().getResources().getColor(R.color.field_error) :
                    getContext().getResources().getColor(R.color.black));
        } else {
            counterView.setVisibility(View.GONE);
        }
    }

    /**
     * Selects item on list ({@link #customList}) or dropdown ({@link #inputView})
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The adapter comes from the custom list when one is set, otherwise from the dropdown,
            // and must be a SuggestionAdapter for the cast to hold.
            Object baseObject = ((SuggestionAdapter)getAdapter()).getItem(position);
            String displayValue = null;
            if (itemLabelProvider != null) {
                displayValue = itemLabelProvider.getItemText(baseObject);
            }
            // setValue runs the text watcher, so a query change is reported before the submit
            // below.
            setValue(displayValue);
            inputView.setSelection(inputView.getText().length());

            if(queryListener != null) {
                // do callback
                queryListener.onQueryTextSubmit(displayValue);
            }
        }
    };

    /**
     * Invalidates counter label and state of field
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (externalWatcher != null) {
                externalWatcher.beforeTextChanged(s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Editable text = inputView.getText();

            // caches
            currentText = text;

            // Compares with the previous text so a change event with the same content, such as
            // setting the same string again, does not repeat the query.
            if(queryListener != null &&
                    !TextUtils.equals(s, previousText)) {
                // text changed
                queryListener.onQueryTextChange(s.toString());
            }

            // Stored as a String snapshot, so later edits to the live Editable do not change what
            // the next comparison sees.
            previousText = s.toString();

            if (externalWatcher != null) {
                externalWatcher.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text also resets the stored value, so deleting every character clears the
            // field's data, not just its display.
            int l = s.length();
            if (l == 0) {
                hideClearButton();
                resetValue();
                setMarkIcon(MarkIcon.EMPTY);
                hideError();
            } else {
                showLabel(title);
                if (clearable && !readOnly) {
                    showClearButton();
                }
            }
            updateCounter(l);
            // validate only updates the mark icon and does nothing for length 0, so an empty field
            // keeps the EMPTY mark set above.
            validate(l);

            if (externalWatcher != null) {
                externalWatcher.afterTextChanged(s);
            }
        }
    };

    protected void inflateContent() {
        LayoutInflater layoutInflater
                = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated against this view for layout params but not attached; setContents places it.
        View contents = layoutInflater.inflate(R.layout.widget_input_text_auto_complete, this, false);
        AppCompatAutoCompleteTextView value = (AppCompatAutoCompleteTextView) contents.findViewById(R.id.value);
        prefixView = (TextView) contents.findViewById(R.id.prefix);
        prefixDivider = contents.findViewById(R.id.prefix_divider);
        // The icon read from XML goes at the start of the text, which is why readAttributes runs
        // before inflation.
        value.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        inputView = value;
        setContents(contents);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Index 2 of CommonPostParams sets the title. In PostAutoCompleteText, index 2 gives the
        // icon resource, with ic_search as fallback, and index 0 gives the threshold. Each
        // TypedArray is recycled before the next is obtained.
        TypedArray preProc = context.obtainStyledAttributes(attrs, pl.velvolin.R.styleable.CommonPostParams, 0, 0);
        if (preProc.hasValue(2)) {
            title = preProc.getString(2);
        }
        preProc.recycle();
        preProc = context.obtainStyledAttributes(attrs, pl.velvolin.R.styleable.PostAutoCompleteText, 0, 0);
        if (preProc.hasValue(2)) {
            icon = Constants.loadDrawable(getContext(), preProc.getResourceId(2, R.drawable.ic_search));
        }
        if (preProc.hasValue(0)) {
            threshold = preProc.getInteger(0, 0);
        }
        preProc.recycle();
    }

    public Adapter getAdapter() {
        if(customList != null) {
            return customList.getAdapter();
        } else {
            return inputView.getAdapter();
        }
    }

    /**
     * Updates both the stored threshold and the dropdown's; counter colouring uses the new value
     * from its next update.
     */
    public void setThreshold(int threshold) {
        this.threshold = threshold;
        this.inputView.setThreshold(threshold);
    }


    public void setValidator(Validator validator) {
        this.validator = validator;
    }

    @Override
    public String getValue() {
        // Trimmed, so "  abc " gives "abc" and text made only of spaces reaches the validator as
        // empty.
        return inputView.getText().toString().trim();
    }

    @Override
    public void setValue(String value) {
        inputView.setText(value);

        // True for null or "". setText has already run the text watcher, so the mark set here
        // replaces the one from its validation.
        boolean gotAny = value == null || value.equals("");
        if (gotAny) {
            setMarkIcon(MarkIcon.EMPTY);
        } else {
            setMarkIcon(MarkIcon.VALID);
            inputView.setSelection(inputView.getText().length());
        }
    }

    /**
     * Hides the suggestions dropdown
     */
    public void dismissDropdown() {
        inputView.dismissDropDown();
    }

    public void setInputType(InputType inputType) {
        if (inputType == InputType.NORMAL) {
            inputView.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        } else if (inputType == InputType.PASSWORD) {
            inputView.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        } else if (inputType == InputType.PHONE) {
            inputView.setInputType(EditorInfo.TYPE_CLASS_PHONE);
        } else if (inputType == InputType.NORMAL_MULTILINE) {
            inputView.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE);
        } else if (inputType == InputType.DATE) {
            inputView.setInputType(EditorInfo.TYPE_CLASS_DATETIME | EditorInfo.TYPE_DATETIME_VARIATION_DATE);
        } else if (inputType == InputType.DIGIT) {
            inputView.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        } else if (inputType == InputType.EMAIL) {
            inputView.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (inputType == InputType.FLOAT) {
            inputView.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    /**
     * Check used while typing: sets the VALID or ERROR mark and hides a stale error on success,
     * but never shows an error message.
     */
    public void validate(int length) {
        if (length > 0 && validator != null) {
            try {
                validator.validate(getValue());
                setMarkIcon(MarkIcon.VALID);
                hideError();
            } catch (ValidationException e) {
                setMarkIcon(MarkIcon.ERROR);
            }
        }
    }

    @Override
    public boolean isValid() {
        // Without a validator every value is valid. On failure the exception message is shown and
        // the mark icon is left as it was.
        if (validator != null) {
            try {
                validator.validate(getValue());
                hideError();
                setMarkIcon(MarkIcon.VALID);
            } catch (ValidationException e) {
                showError(e.getMessage());
                return false;
            }
        }
        return true;
    }

    @Override
    protected void applyRules(HashMap<String, String> rules) {
        super.applyRules(rules);
        // A fresh builder replaces any earlier validator, so rules from a previous call are lost
        // unless they are passed again.
        Validator.ValidatorBuilder builder = new Validator.ValidatorBuilder();
        Resources resources = getContext().getResources();
        // HashMap iteration order is unspecified, so when several rules set the input type, such
        // as dateISO and digits, the one handled last wins.
        for (Map.Entry<String, String> rule : rules.entrySet()) {
            String name = rule.getKey();
            String value = rule.getValue();
            if (name.equals("min")) {
                int min = IntParser.parseInt(value, 0);
                builder.setMin(min, String.format(resources.getString(R.string.validation_min_value), min));
            } else if (name.equals("max")) {
                int max = IntParser.parseInt(value, Integer.MAX_VALUE);
                builder.setMax(max, String.format(resources.getString(R.string.validation_max_value), max));
            } else if (name.equals("maxlength")) {
                int max = IntParser.parseInt(value, Integer.MAX_VALUE);
                // Replaces every existing input filter with this single length limit.
                InputFilter[] filters = new InputFilter[1];
                filters[0] = new InputFilter.LengthFilter(max);
                inputView.setFilters(filters);
                builder.setMaxLength(max, String.format(resources.getString(R.string.validation_max_length), max));
            } else if (name.equals("digits")) {
                builder.setDigitsMessage(resources.getString(R.string.validation_field_digits));
                setInputType(InputType.DIGIT);
            } else if (name.equals("number")) {
                builder.setDigitsMessage(resources.getString(R.string.validation_field_digits));
                // number alone allows decimals; together with digits the keyboard stays
                // integer-only.
                if (rules.containsKey("digits")) {
                    setInputType(InputType.DIGIT);
                } else {
                    setInputType(InputType.FLOAT);
                }
            } else if (name.equals("required")) {
                builder.setRequiredMessage(resources.getString(R.string.validation_field_required));
            } else if (name.equals("dateISO")) {
                setInputType(InputType.DATE);
            } else if (name.equals("dateFuture")) {
                builder.setFutureDateMessage(resources.getString(R.string.validation_future_date));
            }
        }
        validator = builder.build();
    }

    private void setupEditorActions() {
        inputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Done validates, hides the keyboard and consumes the action. Next validates but
                // returns false, so the system still moves focus.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isValid();
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                    handled = true;
                } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    isValid();
                }
                return handled;
            }
        });
    }

    @Override
    public void setParameterField(ParameterField parameterField) {
        // A range field shows its "from" entry, or the entry under the empty key if there is none;
        // the chosen string overwrites the field's value.
        if (parameterField instanceof RangeParameterField) {
            parameterField.value = ((RangeParameterField) parameterField).value.containsKey("from")
                    ? ((RangeParameterField) parameterField).value.get("from")
                    : ((RangeParameterField) parameterField).value.get("");
        }

        super.setParameterField(parameterField);
        // A preset non-empty value is checked at once, so an invalid one shows its error
        // immediately.
        if (parameterField.value != null && !parameterField.value.equals("")) {
            isValid();
        }
    }

    /**
     * Sets the hint and also makes the separate title label visible with the same text.
     */
    public void setTitle(String title) {
        inputView.setHint(title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public void setHint(String hint) {
        inputView.setHint(hint);
    }

    /**
     * Holds the base view state and the inner text view's state; the Parcel constructor reads them
     * in the order writeToParcel writes them.
     */
    public static class ViewState implements Parcelable {
        public Parcelable superState;
        public Parcelable editTextState;

        public ViewState() {
        }

        private ViewState(Parcel in) {
            this.superState = in.readParcelable(Parcelable.class.getClassLoader());
            this.editTextState = in.readParcelable(Parcelable.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.superState, 0);
            dest.writeParcelable(this.editTextState, 0);
        }

        public static final Creator<ViewState> CREATOR = new Creator<ViewState>() {
            public ViewState createFromParcel(Parcel in) {
                return new ViewState(in);
            }

            public ViewState[] newArray(int size) {
                return new ViewState[size];
            }
        };
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        ViewState vs = new ViewState();
        vs.superState = superState;
        vs.editTextState = inputView.onSaveInstanceState();
        return vs;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState; any other Parcelable fails this cast.
        ViewState vs = (ViewState) state;
        Parcelable superState = vs.superState;
        super.onRestoreInstanceState(superState);
        inputView.onRestoreInstanceState(vs.editTextState);
    }

    /**
     * Configures {@link #inputView}
     */
    @Override
    public void setAdapter(SuggestionAdapter adapter, ItemTextProvider itemLabelProvider) {
        // With a custom list set, the adapter goes there and the dropdown is left as it was, so
        // setCustomList must come before this call for the list to get the adapter.
        if(customList != null) {
            customList.setAdapter(adapter);
        } else {
            inputView.setAdapter(adapter);
            inputView.setThreshold(threshold);
        }

        this.itemLabelProvider = itemLabelProvider;
    }

    /**
     * Shows suggestions in the given list instead of the dropdown
     */
    public void setCustomList(ListView listView) {
        // Routes picks from the list through the same click handler as the dropdown, and makes
        // getAdapter and setAdapter use the list.
        this.customList = listView;
        this.customList.setOnItemClickListener(itemClickListener);
    }

    /**
     * Listens to events from {@link #customList} and {@link #inputView} dropdown
     */
    @Override
    public void setOnQueryTextListener(SearchView.QueryTextListener queryListener) {
        this.queryListener = queryListener;
    }

    @Override
    public AutoCompleteTextView getView() {
        return inputView;
    }

    @Override
    public void clear() {
        // Empties the text first, which runs the watcher's empty branch, then resets the stored
        // value and lets the base class clear its own state.
        setValue("");
        resetValue();
        super.clear();
    }

    @Override
    public void setReadOnly(boolean readOnly) {
        super.setReadOnly(readOnly);
        inputView.setEnabled(!readOnly);
        // Read-only also turns off the clear option, and making the view editable again does not
        // turn it back on.
        if (readOnly) {
            setIsClearable(false);
        }
    }

    @Override
    public void clearFocus() {
        // Focus sits on inputView, so it has to be cleared there as well.
        super.clearFocus();
        inputView.clearFocus();
    }

    public void setOnFocusListener(FocusListener focusListener) {
        this.focusListener = focusListener;
    }


}
