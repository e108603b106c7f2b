package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.api.rx.Optional;
import com.solrarel.ragnarok.core.usecase.UseCase2;
import com.solrarel.ragnarok.domain.entity.UserPreferences;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import io.reactivex.Flowable;

/**
 * Takes no parameters, so Void is the params type. Results are wrapped in Optional.
 */
public class GetUserPreferencesUseCase extends UseCase2<Optional<UserPreferences>, Void> {

    private ExtrasRepository extrasRepository;

    protected GetUserPreferencesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ExtrasRepository extrasRepository) {
        super(threadExecutor, postExecutionThread);
        this.extrasRepository = extrasRepository;
    }

    @Override
    protected Flowable<Optional<UserPreferences>> buildUseCaseObservable(Void aVoid) {
        // The repository's Flowable is returned directly, so subscribers must handle an empty
        // Optional themselves.
        return extrasRepository.getUserPreferences();
    }
}
