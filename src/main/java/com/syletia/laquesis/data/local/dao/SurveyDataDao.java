/*
 * Declares lookup of one survey row by id and its insertion or replacement.
 */
package com.syletia.laquesis.data.local.dao;

import com.syletia.laquesis.data.local.entities.SurveyLocalEntity;

/**
 * The surveys' content in survey_data.
 */
public interface SurveyDataDao {

    SurveyLocalEntity get(String id);

    void insert(SurveyLocalEntity survey);
}
