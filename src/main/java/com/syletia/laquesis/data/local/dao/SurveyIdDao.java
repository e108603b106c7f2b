/*
 * Reads all survey_ids rows and replaces the whole table with a new list.
 */
package com.syletia.laquesis.data.local.dao;

import com.syletia.laquesis.data.local.entities.SurveyIdEntity;

import java.util.List;

/**
 * The surveys in survey_ids.
 */
public interface SurveyIdDao {

    List<SurveyIdEntity> getAll();

    void replaceAll(List<SurveyIdEntity> surveyIds);
}
