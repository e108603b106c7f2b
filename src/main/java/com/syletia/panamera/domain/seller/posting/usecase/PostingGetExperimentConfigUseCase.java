/*
 * Fetches the posting experiment configuration for one locale, experiment and variant. The caller
 * packs the three identifiers into Params. buildUseCaseObservable forwards them to the
 * repository's getPostingExperimentConfig and returns its Observable of key and JsonElement pairs
 * without change. Threading comes from TrackedUseCase through the executor and post-execution
 * thread given to the constructor.
 */
package com.syletia.panamera.domain.seller.posting.usecase;

import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.Map;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;

public class PostingGetExperimentConfigUseCase extends TrackedUseCase<Map.Entry<String, JsonElement>, PostingGetExperimentConfigUseCase.Params> {

    private final PostingRepository postingRepository;

    protected PostingGetExperimentConfigUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                                PostingRepository postingRepository) {
        super(threadExecutor, postExecutionThread);
        this.postingRepository = postingRepository;
    }

    /**
     * Holds the three identifiers as set at construction. None is checked, so nulls or empty
     * strings reach the repository unchanged.
     */
    public static final class Params {

        private String locale;
        private String experimentId;
        private String variantId;

        public Params(String locale, String experimentId, String variantId) {
            this.locale = locale;
            this.experimentId = experimentId;
            this.variantId = variantId;
        }

        public String getExperimentId() {
            return experimentId;
        }

        public String getLocale() {
            return locale;
        }

        public String getVariantId() {
            return variantId;
        }
    }

    @Override
    protected Observable<Map.Entry<String, JsonElement>> buildUseCaseObservable(Params params) {
        // Reads the private fields directly, which Java allows because Params is nested in this
        // class. The getters are bypassed. The order locale, experimentId, variantId must match
        // the repository signature, because all three are Strings and a swap would still compile.
        return postingRepository.getPostingExperimentConfig(params.locale, params.experimentId, params.variantId);
    }
}
