/*
 * Binds one ExtrasRepository operation, setUserPreferences, to the UseCase2 base. The executor and
 * post-execution thread go to the base constructor, and the repository is kept for building the
 * stream.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.core.usecase.UseCase2;
import com.solrarel.ragnarok.api.rx.Optional;
import com.solrarel.ragnarok.domain.entity.UserPreferences;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import io.reactivex.Flowable;

/**
 * Saves the given preferences through ExtrasRepository and returns its Optional-wrapped result as
 * is. The input is not checked here.
 */
public class SetUserPreferencesUseCase extends UseCase2<Optional<UserPreferences>, UserPreferences> {
    /**
     * Assigned only in the constructor; it is not final, yet nothing in this class changes it.
     */
    private ExtrasRepository extrasRepository;

    /**
     * Protected, so outside code obtains an instance through
     * SetUserPreferencesUseCase_Factory.newInstance in the same package.
     */
    protected SetUserPreferencesUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        ExtrasRepository extrasRepository) {
        super(threadExecutor, postExecutionThread);
        this.extrasRepository = extrasRepository;
    }

    @Override
    protected Flowable<Optional<UserPreferences>> buildUseCaseObservable(UserPreferences userPreferences) {
        // Nothing is added to the repository's stream, so an empty Optional or an error reaches
        // the subscriber unchanged.
        return extrasRepository.setUserPreferences(userPreferences);
    }
}
