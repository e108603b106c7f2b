/*
 * Shows the questions of one survey page in a RecyclerView, one row per question, and chooses the
 * row layout from the question's type. bindSurvey supplies the page, its question list and the
 * shared answer map, and it must come before the list is drawn, because the list starts empty.
 * setChangeListener and setNavigator must also come first: holders forward answer events to
 * changeListener, and the static-text holder receives navigator when it is created. Holders send
 * visibility requests to the adapter, which passes them on to the ResponseListener given to the
 * constructor.
 */
package com.syletia.laquesis.surveys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.syletia.laquesis.customviews.HorizontalPicker;
import com.syletia.laquesis.domain.entities.Pages;
import com.syletia.laquesis.domain.entities.Questions;
import com.syletia.laquesis.domain.entities.SurveyData;
import com.syletia.laquesis.surveys.LayoutResources;
import com.syletia.laquesis.surveys.answers.SurveyAnswer;
import com.syletia.laquesis.surveys.common.QuestionType;
import com.syletia.laquesis.surveys.common.SlideAnimator;
import com.syletia.laquesis.surveys.common.ViewType;
import com.syletia.laquesis.surveys.holders.ChoiceQuestionViewHolder;
import com.syletia.laquesis.surveys.holders.PickerViewHolder;
import com.syletia.laquesis.surveys.holders.StaticTextViewHolder;
import com.syletia.laquesis.surveys.listeners.ResponseListener;
import com.syletia.laquesis.surveys.listeners.SurveyFinishListener;
import com.syletia.laquesis.surveys.listeners.VisibilityListener;

