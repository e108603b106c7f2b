/*
 * Supplies GetSinglePackagesUseCase instances to Dagger. Four providers, for the executor, the
 * post-execution thread, the MonetizationRepository and a Gson, are stored by create or the
 * constructor. Each get() resolves them in that order and passes the results through newInstance
 * to the use case constructor. No instance is cached, so each get() returns a separate use case.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.MonetizationRepository;

/**
 * Dagger Factory for GetSinglePackagesUseCase. It needs a Gson provider on top of the
 * executor, post-execution thread and repository providers.
 */
public final class GetSinglePackagesUseCase_Factory implements Factory<GetSinglePackagesUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<MonetizationRepository> monetizationRepositoryProvider;

    /**
     * Resolved once per get() call, the same as the other providers; its Gson goes to the use case
     * unchanged.
     */
    private final Provider<Gson> gsonProvider;

    /**
     * Only stores the providers; nothing is resolved while the factory is constructed.
     */
    public GetSinglePackagesUseCase_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<MonetizationRepository> monetizationRepositoryProvider,
            Provider<Gson> gsonProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.monetizationRepositoryProvider = monetizationRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Resolves executor, post-execution thread, repository and Gson in that order and returns a
     * new use case every time.
     */
    @Override
    public GetSinglePackagesUseCase get() {
        return newInstance(
                threadExecutorProvider.get(), postExecutionThreadProvider.get(), monetizationRepositoryProvider.get(), gsonProvider.get());
    }

    /**
     * Static equivalent of the constructor that adds no checks on the providers.
     */
    public static GetSinglePackagesUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<MonetizationRepository> monetizationRepositoryProvider,
            Provider<Gson> gsonProvider) {
        return new GetSinglePackagesUseCase_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                monetizationRepositoryProvider,
                gsonProvider);
    }

    /**
     * Creates the use case straight from resolved dependencies. The argument order, ending with
     * the Gson, mirrors the constructor.
     */
    public static GetSinglePackagesUseCase newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            MonetizationRepository monetizationRepository,
            Gson gson) {
        return new GetSinglePackagesUseCase(
                threadExecutor, postExecutionThread, monetizationRepository, gson);
    }
}
