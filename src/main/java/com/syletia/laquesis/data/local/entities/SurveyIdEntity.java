package com.syletia.laquesis.data.local.entities;

/**
 * A row of survey_ids; triggers holds the trigger names separated by commas.
 */
public class SurveyIdEntity {

    public String id;
    public String t;
    public String triggers;

    public SurveyIdEntity(String id, String t, String triggers) {
        this.id = id;
        this.t = t;
        this.triggers = triggers;
    }
}
