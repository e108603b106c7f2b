/*
 * A form field that shows a chosen category or attribute value in a read-only text box inside a
 * TextInputLayout, and opens a picker dialog when it is tapped. initView inflates the layout and
 * binds the views through ButterKnife, so it must run before any method that touches
 * textInputLayout or edtContent. A tap runs onClick, which needs setFragments to have been called
 * first; it notifies the category click listener and shows AttributeValueSelectionDialog for the
 * current field. setCategory stores the selection as the category state that getSelectedId and
 * getApiKeyValue read, and fills the text and, for AttributeValue or SelectField items, a
 * path-style hint. Validation errors appear on the TextInputLayout, both from complyRulesInField
 * and when focus is lost.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.norravia.pk.R;
import com.syletia.panamera.domain.seller.posting.entity.Field;
import com.syletia.panamera.domain.seller.posting.entity.SelectField;

import app.services.ServiceLocator;

import org.apache.commons.lang3.StringUtils;

import olx.com.delorean.domain.entity.category.AttributeValue;
import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.domain.entity.category.ISelect;
import olx.com.delorean.domain.entity.exception.IField;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.utils.LogUtils;
import olx.com.delorean.view.dialog.AttributeValueSelectionDialog;
import olx.com.delorean.view.posting.AttributeSelectionListener;

public class SelectView extends BaseFieldView implements View.OnFocusChangeListener, View.OnClickListener, IField, ISelect {
    private static final String TAG = SelectView.class.getSimpleName();
    TextInputLayout textInputLayout;
    protected EditText edtContent;
    protected String identifier;
    /**
     * When true, onClick still notifies the category click listener but opens no dialog.
     */
    private boolean dialogSuppressed;
    /**
     * The current selection; null means nothing is chosen, and then getSelectedId and
     * getApiKeyValue return null.
     */
    private ICategorization category;
    private CategoryClickListener categoryClickListener;
    private AttributeSelectionListener attributeSelectedListener;
    protected FragmentManager fragmentManager;
    protected Fragment targetFragment;

    public SelectView(Context context, Field field) {
        super(context, field);
    }

    @Override
    public void bindField(String id, Field field) {
        // Replaces the field inherited from BaseFieldView, so textInputLayout must already be
        // bound by initView.
        this.field = field;
        textInputLayout.setHint(getLabelText(id));
    }

    @Override
    public boolean complyRulesInField() {
        // A non-null message from validateValue is shown as an error; the field passes only when
        // that message is null or empty.
        String validateResult = validateValue(edtContent.getText().toString());
        if (validateResult != null) {
            showError(validateResult);
        }
        return TextUtils.isEmpty(validateResult);
    }

    @Override
    public void initView() {
        inflate(getContext(), getLayoutResource(), this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        // Because the text box cannot take focus, a tap reaches the click listener instead of
        // starting text entry, and the user can only change the value through the picker.
        edtContent.setFocusable(false);
        setOnClickListener(this);
        edtContent.setOnClickListener(this);
    }

    @Override
    public String getApiKeyValue() {
        return category != null ? category.getApiKeyValue() : null;
    }

    protected String getBaseId() {
        // Returns an empty string when no field is bound; this id is passed to the picker in
        // showAttributeDialog.
        return field == null ? "" : field.getId();
    }

    @Override
    public ICategorization getCategory() {
        return category;
    }

    @Override
    public Field getField() {
        return field;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getSelectedId() {
        return category != null ? category.getId() : null;
    }

    @Override
    public String getText() {
        // Returns the shown text with the surrounding whitespace trimmed, which may be the path
        // built by updateContentText.
        return edtContent.getText().toString().trim();
    }

    @Override
    public void hideError() {
        textInputLayout.setErrorEnabled(false);
        textInputLayout.setError(null);
    }

    @Override
    public void onClick(View v) {
        // Both values come from setFragments; if either is missing, the tap is only logged and
        // nothing opens.
        if (fragmentManager != null && targetFragment != null) {
            Field currentField = field;
            // The listener runs before the dialog opens, and it runs even when the dialog is
            // suppressed.
            if (categoryClickListener != null) {
                categoryClickListener.onCategoryClick();
            }
            if (!dialogSuppressed) {
                showAttributeDialog(currentField);
            }
        } else {
            LogUtils.logError(TAG, "Please set the fragment manager and fragment");
        }

    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // A false flag means focus was lost, so the value is validated; gaining focus clears any
        // shown error.
        if (!b) {
            String validateResult = validateValue(edtContent.getText().toString());
            if (!TextUtils.isEmpty(validateResult)) {
                showError(validateResult);
            }
        } else {
            hideError();
        }
    }

    @Override
    public void setCategory(ICategorization category) {
        // A null category clears the stored selection and the error, but leaves the shown text and
        // hint as they were.
        this.category = category;
        hideError();
        if (category != null) {
            edtContent.setText(category.getName());
            // For these two types, updateDisplay overwrites the plain name with the parent path
            // and also rewrites the hint; other types keep the plain name and the current hint.
            if (category instanceof AttributeValue || category instanceof SelectField) {
                updateDisplay(category);
            } else {
                edtContent.setText(category.getName());
            }
        }
    }

    @Override
    public void setImeOptions(int imeOptions) {
        //NO OP
    }

    public void setOnAttributeSelectedEventListener(AttributeSelectionListener listener) {
        this.attributeSelectedListener = listener;
    }

    public void setOnCategoryClickListener(CategoryClickListener listener) {
        this.categoryClickListener = listener;
    }

    public void setSelectedCategory(String categoryValue) {
        // Whatever getCategoryForPost returns for categoryValue is passed to setCategory and
        // follows its rules, including the null case.
        setCategory(((CategorizationRepository) ServiceLocator.INSTANCE.getCategorizationRepository().getValue()).getCategoryForPost(categoryValue));
    }

    public void setSingleLine(boolean singleLine) {
        edtContent.setSingleLine(singleLine);
    }

    public void setText(String text) {
        edtContent.setText(text);
    }

    /**
     * Overwrites the hint; a later setCategory with an AttributeValue or SelectField replaces it
     * again.
     */
    public void setTitle(String location) {
        textInputLayout.setHint(location);
    }

    @Override
    public void showComplete() {
        //NO OP
    }

    @Override
    public void showError(String error) {
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(error);
    }

    protected void showAttributeDialog(ICategorization category) {
        AttributeValueSelectionDialog dialog = new AttributeValueSelectionDialog<>();
        // The tracker is attached after showPicker, and only when an attribute selection listener
        // has been set.
        dialog.showPicker(getBaseId(), fragmentManager, targetFragment, category);
        if (attributeSelectedListener != null) {
            dialog.setTracker(attributeSelectedListener);
        }
    }

    private void updateDisplay(ICategorization category) {
        updateHint(category);
        updateContentText(category);
    }

    // Builds the hint as "parent group / ... / group"
    private void updateHint(ICategorization category) {
        StringBuilder sb = new StringBuilder();
        if (category instanceof AttributeValue) {
            // AttributeValue items use their own getGroupName through the cast; other items use
            // the interface method.
            sb.append(StringUtils.capitalize(((AttributeValue) category).getGroupName()));
        } else {
            sb.append(StringUtils.capitalize(category.getGroupName()));
        }
        ICategorization parent = category.getParent();
        // Stops at the first parent that is null or not an AttributeValue. Example: a value with
        // group "Model" whose parent AttributeValue has group "Make" gives "Make / Model", with
        // each part passed through StringUtils.capitalize.
        while (parent instanceof AttributeValue) {
            sb.insert(0, StringUtils.capitalize(parent.getGroupName()) + " / ");
            parent = parent.getParent();
        }
        textInputLayout.setHint(sb.toString());
    }

    // Builds the text as "parent name / ... / name"
    private void updateContentText(ICategorization category) {
        StringBuilder sb = new StringBuilder();
        // Example: a value named "light" whose parent AttributeValue is named "blue" gives "Blue /
        // Light", since each step prepends the parent's name and a separator.
        sb.append(StringUtils.capitalize(category.getName()));
        ICategorization parent = category.getParent();
        while (parent instanceof AttributeValue) {
            sb.insert(0, StringUtils.capitalize(parent.getName()) + " / ");
            parent = parent.getParent();
        }
        edtContent.setText(sb.toString());
    }

    public void setFragments(FragmentManager fragmentManager, Fragment fragment) {
        // onClick needs both values before it will open the picker.
        this.fragmentManager = fragmentManager;
        this.targetFragment = fragment;
    }

    @Override
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    protected int getLayoutResource() {
        // Subclasses may return another layout, but it must still contain the text_input_layout
        // and edit_content ids that the binding requires.
        return R.layout.view_select_view;
    }

    public interface CategoryClickListener {
        void onCategoryClick();
    }
}
