package com.syletia.laquesis.data.remote.entities;

/**
 * A survey as the surveys scanner's SurveyApi returns it for a survey draft id.
 */
public class SurveyEntity {
}
