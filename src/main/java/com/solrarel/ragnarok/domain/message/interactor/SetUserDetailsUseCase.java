/*
 * Forwards a map of user details to ExtrasRepository.setUserDetails and returns that stream, typed
 * as Object. The executor and post-execution thread go to UseCase2.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.core.usecase.UseCase2;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import io.reactivex.Flowable;

import java.util.Map;

public class SetUserDetailsUseCase extends UseCase2<Object, Map<String, String>> {

    private ExtrasRepository mExtrasRepository;

    /**
     * Protected, so code outside the package and subclasses builds it through the factory's
     * newInstance, which shares the package.
     */
    protected SetUserDetailsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                    ExtrasRepository extrasRepository) {
        super(threadExecutor, postExecutionThread);
        mExtrasRepository = extrasRepository;
    }

    @Override
    protected Flowable<Object> buildUseCaseObservable(Map<String, String> data) {
        // The map is passed on as is; no keys are checked or copied here.
        return mExtrasRepository.setUserDetails(data);
    }
}
