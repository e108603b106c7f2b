/*
 * Supplies PlaceSelectedUseCase instances to dependency injection from three Providers kept as
 * final fields. On each call, get() pulls the thread executor, post-execution thread and place
 * repository from their providers and builds a new use case through newInstance. Two calls
 * therefore yield two objects, which share dependencies only if the providers return shared ones.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class PlaceSelectedUseCase_Factory implements Factory<PlaceSelectedUseCase> {

    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<PlaceRepository> repoProvider;

    public PlaceSelectedUseCase_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<PlaceRepository> repoProvider) {

        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repoProvider = repoProvider;
    }

    /**
     * Static alternative to the public constructor, taking the same three providers.
     */
    public static PlaceSelectedUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<PlaceRepository> repoProvider) {

        return new PlaceSelectedUseCase_Factory(
                threadExecutorProvider, postExecutionThreadProvider, repoProvider);
    }

    /**
     * Builds the use case directly from ready dependencies, bypassing the providers. get() goes
     * through here too, so both paths construct it the same way.
     */
    public static PlaceSelectedUseCase newInstance(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread, PlaceRepository repo) {

        return new PlaceSelectedUseCase(threadExecutor, postExecutionThread, repo);
    }

    @Override
    public PlaceSelectedUseCase get() {

        return newInstance(
                threadExecutorProvider.get(), postExecutionThreadProvider.get(), repoProvider.get());
    }
}
