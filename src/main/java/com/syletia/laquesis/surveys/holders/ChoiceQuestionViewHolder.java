/*
 * Binds one radio, checkbox, single-line or multi-line question into a recycled list row, restores
 * any earlier answer from a shared map keyed by question id, and reports changes to a
 * SurveyAnswerListener. It also reports the required-field state to a VisibilityListener: false
 * while a required question lacks input, true otherwise. bind sets the title first, then picks a
 * helper from the row's view type. RadioGroupWatcher fills the RadioGroup, CheckboxGroupWatcher
 * fills a checkbox layout, and SingleInputHolder wires the EditText. setAnswers and
 * setAnswerListener must be called before bind, because the restore steps and the listeners read
 * those fields.
 */
package com.syletia.laquesis.surveys.holders;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.syletia.laquesis.common.Logger;
import com.syletia.laquesis.customviews.OtherOptionView;
import com.syletia.laquesis.customviews.OtherRadioOptionView;
import com.syletia.laquesis.domain.entities.Options;
import com.syletia.laquesis.domain.entities.Questions;
import com.syletia.laquesis.surveys.ColorIds;
import com.syletia.laquesis.surveys.DrawableIds;
import com.syletia.laquesis.surveys.StringResources;
import com.syletia.laquesis.surveys.StyleIds;
import com.syletia.laquesis.surveys.ViewIds;
import com.syletia.laquesis.surveys.answers.SurveyAnswer;
import com.syletia.laquesis.surveys.common.ViewType;
import com.syletia.laquesis.surveys.listeners.VisibilityListener;

import app.survey.listener.SurveyAnswerListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView reuses holders, so each bind rebuilds the option views instead of adding to old
 * ones. The checkbox layout and the RadioGroup are emptied first, and the text input drops the
 * watcher from the previous bind.
 */
public class ChoiceQuestionViewHolder extends RecyclerView.ViewHolder {

    private TextView questionView;
    private TextView infoView;
    private VisibilityListener validityListener;
    private SurveyAnswerListener answerListener;
    /**
     * Answers keyed by question id. Restore code here only reads this map and never writes to it.
     */
    private Map<String, SurveyAnswer> answers;
    private RadioGroup radioGroup;
    /**
     * Refreshed from the model on every bind by bindTitle, and read by every validity check,
     * including those in the inner classes.
     */
    private boolean required;
    /**
     * The watcher most recently added by SingleInputHolder. It is kept on the outer holder because
     * each bind creates a new SingleInputHolder, and the next bind must still be able to remove
     * it.
     */
    private TextWatcher inputWatcher;

    public ChoiceQuestionViewHolder(View itemView, VisibilityListener callback) {
        super(itemView);

        questionView = itemView.findViewById(ViewIds.textview_surveys_question);
        infoView = itemView.findViewById(ViewIds.textview_option_info);
        radioGroup = itemView.findViewById(ViewIds.radiogroup);
        this.validityListener = callback;
    }

    private void bindTitle(Questions model, RecyclerView.ViewHolder holder) {
            String title = model.getTitle();

        // Must be set before bindType runs, since the restore methods and watchers it triggers
        // read this flag.
        required = model.isRequired();
        String titleToDisplay = (required)?title+" "+holder
                .itemView
                .getContext()
                .getString(StringResources.laquesis_required_field_symbol):title;
            questionView.setText(titleToDisplay);
            // Cleared on every bind. bindType then sets a hint for the radio and checkbox types
            // only, so input questions keep an empty info line.
            infoView.setText("");
        }

    public void setAnswerListener(SurveyAnswerListener answerListener) {
        this.answerListener = answerListener;
    }

    public void setAnswers(Map<String, SurveyAnswer> answers) {
        this.answers = answers;
    }

    public void bind(Questions model, RecyclerView.ViewHolder holder) {
        bindTitle(model, holder);
        // Any code outside 1 to 6 gives null, and bindType then returns at once, leaving the row
        // with just its title.
        ViewType type = ViewType.fromInt(getItemViewType());
        bindType(model, holder, type);
    }

    private void bindType(Questions model, RecyclerView.ViewHolder holder, ViewType type) {
        if (type == null) return;
        switch (type) {
            case RADIO:
                // A fresh helper is created per bind, so the other-option view it holds belongs to
                // this binding only.
                new RadioGroupWatcher(answerListener)
                        .bindRadio(model, holder, false);
                infoView.setText(StringResources.laquesis_select_one_option);
                break;
            case CHECKBOX:
                new CheckboxGroupWatcher(answerListener).bindCheckboxes(model, holder);
                infoView.setText(StringResources.laquesis_select_multiple_options);
                break;
            case SINGLELINE_INPUT:
                new SingleInputHolder(answerListener).bindSingleInput(model, holder, false);
                break;
            case MULTILINE_INPUT:
                new SingleInputHolder(answerListener).bindSingleInput(model, holder, true);
                break;
            // STATIC_TEXT and RATING land here and get no controls from this holder.
            default:
                break;
        }
    }

