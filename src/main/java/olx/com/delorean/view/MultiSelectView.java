/*
 * Form field that lets the user pick several children of a posting Field from a checkbox dialog
 * and shows the picks as a comma-separated list in a non-editable text box. The chosen children
 * live in categories; dialog positions are indices into the field's children, and names are
 * matched back to indices to rebuild the checkbox state. A tap opens the dialog only after
 * setFragments has supplied a fragment manager and fragment. getApiKeyValue joins the picks' API
 * values, and validation messages appear on the surrounding TextInputLayout.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.norravia.pk.R;
import com.syletia.panamera.domain.seller.posting.entity.Field;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.domain.entity.category.ISelect;
import olx.com.delorean.domain.entity.exception.IField;
import olx.com.delorean.utils.LogUtils;

public class MultiSelectView extends BaseFieldView implements View.OnFocusChangeListener, View.OnClickListener,
                                                              IField, ISelect {
    private final static String TAG = MultiSelectView.class.getSimpleName();

    TextInputLayout textInputLayout;

    protected EditText edtContent;
    protected   androidx.fragment.app.FragmentManager fragmentManager;
    protected String identifier;
    protected Fragment fragment;

    /**
     * Selected children of the field; created in initView, so every method that reads it relies on
     * initView having run.
     */
    private List<ICategorization> categories;

    public MultiSelectView(Context context, Field field) {
        super(context, field);
    }

    @Override
    public boolean complyRulesInField() {
        String errorMessage = validateValue(edtContent.getText().toString());
        if (errorMessage != null) {
            showError(errorMessage);
        }
        // A null or empty message counts as valid.
        return TextUtils.isEmpty(errorMessage);
    }

    @Override
    public String getApiKeyValue() {
        StringBuilder categoriesApiNames = new StringBuilder();
        // A comma goes before every value and the first is dropped: selections "a" and "b" give
        // "a,b", and no selection gives "".
        for (ICategorization category : categories) {
            categoriesApiNames.append(",");
            categoriesApiNames.append(category.getApiKeyValue());
        }
        return categoriesApiNames.length() > 0 ? categoriesApiNames.substring(1) : "";
    }

    protected String getBaseId() {
        return field == null ? "" : field.getId();
    }

    public List<ICategorization> getCategories() {
        return categories;
    }

    @Override
    public ICategorization getCategory() {
        // Returns the first pick in list order, or null when nothing is picked.
        if(!categories.isEmpty()){
            return categories.get(0);
        }
        return null;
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
        textInputLayout.setErrorEnabled(false);
        textInputLayout.setError(null);
    }

    @Override
    public void onClick(View v) {
        // setFragments must be called first; otherwise a tap only logs an error and no dialog
        // opens.
        if (fragmentManager != null && fragment != null) {
            showCategoryDialog(field);
        } else {
            LogUtils.logError(TAG, "Please set the fragment manager and fragment");
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Validation runs when focus leaves, and any error is cleared when focus returns.
        if (!hasFocus) {
            String errorMessage = validateValue(edtContent.getText().toString());
            if (!TextUtils.isEmpty(errorMessage)) {
                showError(errorMessage);
            }
        } else {
            hideError();
        }
    }

    @Override
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void setImeOptions(int imeOptions) {
        // do nothing
    }

    @Override
    public void setCategory(ICategorization category) {
        // Appends to the existing picks rather than replacing them, then rebuilds the text in
        // field order: with children Red, Blue, Green and picks Green then Red, the indices are
        // [0, 2] and the text reads "Red, Green".
        categories.add(category);
        hideError();
        ArrayList<Integer> indices = getSelectedIndices(getFieldValueNames());
        updateText(field, indices);
    }

    public void setSingleLine(boolean b) {
        edtContent.setSingleLine(b);
    }

    public void setText(String value) {
        edtContent.setText(value);
    }

    public void setTitle(String title) {
        textInputLayout.setHint(title);
    }

    @Override
    public void showComplete() {
        // do nothing
    }

    @Override
    public void showError(String message) {
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(message);
    }

    @Override
    public void initView() {
        ViewGroup.inflate(getContext(), getLayoutResource(), this);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
        // The text box is not focusable, so a tap on it or on this view opens the dialog instead
        // of a keyboard.
        edtContent.setFocusable(false);
        setOnClickListener(this);
        edtContent.setOnClickListener(this);
        this.categories = new ArrayList<>();
    }

    protected int getLayoutResource() {
        return R.layout.view_select_view;
    }

    @Override
    public void bindField(String hintTitle, Field field) {
        this.field = field;
        textInputLayout.setHint(getLabelText(hintTitle));
    }

    protected void showCategoryDialog(final ICategorization root) {
        // Names, checkbox state and indices all come from the field's children, so root must have
        // the same children in the same order for an index to pick the right child.
        List<CharSequence> names = getFieldValueNames();
        boolean[] checkedItems = buildCheckedState(names);
        final ArrayList<Integer> currentSelection = getSelectedIndices(names);
        // Applied before showing, which reorders categories into field order and drops picks whose
        // names match no child.
        applySelection(root, currentSelection);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);

        // Toggles go to a copy of the current selection, and only the OK handler applies that
        // copy.
        final ArrayList<Integer> selectedIndices = new ArrayList<>(currentSelection);


        builder.setTitle(root.getName());
        builder.setMultiChoiceItems(names.toArray(new CharSequence[] { }), checkedItems,
                  new DialogInterface.OnMultiChoiceClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                          // Checked positions are appended in tap order, so after OK the text
                          // follows that order: checking Green then Red gives "Green, Red".
                          if(isChecked){
                              selectedIndices.add(which);
                          }else if(selectedIndices.contains(which)){
                              // Boxing to Integer makes remove match by value; remove(int) would
                              // remove by position instead.
                              selectedIndices.remove(Integer.valueOf(which));
                          }
                      }
                  });

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                applySelection(root, selectedIndices);
                // Updating currentSelection makes the dismiss handler reapply the confirmed picks
                // instead of the old ones.
                currentSelection.clear();
                currentSelection.addAll(selectedIndices);
            }
        });
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Runs on every dismissal, including after OK or Cancel, so the last confirmed selection
        // is applied either way.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                applySelection(root, currentSelection);
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void updateHint(ICategorization root) {
        // Replaces the hint set by bindField with the root's group name, first letter upper-cased.
        textInputLayout.setHint(StringUtils.capitalize(root.getGroupName()));
    }

    private void updateText(ICategorization root, ArrayList<Integer> selectedIndices) {
        List<CharSequence> selectedNames = new ArrayList<>();
        // Each index is looked up in root's children, so an index outside their range throws.
        for (int selectedIndex : selectedIndices) {
            selectedNames.add(StringUtils.capitalize(((ICategorization) root.getChildren()
                                      .get(selectedIndex))
                                      .getName()));
        }
        edtContent.setText(TextUtils.join(", ", selectedNames));
    }

    private ArrayList<Integer> getSelectedIndices(List<CharSequence> choices) {
        ArrayList<Integer> selectedIndices = new ArrayList<>();
        int selectedIndex = 0;
        // Walks the choice names in order and records each position whose name equals a picked
        // category's name, so the result is in field order, not pick order.
        for (CharSequence name : choices) {
            for(ICategorization category : categories){
                if (category.getName().contentEquals(name)) {
                    selectedIndices.add(selectedIndex);
                }

            }
            selectedIndex++;
        }
        return selectedIndices;
    }

    /**
     * Same name match as getSelectedIndices, but yields one flag per choice for
     * setMultiChoiceItems.
     */
    private boolean[] buildCheckedState(List<CharSequence> items) {
        boolean[] checked = new boolean[items.size()];
        int checkedItemIndex = 0;
        for (CharSequence name : items) {
            for(ICategorization category : categories){
                if (category.getName().contentEquals(name)) {
                    checked[checkedItemIndex] = true;
                }
            }
            checkedItemIndex++;
        }
        return checked;
    }

    private void applySelection(ICategorization root, ArrayList<Integer> checked) {
        // Picks are rebuilt from the indices, so afterwards categories holds exactly the children
        // at those positions, in index order.
        categories.clear();
        for (Integer index : checked) {
            ICategorization selectedCategory = (ICategorization) root.getChildren().get(index);
            categories.add(selectedCategory);
        }
        hideError();
        updateHint(root);
        updateText(root, checked);
    }

    private List<CharSequence> getFieldValueNames() {
        List<CharSequence> names = new ArrayList<>();
        // Reads the bound field's children, so field must be set before the dialog or setCategory
        // runs.
        for(ICategorization category : field.getChildren()){
            names.add(category.getName());
        }
        return names;
    }

    /**
     * onClick only checks these two for null before opening the dialog.
     */
    public void setFragments(androidx.fragment.app.FragmentManager parentFragmentManager, Fragment parentFragment) {
        this.fragmentManager = parentFragmentManager;
        this.fragment = parentFragment;
    }

}
