/*
 * Supplies PlaceTreeUseCase instances to dependency injection from three Providers held in final
 * fields. get() reads the thread executor, post-execution thread and place repository providers in
 * that order, then hands the values to newInstance, producing a new use case per call. The static
 * create builds the factory the same way the public constructor does.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class PlaceTreeUseCase_Factory implements Factory<PlaceTreeUseCase> {

    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<PlaceRepository> repoProvider;

    public PlaceTreeUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                    Provider<PostExecutionThread> postExecutionThreadProvider,
                                    Provider<PlaceRepository> repoProvider) {

        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repoProvider = repoProvider;
    }

    public static PlaceTreeUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<PlaceRepository> repoProvider) {

        return new PlaceTreeUseCase_Factory(
                threadExecutorProvider, postExecutionThreadProvider, repoProvider);
    }

    /**
     * Path for callers that already hold the dependencies. get() also builds through here, so any
     * change to construction belongs in this one method.
     */
    public static PlaceTreeUseCase newInstance(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               PlaceRepository repo) {

        return new PlaceTreeUseCase(threadExecutor, postExecutionThread, repo);
    }

    @Override
    public PlaceTreeUseCase get() {

        // The factory caches nothing, so the providers alone decide how the returned dependencies
        // are scoped.
        return newInstance(
                threadExecutorProvider.get(), postExecutionThreadProvider.get(), repoProvider.get());
    }
}
