/*
 * Creates PlaceStoreSelectUseCase objects for dependency injection. Three Providers are captured
 * at construction. Every get() call reads each one and passes the values to newInstance, which
 * calls the use case constructor, so each call gives a fresh use case whose dependencies are only
 * as shared as their providers make them.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class PlaceStoreSelectUseCase_Factory implements Factory<PlaceStoreSelectUseCase> {

    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<PlaceRepository> repoProvider;

    public PlaceStoreSelectUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                           Provider<PostExecutionThread> postExecutionThreadProvider,
                                           Provider<PlaceRepository> repoProvider) {

        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repoProvider = repoProvider;
    }

    /**
     * Static factory method matching the constructor, taking the same providers in the same order.
     */
    public static PlaceStoreSelectUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<PlaceRepository> repoProvider) {

        return new PlaceStoreSelectUseCase_Factory(
                threadExecutorProvider, postExecutionThreadProvider, repoProvider);
    }

    /**
     * Direct construction without providers. This is also the one place where get() creates the
     * use case.
     */
    public static PlaceStoreSelectUseCase newInstance(ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread,
                                                      PlaceRepository repo) {

        return new PlaceStoreSelectUseCase(threadExecutor, postExecutionThread, repo);
    }

    @Override
    public PlaceStoreSelectUseCase get() {

        // Providers are read in the use case constructor's order: executor, post-execution thread,
        // repository.
        return newInstance(
                threadExecutorProvider.get(), postExecutionThreadProvider.get(), repoProvider.get());
    }
}
