/*
 * Retrofit interface that fetches one survey as a SurveyEntity with a GET on a path built from the
 * draft id.
 */
package com.syletia.laquesis_surveys_scanner.api;

import com.syletia.laquesis.data.remote.entities.SurveyEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SurveyApi {

    @GET("/{surveyDraftId}")
    Call<SurveyEntity> getSurvey(@Path("surveyDraftId") String surveyDraftId);
}
