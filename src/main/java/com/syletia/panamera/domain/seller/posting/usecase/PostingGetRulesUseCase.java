/*
 * Loads the posting rules as a list of maps from a key to a list of Rule. The use case takes no
 * input. buildUseCaseObservable ignores its Params and returns the repository's getPostingRules
 * Observable directly, with threading left to TrackedUseCase.
 */
package com.syletia.panamera.domain.seller.posting.usecase;

import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.entity.category.Rule;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;

public class PostingGetRulesUseCase extends TrackedUseCase<List<Map<String, List<Rule>>>, PostingGetRulesUseCase.Params> {

    private final PostingRepository postingRepository;

    protected PostingGetRulesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                     PostingRepository postingRepository) {
        super(threadExecutor, postExecutionThread);
        this.postingRepository = postingRepository;
    }

    /**
     * Empty because the request has no parameters. It exists only to fill TrackedUseCase's type
     * parameter.
     */
    public static final class Params {

    }

    @Override
    protected Observable<List<Map<String, List<Rule>>>> buildUseCaseObservable(Params params) {
        // Params is never read, so passing null here causes no error.
        return postingRepository.getPostingRules();
    }
}
