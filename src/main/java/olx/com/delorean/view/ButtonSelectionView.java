/*
 * A posting form field that asks one question and offers each child categorization of its Field as
 * a toggle button, keeping the chosen child as the answer. bindField stores the field, sets the
 * question label and builds one ToggleItem per child, with the child's index as the item id.
 * Button toggles then go through the private setAnswer, which sets or clears the answer and tells
 * the attribute listener. complyRulesInField checks the answer's name through validateValue and
 * shows or hides the error on the TextInputLayout. getApiKeyValue writes the answer as the field
 * id and the name.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.norravia.pk.R;
import com.syletia.panamera.domain.seller.posting.entity.Field;

import java.util.ArrayList;
import java.util.List;

import app.ui.toggle.ToggleItem;
import app.ui.toggle.ToggleListener;

import olx.com.customviews.buttongroupview.view.ButtonGroupView;
import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.domain.entity.exception.IField;
import olx.com.delorean.view.posting.AttributeSelectionListener;

public class ButtonSelectionView extends BaseFieldView implements IField {
    private ICategorization answer;
    ButtonGroupView btnContainer;
    private List<ToggleItem> buttons;
    private AttributeSelectionListener attributeListener;
    TextView question;
    TextInputLayout textInputLayout;

    public ButtonSelectionView(Context context, Field field) {
        super(context, field);
    }

    private void clearAnswer() {
        this.btnContainer.resetButtons();
        answer = null;
    }

    private void setOptions(List<ICategorization> categorizations) {
        int size = categorizations.size();
        this.buttons = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ICategorization option = categorizations.get(i);
            // The item id equals the child's position in categorizations. The private setAnswer
            // relies on this to map a toggled button back to its child.
            this.buttons.add(new ToggleItem(i, option.getName()));
        }
        btnContainer.removeButtons();
        btnContainer.setButtons(this.buttons);
        btnContainer.setButtonClickListener(new ToggleListener() {
            @Override
            public void onItemToggled(ToggleItem selected) {
                setAnswer(selected);
            }
        });
    }

    private void setQuestion(final String question) {
        this.question.setText(question);
    }

    @Override
    public boolean complyRulesInField() {
        // No answer is validated as the empty string. A null result means valid and also clears
        // any error shown.
        String error = validateValue(answer != null ? answer.getName() : "");
        if (error != null) {
            showError(error);
        } else {
            hideError();
        }
        return error == null;
    }

    @Override
    public void hideError() {
        this.textInputLayout.setError(null);
        this.textInputLayout.setErrorEnabled(false);
    }

    /**
     * Identifier, IME options and showComplete have no effect on this field.
     */
    @Override
    public void setIdentifier(String identifier) {

    }

    @Override
    public void setImeOptions(int imeOptions) {

    }

    protected int getLayoutResource() {
        return R.layout.view_button_selection;
    }

    public ICategorization getAnswer() {
        return this.answer;
    }

    @Override
    public String getApiKeyValue() {
        String name = answer != null ? answer.getName() : "";
        if (!TextUtils.isEmpty(name) && this.field != null) {
            // Example: field id "fuel" and answer name "Diesel" give "fuel:Diesel". An empty name
            // or a null field gives null.
            return field.getId() + ":" + name;
        }
        return null;
    }

    @Override
    public Field getField() {
        return this.field;
    }

    @Override
    public String getText() {
        return answer != null ? answer.getName() : "";
    }

    @Override
    public void initView() {
        inflate(getContext(), getLayoutResource(), this);
        ButterKnife.bind(this);
    }

    /**
     * Preselects a value. The last child whose id equals currentValue's id picks the button, and
     * if none matches the index stays 0, so toggle() is called on the first button. bindField must
     * have run first, since buttons is built there. The attribute listener is not notified.
     */
    public void setAnswer(ICategorization currentValue) {
        final List<ICategorization> categorizations = field.getChildren();
        int size = categorizations.size();
        int index = 0;
        for (int i = 0; i < size; i++) {
            if (currentValue.getId().equals(categorizations.get(i).getId())) {
                index = i;
            }
        }

        this.buttons.get(index).toggle();
        btnContainer.removeButtons();
        btnContainer.setButtons(this.buttons);
        answer = currentValue;
    }

    public void setAttributeSelectedEventListener(AttributeSelectionListener listener) {
        this.attributeListener = listener;
    }

    public void setSeparators(boolean separators) {
        btnContainer.setSeparators(separators);
    }

    @Override
    public void showComplete() {

    }

    @Override
    public void showError(String errorMessage) {
        this.textInputLayout.setError(errorMessage);
        this.textInputLayout.setErrorEnabled(true);
    }

    @Override
    public void bindField(String attrTitle,final  Field field) {
        this.field = field;
        setQuestion(this.getLabelText(attrTitle));
        setOptions(field.getChildren());
    }

    private void setAnswer(ToggleItem selected) {
        // Deselecting any button clears the answer without notifying the listener. For a selected
        // button the loop acts only at the index equal to its item id, so item ids must fall
        // within the children list that setOptions built.
        if (selected.selected) {
            final List<ICategorization> categorizations = field.getChildren();
            int size = categorizations.size();
            for (int i = 0; i < size; i++) {
                if (selected.itemId == i) {
                    // Tapping the already chosen option clears the answer
                    if (answer != null && answer.getName().equalsIgnoreCase(selected.label)) {
                        clearAnswer();
                    } else {
                        // Only a new choice notifies the listener, with the child's group key, its
                        // id and an empty third value. Clearing the answer does not notify it.
                        answer = categorizations.get(i);
                        if (this.attributeListener != null) {
                            this.attributeListener.onAttributeCompleted(answer.getGroupKey(), answer.getId(), "");
                        }
                    }
                }
            }
        } else {
            answer = null;
        }
    }
}