    /**
     * Matches by display value, not by id. If several options share a value the last one in the
     * list wins, and null comes back when none matches.
     */
    private Options findOption(List<Options> options, String value) {
        Options option = null;

        for (Options opt : options) {
            if (opt.getValue().equals(value)) {
                option = opt;
            }
        }
        return option;
    }

    /**
     * The stored answer's option-ids string is used as the typed text. A required question with no
     * stored answer, or with an empty stored string, reports false; every other case reports true.
     */
    private void restoreText(EditText editText, Questions model) {
        SurveyAnswer answer = answers.get(model.getId());
        if (answer!= null) {
            editText.setText(answer.getOptionIds());
            if (editText.getText().toString().equals("") && required) {
                validityListener.setVisible(false);
            } else {
                validityListener.setVisible(true);
            }
        } else {
            editText.setText("");
            validityListener.setVisible(!required);
        }
    }

    /**
     * The answer's option ids are comma-separated. With "a,c" and options a, b, c: a is checked
     * and put in optionIds, b is unchecked and removed (a no-op), and c is checked and added,
     * leaving {a, c}. Validity is reported after each option, so the last call reflects the whole
     * list.
     */
    private void restoreCheckBox(CheckBox checkBox, Questions model, Options opt, Map<String, Boolean> optionIds) {
        SurveyAnswer answer = answers.get(model.getId());
        if (answer!= null) {
            List<String> selectedOptionIds = Arrays.asList(answer.getOptionIds().split(","));
            String optionId = opt.getId();

            if (!selectedOptionIds.isEmpty()) {
                boolean selected = selectedOptionIds.contains(optionId);
                checkBox.setChecked(selected);
                //Record a restored selection, otherwise drop the option from the tracked ids
                if (!optionIds.containsKey(optionId) && selected) {
                    optionIds.put(optionId, true);
                } else {
                    optionIds.remove(optionId);
                }

                if (optionIds.isEmpty() && required) {
                    validityListener.setVisible(false);
                } else {
                    validityListener.setVisible(true);
                }
            }
        }
    }

    /**
     * Acts only when the question has an other option whose id equals the answer's other-option
     * id. It then restores both the check state and the typed other text. Unlike restoreCheckBox,
     * it records the option whenever it is selected, without first testing containsKey.
     */
    private void restoreOtherCheckBox(OtherOptionView checkBox, Questions model, Options opt, Map<String, Boolean> optionIds) {
        SurveyAnswer answer = answers.get(model.getId());
        if (answer!= null) {
            List<String> selectedOptionIds = Arrays.asList(answer.getOptionIds().split(","));
            String optionId = opt.getId();

            if (model.hasOtherOption() && answer.getOtherOptionId().equals(optionId) && checkBox != null) {
                boolean selected = selectedOptionIds.contains(optionId);
                checkBox.setChecked(selected);
                checkBox.editText.setText(answer.getOtherText());
                //Record a restored selection, otherwise drop the option from the tracked ids
                if (selected) {
                    optionIds.put(optionId, true);
                } else {
                    optionIds.remove(optionId);
                }

                if (optionIds.isEmpty() && required) {
                    validityListener.setVisible(false);
                } else {
                    validityListener.setVisible(true);
                }
            }
        }
    }

    /**
     * Checks the button only when the stored single id equals this option's id and the answer is
     * not flagged isSelected. Answers flagged isSelected are restored as the other option in
     * addRadioButtons instead.
     */
    private void restoreRadio(RadioButton radioButton, Questions model, Options opt) {
        SurveyAnswer answer = answers.get(model.getId());

        if (answer!= null) {
            String selectedOptionsId = answer.getOptionIds();
            String optId = opt.getId();

            if (selectedOptionsId != null && selectedOptionsId.equals(optId) && !answer.isSelected()) {
                radioGroup.check(radioButton.getId());
            }

        }
    }

    /**
     * Builds one checkbox per option and keeps the checked option ids in a map that its listeners
     * share. It also serves as the TextWatcher for the other option's text field.
     */
    private class  CheckboxGroupWatcher implements TextWatcher{
        /**
         * The other-option view. It is set only when the last option is the other one and stays
         * null otherwise, which attachOtherListener checks.
         */
        OtherOptionView checkBox;
        SurveyAnswerListener answerListener;

