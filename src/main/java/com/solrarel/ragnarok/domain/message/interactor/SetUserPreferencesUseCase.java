package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.core.executor.PostExecutionThread;
import com.solrarel.ragnarok.core.executor.ThreadExecutor;
import com.solrarel.ragnarok.core.interactor.BaseUseCase;
import com.solrarel.ragnarok.core.interactor.Resource;
import com.solrarel.ragnarok.domain.entity.UserPreferences;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import j.d.h_2;

/**
 * Saves the given preferences through ExtrasRepository and returns its Resource-wrapped result as
 * is. The input is not checked here.
 */
public class SetUserPreferencesUseCase extends BaseUseCase<Resource<UserPreferences>, UserPreferences> {
    private ExtrasRepository extrasRepository;

    protected SetUserPreferencesUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        ExtrasRepository extrasRepository) {
        super(threadExecutor, postExecutionThread);
        this.extrasRepository = extrasRepository;
    }

    @Override
    protected h_2<Resource<UserPreferences>> buildUseCaseObservable(UserPreferences userPreferences) {
        return extrasRepository.setUserPreferences(userPreferences);
    }
}
