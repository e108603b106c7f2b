/*
 * Records one answer to a survey question and turns it into key-value maps for reporting.
 * optionIds holds the chosen option IDs as one comma-separated string. When the "other" option is
 * among them and free text was typed, getAnswerValues reports that text in place of the option
 * IDs. The plain answer and the free-text answer each get their event from a separate getter.
 */
package com.syletia.laquesis.surveys.answers;

import com.syletia.laquesis.domain.entities.SurveyEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SurveyAnswer {

    String surveyId;
    String pageId;
    String questionId;
    /**
     * Comma-separated, because hasOtherOption splits it on commas before searching.
     */
    String optionIds = "";
    boolean selected = false;
    String otherText = "";
    String otherOptionId = "";

    public SurveyAnswer() {

    }

    public SurveyAnswer(String surveyId, String pageId, String questionId) {
        this.surveyId = surveyId;
        this.pageId = pageId;
        this.questionId = questionId;
    }

    public SurveyAnswer(String surveyId, String pageId, String questionId, String optionId, boolean selected, String otherText) {
        this.surveyId = surveyId;
        this.pageId = pageId;
        this.questionId = questionId;
        this.optionIds = optionId;
        this.selected = selected;
        this.otherText = otherText;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public String getPageId() {
        return pageId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getOptionIds() {
        return optionIds;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public SurveyAnswer clone() {
        // otherOptionId is not passed to the constructor, so the copy starts with its default
        // value and needs setOtherOptionId again.
        return new SurveyAnswer(getSurveyId(), getPageId(), getQuestionId(), this.optionIds, this.selected, this.otherText);
    }

    public SurveyEvent getAnswerEvent() {
        return SurveyEvent.ANSWER_SURVEY;
    }

    public Map<String, Object> toMap() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("survey_id", surveyId);
        hashMap.put("survey_page_id", pageId);
        hashMap.put("survey_question_id", questionId);
        hashMap.put("survey_question_value", optionIds);
        return hashMap;
    }

    public Map<String, Object> getAnswerValues() {
        Map<String, Object> hashMap = new HashMap<>();
        // Example: optionIds "a,b", otherOptionId "b" and otherText "yes" give the four toMap
        // entries with the value set to "yes"; if "b" is absent or the text is empty, the map is
        // empty.
        if (hasOtherOption() && !otherText.equals("")) {
            hashMap = toMap();
            hashMap.put("survey_question_value", otherText);
        }
        return hashMap;
    }

    public String getOtherOptionId() {
        return otherOptionId;
    }

    public String getOtherText() {
        return otherText;
    }

    private boolean hasOtherOption() {
        // Matches whole IDs only, so an other-option ID of "1" is not found in "12,3".
        String[] optionIdsArray = optionIds.split(",");
        return Arrays.asList(optionIdsArray).contains(otherOptionId);
    }

    public SurveyEvent getOtherEvent() {
        return SurveyEvent.ANSWER_SURVEY_OTHER;
    }

    public void setOtherOptionId(String otherOptionId) {
        this.otherOptionId = otherOptionId;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    public void setOptionIds(String optionIds) {
        this.optionIds = optionIds;
    }
}
