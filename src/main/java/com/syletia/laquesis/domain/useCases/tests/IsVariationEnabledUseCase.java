/*
 * Decides synchronously whether the caller is in a given variation of a given active A/B test. The
 * blocking execute takes both names lower-cased and trimmed from RequestValues and checks that the
 * variation is a single letter. It then scans the repository's active test list for an entry
 * matching both. On the first match it fires a background task that writes that one test back
 * through updateActiveTestList and answers active=true. Any exception, including an invalid
 * variation, is only logged and leaves the default inactive response.
 */
package com.syletia.laquesis.domain.useCases.tests;

import android.os.AsyncTask;

import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.common.Logger;
import com.syletia.laquesis.domain.entities.AbTest;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.useCases.UseCase;

import java.util.ArrayList;
import java.util.List;

public class IsVariationEnabledUseCase extends UseCase<IsVariationEnabledUseCase.RequestValues, IsVariationEnabledUseCase.ResponseValue> {

    private AbTestDataRepository abTestDataRepository;

    public IsVariationEnabledUseCase(AbTestDataRepository abTestDataRepository){
        this.abTestDataRepository = abTestDataRepository;
    }

    @Override
    public void execute(RequestValues requestValues, final Callback<ResponseValue> callback) {

    }

    @Override
    public ResponseValue execute(RequestValues requestValues) {
        String testName = requestValues.getTestName();
        String variationName = requestValues.getVariation();
        // Starts inactive because the no-argument constructor leaves the boolean at false; every
        // path without a match returns it unchanged.
        ResponseValue responseValue = new ResponseValue();
        try {
            // The validator never returns false, it throws, so a variation such as "ab" or ""
            // jumps to the catch and the answer stays false.
            if (isVariationNameValid(variationName)) {
                List<AbTest> abTests = abTestDataRepository.getActiveTestList();
                for (AbTest abTest : abTests) {
                    // The request side is already normalized, but equals is case-sensitive, so a
                    // stored name or variation with upper-case letters does not match.
                    if (abTest.getName().equals(testName) && abTest.getVariation().equals(variationName)) {
                        UpdateActiveTestListAsyncTask updateActiveTestListAsyncTask = new UpdateActiveTestListAsyncTask(abTestDataRepository);
                        // The write-back is not awaited, so true is returned before the repository
                        // update has run.
                        updateActiveTestListAsyncTask.execute(abTest);
                        responseValue.setActive(true);
                        return responseValue;
                    }
                }
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        return responseValue;
    }

    public boolean isTestNameValid(String testName) throws Exception {
        boolean isActiveTest = false;
        if (testName != null && !testName.isEmpty()) {
            testName = testName.toLowerCase().trim();
            // Accepts one to ten letters, a dash and digits after lower-casing and trimming:
            // "AB-12 " passes, while "ab12" or "abcdefghijk-1" (eleven letters) fails and throws
            // below.
            isActiveTest = testName.matches("^[a-z]{1,10}-\\d+$");
        }
        if (!isActiveTest) {
            throw new Exception("Invalid test name! The test name should have a JIRA ticket id format.");
        }
        return true;
    }

    public boolean isVariationNameValid(String variationName) throws Exception {
        boolean isValidVariationName = false;
        if (variationName != null && !variationName.isEmpty()) {
            variationName = variationName.toLowerCase().trim();
            // Exactly one letter after lower-casing and trimming: "B" passes, "b2" throws.
            isValidVariationName = variationName.matches("^[a-z]$");
        }
        if (!isValidVariationName) {
            throw new Exception("Invalid variation name! The variation name should contain only one character.");
        }
        return true;
    }

    private static class UpdateActiveTestListAsyncTask extends AsyncTask<AbTest, Void, Void> {

        public AbTestDataRepository abTestDataRepository;

        UpdateActiveTestListAsyncTask(AbTestDataRepository abTestDataRepository) {
            this.abTestDataRepository = abTestDataRepository;
        }

        @Override
        protected Void doInBackground(AbTest... params) {
            try {
                List<AbTest> abTestToUpdate = new ArrayList<>();
                // The repository update takes a list, so the single test is wrapped; only
                // params[0] is used.
                abTestToUpdate.add(params[0]);
                abTestDataRepository.updateActiveTestList(abTestToUpdate);
            } catch (Exception e) {
                Logger.d(e.getMessage());
            }
            return null;
        }
    }

    public static class ResponseValue implements com.syletia.laquesis.domain.useCases.UseCase.ResponseValue{

        private boolean active;

        public ResponseValue(boolean activeTest) {
            this.active = activeTest;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public ResponseValue() {
        }
    }

    public static class RequestValues implements com.syletia.laquesis.domain.useCases.UseCase.RequestValues{

        private String testName;
        private String variation;

        public RequestValues(String testName, String variation) {
            this.testName = testName;
            this.variation = variation;
        }

        String getTestName() {
            // Null becomes an empty string so execute can compare without a null check; an empty
            // variation then fails validation.
            return testName != null ? testName.toLowerCase().trim() : "";
        }

        String getVariation() {
            return variation != null ? variation.toLowerCase().trim() : "";
        }
    }
}
