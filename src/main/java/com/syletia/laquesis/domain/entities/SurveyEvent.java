package com.syletia.laquesis.domain.entities;

/**
 * The tracking events of a survey, under the names they are sent with.
 */
public enum SurveyEvent {
    SHOW_SURVEY("survey_show"),
    DISMISS_SURVEY("survey_dismiss"),
    FINISH_SURVEY("survey_finish"),
    ANSWER_SURVEY("survey_answer"),
    ANSWER_SURVEY_OTHER("survey_answer_other");

    private final String eventName;

    SurveyEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
