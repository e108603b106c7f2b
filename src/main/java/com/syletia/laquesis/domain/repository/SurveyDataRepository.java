package com.syletia.laquesis.domain.repository;

/**
 * The surveys' content, which the survey use cases are given next to the A/B test repository.
 */
public interface SurveyDataRepository {
}
