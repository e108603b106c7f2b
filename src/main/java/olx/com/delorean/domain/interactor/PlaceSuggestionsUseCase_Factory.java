/*
 * Provides PlaceSuggestionsUseCase instances to dependency injection. It stores one Provider per
 * use case dependency. On each get(), it reads all three and builds a new use case through
 * newInstance, so the factory itself caches nothing.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class PlaceSuggestionsUseCase_Factory implements Factory<PlaceSuggestionsUseCase> {

    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<PlaceRepository> repoProvider;

    public PlaceSuggestionsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                           Provider<PostExecutionThread> postExecutionThreadProvider,
                                           Provider<PlaceRepository> repoProvider) {

        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repoProvider = repoProvider;
    }

    /**
     * Same as calling the public constructor, offered as a static entry point.
     */
    public static PlaceSuggestionsUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<PlaceRepository> repoProvider) {

        return new PlaceSuggestionsUseCase_Factory(
                threadExecutorProvider, postExecutionThreadProvider, repoProvider);
    }

    /**
     * Builds the use case from dependencies that are already resolved, without touching any
     * Provider.
     */
    public static PlaceSuggestionsUseCase newInstance(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, PlaceRepository repo) {

        return new PlaceSuggestionsUseCase(threadExecutor, postExecutionThread, repo);
    }

    @Override
    public PlaceSuggestionsUseCase get() {

        // Each provider is read on every call, so a provider that creates new objects gives each
        // use case its own executor, thread or repository.
        return newInstance(
                threadExecutorProvider.get(), postExecutionThreadProvider.get(), repoProvider.get());
    }
}