import app.survey.listener.SurveyAnswerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SurveyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements VisibilityListener {

    private Pages pages;
    private List<Questions> questions = new ArrayList<>();
    private SurveyData surveyData;
    private LayoutInflater inflater;
    /**
     * Starts true. When false, every bound row is slid in, and the flag is also passed to the
     * slide animation.
     */
    private boolean editable = true;
    /**
     * Map shared with the holders; each holder gets whatever map is current when it is created.
     */
    private Map<String, SurveyAnswer> answers;
    private SurveyAnswerListener changeListener;
    /**
     * Copied from the page in bindSurvey; a value above zero turns on the slide-in animation when
     * rows are bound.
     */
    private int pageOrder;
    private SurveyFinishListener navigator;
    /**
     * Point to the holders bound most recently, one for each kind, so updateAnswers can push a new
     * map to them.
     */
    private ChoiceQuestionViewHolder surveyHolder;
    private PickerViewHolder ratingHolder;
    private ResponseListener listener;

    public SurveyAdapter(Context context, ResponseListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public int getItemViewType(int position) {
        Questions question = questions.get(position);
        // QuestionType turns the question's type text into an int, and createViewHolder maps that
        // int back through ViewType.fromInt.
        return QuestionType.getType(question.getType());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(viewType, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder(holder, position, surveyData);
    }

    private RecyclerView.ViewHolder createRatingHolder(View view) {
        PickerViewHolder holder = new PickerViewHolder(view, this);
        holder.setAnswers(answers);
        // Each callback is forwarded unchanged to changeListener, which is read only when the
        // event fires, so it must be set before the user answers.
        holder.setAnswerListener(new SurveyAnswerListener() {
            @Override
            public void onCompoundButtonChanged(CompoundButton buttonView, boolean isChecked, boolean alreadyHavePosition) {
                changeListener.onCompoundButtonChanged(buttonView, isChecked, alreadyHavePosition);
            }

            @Override
            public void onViewSelected(View view, int position, boolean selected) {
                changeListener.onViewSelected(view, position, selected);
            }

            @Override
            public void onOptionSelected(String optionId, boolean singleOption) {
                changeListener.onOptionSelected(optionId, singleOption);
            }

            @Override
            public void onPickerValueSelected(HorizontalPicker.PickerItem item, int itemPosition, boolean singleOption) {
                changeListener.onPickerValueSelected(item, itemPosition, singleOption);
            }
        });
        return holder;
    }

    public void setChangeListener(SurveyAnswerListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Replaces the question list and answers but does not notify the RecyclerView, so the caller
     * must request a refresh for the new page to appear.
     */
    public void bindSurvey(SurveyData surveyData, Pages pages, Map<String, SurveyAnswer> answers) {
        this.surveyData = surveyData;
        this.pages = pages;
        questions = pages.getQuestions();
        pageOrder = this.pages.getOrder();
        this.answers = answers;
    }

    public void setNavigator(SurveyFinishListener navigator) {
        this.navigator = navigator;
    }

    private RecyclerView.ViewHolder createViewHolder(int type, ViewGroup parent) {
        ViewType viewType = ViewType.fromInt(type);
        // Inflated on every call because both the fallback and the static-text cases use it. Types
        // that ViewType does not know fall back to a static-text row without a navigator.
        View defaultView = inflater.inflate(LayoutResources.recyclerview_static_text_item, parent, false);

        if (viewType == null) {
            return new StaticTextViewHolder(defaultView);
        }

        switch (viewType) {
            // All four input kinds share ChoiceQuestionViewHolder and the same layout; only RATING
            // gets the horizontal picker layout.
            case RADIO:
                return createSurveyHolder(parent);
            case CHECKBOX:
                return createSurveyHolder(parent);
            case SINGLELINE_INPUT:
                return createSurveyHolder(parent);
            case MULTILINE_INPUT:
                return createSurveyHolder(parent);
            case RATING:
                View view = inflater.inflate(LayoutResources.recyclerview_horizontal_picker, parent, false);
                return createRatingHolder(view);
            case STATIC_TEXT:
                StaticTextViewHolder holder = new StaticTextViewHolder(defaultView);
                // navigator is read now, so a later setNavigator call does not reach holders that
                // were already created.
                holder.setActionListener(navigator);
                return holder;
            default:
                return new StaticTextViewHolder(defaultView);
        }
    }

    /**
     * Stores the new map for holders created later and hands it to the last bound choice and
     * rating holders; other holders already created keep the map they got earlier.
     */
    public void updateAnswers(Map<String, SurveyAnswer> answers) {
        this.answers = answers;
        if (surveyHolder != null) surveyHolder.setAnswers(answers);
        if (ratingHolder != null) ratingHolder.setAnswers(answers);
    }

    private RecyclerView.ViewHolder createSurveyHolder(final ViewGroup parent) {
        View view = inflater.inflate(LayoutResources.recyclerview_surveys_item, parent, false);
        ChoiceQuestionViewHolder holder = new ChoiceQuestionViewHolder(view, this);
        holder.setAnswers(answers);
        // Forwards every event to changeListener in the same way as the rating holder's listener.
        holder.setAnswerListener(new SurveyAnswerListener() {
            @Override
            public void onCompoundButtonChanged(CompoundButton buttonView, boolean isChecked, boolean alreadyHavePosition) {
                changeListener.onCompoundButtonChanged(buttonView, isChecked, alreadyHavePosition);
            }

            @Override
            public void onViewSelected(View view, int position, boolean selected) {
                changeListener.onViewSelected(view, position, selected);
            }

            @Override
            public void onOptionSelected(String option, boolean alreadyHavePosition) {
                changeListener.onOptionSelected(option, alreadyHavePosition);
            }

            @Override
            public void onPickerValueSelected(HorizontalPicker.PickerItem item, int itemPosition, boolean alreadyHavePosition) {
                changeListener.onPickerValueSelected(item, itemPosition, alreadyHavePosition);
            }
        });
        return holder;
    }

    private void bindViewHolder(RecyclerView.ViewHolder holder, int position, SurveyData surveyData) {
        // The type is recomputed from the question, so each cast below matches the holder that
        // createViewHolder made for the same type.
        Questions question = questions.get(position);
        int viewType = getItemViewType(position);
        ViewType type = ViewType.fromInt(viewType);

        if (type == null) {
            // An unknown type returns before the animation step, so its row is never slid in.
            return;
        } else {
            switch (type) {
                case RADIO:
                    // Each bind overwrites the cached holder, so after scrolling it points to
                    // whichever row of this kind was bound last.
                    surveyHolder = (ChoiceQuestionViewHolder) holder;
                    surveyHolder.bind(question, holder);
                    break;
                case CHECKBOX:
                    surveyHolder = (ChoiceQuestionViewHolder) holder;
                    surveyHolder.bind(question, holder);
                    break;
                case SINGLELINE_INPUT:
                    surveyHolder = (ChoiceQuestionViewHolder) holder;
                    surveyHolder.bind(question, holder);
                    break;
                case MULTILINE_INPUT:
                    surveyHolder = (ChoiceQuestionViewHolder) holder;
                    surveyHolder.bind(question, holder);
                    break;
                case RATING:
                    ratingHolder = (PickerViewHolder) holder;
                    ratingHolder.bind(question, holder);
                    break;
                case STATIC_TEXT:
                    StaticTextViewHolder staticHolder = (StaticTextViewHolder) holder;
                    staticHolder.bind(question);
                    break;
            }
        }

        // For example, the first page (order 0) shown editable binds without animation, while page
        // order 1 or a read-only view slides each row in.
        if (pageOrder > 0 || !editable) {
            SlideAnimator.slideIn(holder.itemView, editable);
        }
    }

    public void onPositionChanged(int position) {

    }

    @Override
    public void setVisible(boolean visible) {
        // Holders call this on the adapter because it was passed to them as their
        // VisibilityListener.
        listener.setVisible(visible);
    }
}