        public CheckboxGroupWatcher(SurveyAnswerListener listener) {
            this.answerListener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Sends every edit of the other text with the flag true; the plain input sends false.
         * Validity here depends only on whether this text is empty.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            answerListener.onOptionSelected(editable.toString(), true);
            if (text.isEmpty() && required) {
                validityListener.setVisible(false);
            } else {
                validityListener.setVisible(true);
            }

        }

        /**
         * Shows the checkbox layout and hides the EditText that input questions use, then removes
         * the old boxes before adding new ones.
         */
        private void bindCheckboxes(Questions model, RecyclerView.ViewHolder holder) {
            LinearLayout checkboxesLayout = holder.itemView.findViewById(ViewIds.linearlayout_checkbox);
            checkboxesLayout.setVisibility(View.VISIBLE);
            EditText editText = holder.itemView.findViewById(ViewIds.edit_text_single_line);
            editText.setVisibility(View.GONE);
            checkboxesLayout.removeAllViews();
            addCheckboxes(model, holder, checkboxesLayout);
        }

        /**
         * Options come from getRandomizedOptions. Restore matches by option id, so a change in
         * order between binds does not affect which boxes come back checked.
         */
        private void addCheckboxes(Questions model, RecyclerView.ViewHolder holder, LinearLayout checkboxesLayout) {
            List<Options> optionList = model.getRandomizedOptions();
            Context context = holder.itemView.getContext();
            String otherOptionId = model.getOtherId();
            String hint = model.otherHintText();
            // Created fresh on each bind. Restore and this bind's check listeners both read and
            // change it.
            Map<String, Boolean> optionIds = new HashMap<>();

            for (int i = 0; i < optionList.size(); i++) {
                Options option = optionList.get(i);

                final String  optionString = option.getValue();
                boolean isOtherOption = (otherOptionId != null && otherOptionId.equals(option.getId()));
                AppCompatCheckBox checkBox = new AppCompatCheckBox(new ContextThemeWrapper(context, StyleIds.ThemeOverlay_Laquesis_Survey));
                checkBox.setText(optionString);
                checkBox.setMaxLines(2);
                checkBox.setEllipsize(TextUtils.TruncateAt.END);

                // Ids run from size to 2*size-1, so three options get ids 3, 4 and 5.
                checkBox.setId(i + optionList.size());
                checkBox.setBackgroundResource(DrawableIds.selector_top);

                checkBox.setTag(option.getId());
                checkBox.setTextSize(14);
                checkBox.setTextColor(context.getResources().getColor(ColorIds.laquesis_colorSurveyText));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0);
                checkBox.setPadding(20,40,0,40);

                // Runs before attachCheckListener, so restoring a check state fires neither
                // onOptionToggled nor the answer listener.
                restoreCheckBox(checkBox, model, option, optionIds);

                // First and last items get their own background, the others overlap to share a divider
                if(i == 0) {
                    checkBox.setBackgroundResource(DrawableIds.selector_top);
                    // The -2 bottom margin pulls the next item up by two pixels.
                    params.setMargins(0, 0, 0, -2);
                } else if(i == optionList.size() - 1) {
                    checkBox.setBackgroundResource(DrawableIds.selector_bottom);
                } else {
                    checkBox.setBackgroundResource(DrawableIds.selector_middle);
                    params.setMargins(0, 0, 0, -2);
                }


                checkBox.setLayoutParams(params);
                // The "other" option is shown with its own text input
                if(i == optionList.size() - 1 && isOtherOption) {
                    this.checkBox = new OtherOptionView(new ContextThemeWrapper(context, StyleIds.ThemeOverlay_Laquesis_Survey), hint);

                    this.checkBox.setupCheckBox(optionString);
                    this.checkBox.checkBox.setTag(option.getId());
                    this.checkBox.editText.addTextChangedListener(this);
                    checkboxesLayout.addView(this.checkBox);
                    attachOtherListener(model, optionIds);
                    restoreOtherCheckBox(this.checkBox, model, option, optionIds);
                } else {
                    attachCheckListener(model, optionIds, checkBox);
                    checkboxesLayout.addView(checkBox);
                }
            }
        }

