package com.syletia.laquesis.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A survey as SurveyActivity shows it: its id and its pages in order. It travels to the screen as
 * a parcel under the key "SurveyData".
 */
public class SurveyData implements Parcelable {

    private final String id;
    private final List<Pages> pages;

    public SurveyData(String id, List<Pages> pages) {
        this.id = id;
        this.pages = pages;
    }

    @SuppressWarnings("unchecked")
    protected SurveyData(Parcel in) {
        id = in.readString();
        pages = (List<Pages>) in.readSerializable();
    }

    public String getId() {
        return id;
    }

    public List<Pages> getPages() {
        return pages;
    }

    /** The parameters that name this survey in its tracked events. */
    public Map<String, Object> getSurveyIdData() {
        Map<String, Object> data = new HashMap<>();
        data.put("survey_id", id);
        return data;
    }

    public Pages getPageForId(String pageId) {
        for (Pages page : pages) {
            if (page.getId().equals(pageId)) {
                return page;
            }
        }
        return null;
    }

    /** The page the first rule matching one of the chosen option ids leads to, or null. */
    public Pages getPageOrderFromRule(List<String> answerIds, List<Rules> rules) {
        for (Rules rule : rules) {
            for (String optionId : rule.getOptionIds()) {
                if (answerIds.contains(optionId)) {
                    return getPageForId(rule.getPageId());
                }
            }
        }
        return null;
    }

    /**
     * The options of the given question that were chosen (or, with useSelected false, not
     * chosen), as carried-forward copies; the "other" option is never carried.
     */
    public List<Options> optionsForUsingFromQuestion(String questionId, List<String> answerIds, boolean useSelected) {
        List<Options> carried = new ArrayList<>();
        for (Pages page : pages) {
            for (Questions question : page.getQuestions()) {
                if (question.getId().equals(questionId)) {
                    for (Options option : question.getOptions()) {
                        if (!option.isOther() && answerIds.contains(option.getId()) == useSelected) {
                            carried.add(option.carriedForward());
                        }
                    }
                }
            }
        }
        return carried;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeSerializable(new ArrayList<>(pages));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SurveyData> CREATOR = new Creator<SurveyData>() {
        @Override
        public SurveyData createFromParcel(Parcel in) {
            return new SurveyData(in);
        }

        @Override
        public SurveyData[] newArray(int size) {
            return new SurveyData[size];
        }
    };
}
