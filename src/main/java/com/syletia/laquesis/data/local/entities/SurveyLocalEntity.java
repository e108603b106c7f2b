package com.syletia.laquesis.data.local.entities;

/**
 * A row of survey_data; pages holds the survey's pages as JSON, triggers the trigger names
 * separated by commas.
 */
public class SurveyLocalEntity {

    public String pages;
    public String id;
    public String triggers;
    public Long nextSurveyAllowedInSec;
    public Long delayRenderInSec;

    public SurveyLocalEntity(String pages, String id, String triggers, Long nextSurveyAllowedInSec, Long delayRenderInSec) {
        this.pages = pages;
        this.id = id;
        this.triggers = triggers;
        this.nextSurveyAllowedInSec = nextSurveyAllowedInSec;
        this.delayRenderInSec = delayRenderInSec;
    }
}