        /**
         * Reports the other box to the answer listener before updating the tracked ids, which is
         * the reverse of attachCheckListener's order, and passes true as the flag.
         */
        private void attachOtherListener(Questions model, Map<String, Boolean> optionIds) {
            if (checkBox != null) {
                checkBox.setOnCheckChangedListener(new OtherOptionView.OnCheckChangedListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
                        answerListener.onCompoundButtonChanged(checkBox, isChecked, true);
                        onOptionToggled(model, optionIds, checkBox, isChecked, true);
                    }
                });
            }
        }

        private void attachCheckListener(Questions model, Map<String, Boolean> optionIds, CheckBox checkBox) {
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onOptionToggled(model, optionIds, buttonView, isChecked, false);
                answerListener.onCompoundButtonChanged(buttonView, isChecked, false);
            });
        }

        /**
         * Finds the option by the button's label, then flips its id in the map: an absent id is
         * added and a present one removed, whatever the toggled value is. With {a}, checking b
         * gives {a, b}, and then unchecking a gives {b}. A label that matches no option leaves
         * both the map and the validity state untouched.
         */
        private void onOptionToggled(Questions model, Map<String, Boolean> optionIds, CompoundButton buttonView, boolean toggled, boolean isChecked) {
            List<Options> optionList = model.getOptions();
            Options selectedOption = findOption(optionList, buttonView.getText().toString());

            if (selectedOption == null) {
                return;
            }

            String optionId = selectedOption.getId();

            //Toggle the option in the tracked ids
            if (!optionIds.containsKey(optionId)) {
                optionIds.put(optionId, toggled);
            } else {
                optionIds.remove(optionId);
            }

            if (optionIds.isEmpty() && required) {
                validityListener.setVisible(false);
            } else {
                validityListener.setVisible(true);
            }
        }
    }

    /**
     * Wires the row's EditText for free-text answers. The same holder serves both single-line and
     * multi-line questions.
     */
    private class SingleInputHolder {
        SurveyAnswerListener listener;
        EditText input;

        public SingleInputHolder(SurveyAnswerListener listener) {
            this.listener = listener;
        }

        private void bindSingleInput(Questions model, RecyclerView.ViewHolder holder, Boolean multiline) {
            LinearLayout checkboxesLayout = holder.itemView.findViewById(ViewIds.linearlayout_options);
            checkboxesLayout.setVisibility(View.VISIBLE);
            Context context = holder.itemView.getContext();
            input = holder.itemView.findViewById(ViewIds.edit_text_single_line);

            // Both modes use the plain text class. Multi-line adds the multi-line flag, and
            // single-line uses the short-message variation.
            input.setInputType((multiline)?InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE:
                                                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE);
            // Without this, every bind of a recycled row would stack another watcher, and each
            // edit would be reported once for every earlier bind. The field is null on the first
            // bind.
            if (inputWatcher != null) {
                input.removeTextChangedListener(inputWatcher);
            }
            // Restore runs while no watcher is attached, so setText does not send the restored
            // text back as a new answer.
            restoreText(input, model);
            addWatcher(input);
        }

        private void addWatcher(EditText editText) {
            inputWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String text = editable.toString();
                    // Each keystroke sends the full current text with the flag false.
                    listener.onOptionSelected(text, false);
                    if (text.isEmpty() && required) {
                        validityListener.setVisible(false);
                    } else {
                        validityListener.setVisible(true);
                    }
                }
            };
            editText.addTextChangedListener(inputWatcher);
        }
    }

    /**
     * Builds radio buttons into the holder's RadioGroup and watches the other option's text field.
     * That text only updates validity; no answer is sent from it.
     */
    private class RadioGroupWatcher implements TextWatcher {
        SurveyAnswerListener answerListener;
        /**
         * Set only when the other option is last. The group listener uses it to uncheck the other
         * view when a regular button is chosen.
         */
        OtherRadioOptionView otherRadio;

        RadioGroupWatcher(SurveyAnswerListener listener) {
            this.answerListener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            if (text.isEmpty() && required) {
                validityListener.setVisible(false);
            } else {
                validityListener.setVisible(true);
            }
        }

        private void bindRadio(Questions model, RecyclerView.ViewHolder holder, boolean required) {
            LinearLayout radioLayout = holder.itemView.findViewById(ViewIds.linearlayout_radiogroup);
            Context context = holder.itemView.getContext();
            bindRadioOptions(model, required, context, radioLayout);
        }

        private void bindRadioOptions(Questions model, boolean required, Context context, LinearLayout radioLayout) {
            addRadioButtons(model, required, context, radioLayout);
        }

        private void addRadioButtons(Questions model, boolean required, Context context, LinearLayout radioLayout) {
            List<Options> optionList = model.getRandomizedOptions();
            String hint = model.otherHintText();
            String otherOptionId = model.getOtherId();
            // Clears the buttons left by an earlier bind of this recycled row before the new ones
            // are added.
            radioGroup.removeAllViews();

            for (int i = 0; i < optionList.size(); i++) {
                Options option = optionList.get(i);

                final String  optionString = option.getValue();
                boolean isOtherOption = (otherOptionId != null && otherOptionId.equals(option.getId()));
                AppCompatRadioButton radioButton = new AppCompatRadioButton(new ContextThemeWrapper(context, StyleIds.ThemeOverlay_Laquesis_Survey));
                radioButton.setMaxLines(2);
                radioButton.setTextColor(context.getResources().getColor(ColorIds.laquesis_colorSurveyText));
                radioButton.setEllipsize(TextUtils.TruncateAt.END);
                radioButton.setTag(option.getId());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0);
                radioButton.setPadding(20,40,0,40);
                // Uses the same top, middle and bottom backgrounds and the same -2 overlap as the
                // checkboxes.
                if(i == 0) {
                    radioButton.setBackgroundResource(DrawableIds.selector_top);
                    params.setMargins(0, 0, 0, -2);
                } else if(i ==optionList.size() - 1) {
                    radioButton.setBackgroundResource(DrawableIds.selector_bottom);

                } else {
                    radioButton.setBackgroundResource(DrawableIds.selector_middle);
                        params.setMargins(0, 0, 0, -2);
                }
                radioButton.setLayoutParams(params);
                radioButton.setTextSize(16);
                radioButton.setText(optionString);

                // The "other" option is shown with its own text input
                if(i == optionList.size() - 1 && isOtherOption) {
                    // Exclusivity between this view and the regular buttons is kept by hand.
                    // Checking it clears the group, and attachRadioListener unchecks it when a
                    // regular button is chosen.
                    otherRadio = new OtherRadioOptionView(new ContextThemeWrapper(context, StyleIds.ThemeOverlay_Laquesis_Survey), hint);

                    otherRadio.setupRadioButton(optionString);
                    otherRadio.editText.addTextChangedListener(this);
                    otherRadio.setTag(option.getId());
                    otherRadio.radioButton.setTag(option.getId());
                    radioGroup.addView(otherRadio);
                    otherRadio.setOnCheckChangedListener((otherButton, isChecked) -> {
                        if (isChecked) {
                            if (radioGroup.getCheckedRadioButtonId() != -1) {
                                radioGroup.clearCheck();
                            }
                            radioGroup.clearCheck();
                            // Reports the other option at index childCount - 1, its position as
                            // the group's last child, with the flag true.
                            answerListener.onViewSelected(otherButton, radioGroup.getChildCount() - 1, true);
                        }
                    });
                    // An answer flagged isSelected means the other option was picked, so it is
                    // checked and the regular buttons are cleared. The other text is restored for
                    // any stored answer.
                    SurveyAnswer answer = answers.get(model.getId());
                    if (answer != null && answer.isSelected()) {
                        otherRadio.setChecked(true);
                        radioGroup.clearCheck();
                    } else {
                        otherRadio.setChecked(false);
                    }

                    if (answer != null) {
                        otherRadio.editText.setText(answer.getOtherText());
                    }
                } else {
                    // setOnCheckedChangeListener replaces the previous listener, so calling this
                    // once per button still leaves exactly one listener on the group.
                    attachRadioListener();
                    radioGroup.addView(radioButton);
                    // Runs after the group listener is attached, so a restored check also passes
                    // through that listener and is reported to the answer listener.
                    restoreRadio(radioButton, model, option);
                }
            }
        }

        /**
         * A checkedId of -1, as after clearCheck, finds no view, so the index is -1 and nothing is
         * reported. Otherwise the index is the button's position among the group's children, which
         * follows the randomized order; the third button reports 2.
         */
        private void attachRadioListener() {
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                //Get the selected Radio Button
                View radioButton = group.findViewById(checkedId);
                int index = group.indexOfChild(radioButton);

                if (otherRadio != null && checkedId != -1 && !(radioButton instanceof OtherRadioOptionView)) {
                    if (((AppCompatRadioButton) radioButton).isChecked()) {
                        otherRadio.setChecked(false);
                    }
                }

                if (index >= 0) {
                    if (((RadioButton)radioButton).isChecked()) {
                        answerListener.onViewSelected(radioButton, index, false);
                    }

                    validityListener.setVisible(true);
                    Logger.d("SELECTED INDEX", String.valueOf(index));
                }
            });
        }
    }
}
