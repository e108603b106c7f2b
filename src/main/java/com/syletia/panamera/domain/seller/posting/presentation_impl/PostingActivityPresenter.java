/*
 * Presenter for the posting screen that starts two background use cases and adds no state of its
 * own beyond the injected services. start() loads the posting rules with no parameters.
 * loadPostingExperimentConfig loads the experiment configuration for a user and device together
 * with the title-experiment variant read from the A/B test service. Both use cases get a plain
 * UseCaseObserver with no overrides, so this class reacts to neither results nor errors.
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl;

import com.syletia.panamera.domain.seller.posting.usecase.PostingGetExperimentConfigUseCase;
import com.syletia.panamera.domain.seller.posting.usecase.PostingGetRulesUseCase;

import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.service.ABTestService;

/**
 * The categorization repository goes to PostingBasePresenter; the other three dependencies are
 * kept here.
 */
public class PostingActivityPresenter extends PostingBasePresenter {
    private ABTestService abTestService;
    private PostingGetExperimentConfigUseCase postingGetExperimentConfigUseCase;
    private PostingGetRulesUseCase postingGetRulesUseCase;

    public PostingActivityPresenter(CategorizationRepository categorizationRepository,
                                    PostingGetRulesUseCase postingGetRulesUseCase,
                                    PostingGetExperimentConfigUseCase postingGetExperimentConfigUseCase,
                                    ABTestService abTestService) {
        super(categorizationRepository);
        this.postingGetRulesUseCase = postingGetRulesUseCase;
        this.postingGetExperimentConfigUseCase = postingGetExperimentConfigUseCase;
        this.abTestService = abTestService;
    }

    public void loadPostingExperimentConfig(String userId, String device) {
        // The variant is read from the A/B test service at call time, so a variant that changes
        // between calls is picked up by the next request.
        PostingGetExperimentConfigUseCase.Params params = new PostingGetExperimentConfigUseCase.Params(userId, device, abTestService.getPostingTitleExperimentVariant());
        postingGetExperimentConfigUseCase.execute(new UseCaseObserver<>(), params);
    }

    @Override
    public void start() {
        // The rules use case is run with null parameters, so it must accept a null params object.
        postingGetRulesUseCase.execute(new UseCaseObserver<>(), null);
    }
}
