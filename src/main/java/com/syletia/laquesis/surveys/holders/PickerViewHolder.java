/*
 * Binds a rating question to a HorizontalPicker row. It shows the title with the required symbol,
 * fills the picker with the question's options, restores the stored choice from the shared answers
 * map, and reports new picks to the SurveyAnswerListener. Labels for the two ends of the range
 * appear only when the question has properties. Both restored and new picks tell the
 * VisibilityListener the question is answered; nothing here ever reports it unanswered.
 */
package com.syletia.laquesis.surveys.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syletia.laquesis.common.Logger;
import com.syletia.laquesis.customviews.HorizontalPicker;
import com.syletia.laquesis.domain.entities.Options;
import com.syletia.laquesis.domain.entities.Questions;
import com.syletia.laquesis.surveys.StringResources;
import com.syletia.laquesis.surveys.ViewIds;
import com.syletia.laquesis.surveys.answers.SurveyAnswer;
import com.syletia.laquesis.surveys.listeners.VisibilityListener;

import app.survey.listener.SurveyAnswerListener;

import java.util.List;
import java.util.Map;

public class PickerViewHolder extends RecyclerView.ViewHolder {

    private TextView questionView;
    private TextView infoView;
    private VisibilityListener callback;
    private SurveyAnswerListener answerListener;
    private boolean required;
    private Map<String, SurveyAnswer> answers;
    HorizontalPicker picker;
    TextView notLikelyView;
    TextView veryLikelyView;

    public PickerViewHolder(View itemView, VisibilityListener callback) {
        super(itemView);

        questionView = itemView.findViewById(ViewIds.textview_surveys_question);
        infoView = itemView.findViewById(ViewIds.textview_option_info);
        picker = itemView.findViewById(ViewIds.horizontalPicker);
        notLikelyView = itemView.findViewById(ViewIds.not_likely_textview);
        veryLikelyView = itemView.findViewById(ViewIds.very_likely_textview);
        this.callback = callback;
    }

    private void bindTitle(Questions model, RecyclerView.ViewHolder holder) {
        String title = model.getTitle();
        required = model.isRequired();
        String titleToDisplay = (required)?title+" "+holder
                .itemView
                .getContext()
                .getString(StringResources.laquesis_required_field_symbol):title;
        questionView.setText(titleToDisplay);
        infoView.setText(StringResources.laquesis_select_rating_options);
    }

    public void setAnswerListener(SurveyAnswerListener answerListener) {
        this.answerListener = answerListener;
    }

    /**
     * Must be called before bind, because restoreSelection reads this map.
     */
    public void setAnswers(Map<String, SurveyAnswer> answers) {
        this.answers = answers;
    }

    public void bind(Questions model, RecyclerView.ViewHolder holder) {
        bindTitle(model, holder);
        bindOptions(model);
    }

    private void bindOptions(Questions model) {

        List<Options> options = model.getOptions();

        picker.setVisibility(View.VISIBLE);
        Map<String, Object> properties = model.getProperties();
        // Range labels are shown only when the question carries properties. Otherwise they are
        // hidden.
        if (properties != null && !properties.isEmpty()) {
            notLikelyView.setVisibility(View.VISIBLE);
            veryLikelyView.setVisibility(View.VISIBLE);
            notLikelyView.setText(model.leftRangeText());
            veryLikelyView.setText(model.rightRangeText());
        } else {
            notLikelyView.setVisibility(View.GONE);
            veryLikelyView.setVisibility(View.GONE);
        }

        // The picker and restoreSelection both use getOptions in the same order, so a picker
        // position is the same index in that list.
        picker.setOptions(options);
        restoreSelection(picker, model);

        // The first argument, named index, supplies the item list, and value is the chosen
        // position. Negative positions are ignored; value 2 sends the third item with the flag
        // false.
        HorizontalPicker.PickerChangeListener changeListener = (index, value) -> {
            if (value >= 0) {
                answerListener.onPickerValueSelected((HorizontalPicker.PickerItem) index.getItems().get(value), value, false);
                Logger.d("SELECTED INDEX", String.valueOf(value));
                callback.setVisible(true);
            }
        };

        picker.setChangeListener(changeListener);
    }

    /**
     * Selects the option whose id equals the stored option-ids string. A stored "o3" with options
     * o1, o2, o3 selects index 2. No selection is made when the question has no answer or the
     * answer is flagged isSelected.
     */
    private void restoreSelection(HorizontalPicker picker, Questions model) {
        SurveyAnswer answer = answers.get(model.getId());
        List<Options> options = model.getOptions();
        for (int i = 0; i < options.size(); i ++) {
            if (answer != null) {
                String selectedOption = answer.getOptionIds();
                String optionId = options.get(i).getId();

                if (selectedOption != null && selectedOption.equals(optionId) && !answer.isSelected()) {
                    picker.setSelectedIndex(i);
                    callback.setVisible(true);
                }
            }
        }
    }
}
