/*
 * Resolves a trigger name to a survey id off the main thread and reports the outcome through a
 * Callback. The callback form of execute builds a fresh AsyncTask holding the repositories and the
 * callback, then passes it the RequestValues. The task asks the A/B test repository for the id in
 * doInBackground and wraps either the id or any thrown exception in an AsyncTaskResult.
 * onPostExecute runs back on the UI thread and turns that result into onSuccess with a
 * ResponseValue or into onError.
 */
package com.syletia.laquesis.domain.useCases.surveys;

import android.os.AsyncTask;

import com.syletia.laquesis.common.AsyncTaskResult;
import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.domain.entities.SurveyId;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.repository.SurveyDataRepository;
import com.syletia.laquesis.domain.useCases.UseCase;

public class SurveyByTriggerNameUseCase extends UseCase<SurveyByTriggerNameUseCase.RequestValues, SurveyByTriggerNameUseCase.ResponseValue> {

    private SurveyDataRepository surveyDataRepository;
    private AbTestDataRepository abTestDataRepository;

    public SurveyByTriggerNameUseCase(SurveyDataRepository surveyDataRepository, AbTestDataRepository abTestDataRepository){
        this.surveyDataRepository = surveyDataRepository;
        this.abTestDataRepository = abTestDataRepository;
    }

    @Override
    public void execute(SurveyByTriggerNameUseCase.RequestValues requestValues, Callback<SurveyByTriggerNameUseCase.ResponseValue> callback) {
        // A new task is built per call because an AsyncTask instance can run only once; the
        // repositories and callback are handed over so the static nested task holds no reference
        // to the use case.
        new SurveyByTriggerNameUseCase.SurveyByTriggerNameUseCaseAsyncTask(surveyDataRepository, abTestDataRepository, callback).execute(requestValues);
    }

    @Override
    public ResponseValue execute(RequestValues requestValues) {
        return null;
    }

    /**
     * Only ever built with a non-null id, since a null lookup result is routed to onError instead.
     */
    public static class ResponseValue implements com.syletia.laquesis.domain.useCases.UseCase.ResponseValue {
        private SurveyId surveyId;

        public ResponseValue(SurveyId surveyId) {
            this.surveyId = surveyId;
        }

        public SurveyId getSurveyId() {
            return surveyId;
        }
    }

    public static class RequestValues implements com.syletia.laquesis.domain.useCases.UseCase.RequestValues {
        /**
         * Read directly by the nested task, so no getter is needed.
         */
        private String triggerName;

        public RequestValues(String triggerName) {
            this.triggerName = triggerName;
        }
    }

    private static class SurveyByTriggerNameUseCaseAsyncTask extends AsyncTask<SurveyByTriggerNameUseCase.RequestValues, Void, AsyncTaskResult<SurveyId>> {
        public SurveyDataRepository surveyDataRepository;
        public AbTestDataRepository abTestDataRepository;
        public Callback<SurveyByTriggerNameUseCase.ResponseValue> callback;

        SurveyByTriggerNameUseCaseAsyncTask(SurveyDataRepository surveyDataRepository, AbTestDataRepository abTestDataRepository, Callback<SurveyByTriggerNameUseCase.ResponseValue> callback) {
            this.surveyDataRepository = surveyDataRepository;
            this.abTestDataRepository = abTestDataRepository;
            this.callback = callback;
        }

        @Override
        protected AsyncTaskResult<SurveyId> doInBackground(SurveyByTriggerNameUseCase.RequestValues... values) {
            try {
                // Only values[0] is used, so execute must be given at least one RequestValues and
                // any extra ones are ignored.
                SurveyId surveyId = abTestDataRepository.getSurveyIdForTrigger(values[0].triggerName);
                return new AsyncTaskResult<>(surveyId);
            } catch (Exception e) {
                // Any exception, including one from reading values[0], becomes the result's error
                // rather than escaping the background thread.
                return new AsyncTaskResult<>(e);
            }
        }

        @Override
        protected void onPostExecute(AsyncTaskResult<SurveyId> result) {
            // The error is checked first, so a result carrying an error reports onError even if it
            // also has a value; with a null callback no branch runs and the outcome is dropped.
            if (result.getError() != null && callback != null) {
                callback.onError(result.getError());
            } else if (result.getResult() != null && callback != null) {
                callback.onSuccess(new SurveyByTriggerNameUseCase.ResponseValue(result.getResult()));
            } else if (result.getResult() == null && callback != null) {
                callback.onError(new Exception("Survey Id doesn't exists anymore"));
            }
        }
    }
}
