package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.core.executor.PostExecutionThread;
import com.solrarel.ragnarok.core.executor.ThreadExecutor;
import com.solrarel.ragnarok.core.interactor.BaseUseCase;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import j.d.h_2;

import java.util.Map;

/**
 * Forwards the detail map to ExtrasRepository.setUserDetails unchanged. The result type is Object,
 * so callers get no typed value back.
 */
public class SetUserDetailsUseCase extends BaseUseCase<Object, Map<String, String>> {

    private ExtrasRepository mExtrasRepository;

    protected SetUserDetailsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                    ExtrasRepository extrasRepository) {
        super(threadExecutor, postExecutionThread);
        mExtrasRepository = extrasRepository;
    }

    @Override
    protected h_2<Object> buildUseCaseObservable(Map<String, String> data) {
        return mExtrasRepository.setUserDetails(data);
    }
}
