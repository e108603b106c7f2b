/*
 * Shows a static text page: the question title, the text of its options in one content view, and a
 * finish button labelled from the model. Tapping the button calls
 * SurveyFinishListener.onSurveyFinished. The soft keyboard is hidden as soon as the holder is
 * created.
 */
package com.syletia.laquesis.surveys.holders;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syletia.laquesis.domain.entities.Options;
import com.syletia.laquesis.domain.entities.Questions;
import com.syletia.laquesis.surveys.ViewIds;
import com.syletia.laquesis.surveys.listeners.SurveyFinishListener;

import java.util.List;

public class StaticTextViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    private TextView titleView;
    private TextView contentView;
    private Button finishButton;
    private SurveyFinishListener actionListener;

    public StaticTextViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        titleView = itemView.findViewById(ViewIds.textview_static_text_title);
        LinearLayout contentLayout = itemView.findViewById(ViewIds.linearlayout_content);
        contentView = itemView.findViewById(ViewIds.textview_static_text_content);
        finishButton = itemView.findViewById(ViewIds.survey_finish_btn);
        hideKeyboard(context, itemView);
    }

    public void setActionListener(SurveyFinishListener listener) {
        this.actionListener = listener;
    }

    public void bind(Questions model) {
        String title = model.getTitle();
        titleView.setText(title);
        List<Options> options = model.getOptions();

        // With several options each value overwrites the last, so only the final one stays shown.
        // With no options the content view keeps whatever visibility and text it already had.
        if (options.size() > 0) {
            for (Options option : options) {
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(option.getValue());
            }
        }

        finishButton.setText(model.getNextButtonText());
        // The listener field is read when the button is clicked, so setActionListener must be
        // called before any tap.
        finishButton.setOnClickListener(view -> actionListener.onSurveyFinished());

    }

    /**
     * Hides the keyboard for the window that holds the given view, using its window token; the 0
     * passes no extra flags.
     */
    private static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
