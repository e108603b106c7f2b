/*
 * Supplies GetBusinessPackagesUseCase instances to Dagger. create or the constructor stores four
 * providers. Each get() call resolves them in order and passes the results to newInstance, which
 * forwards them unchanged to the use case constructor. No instance is cached, so code that needs
 * one shared use case has to keep the returned object itself.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.MonetizationRepository;

/**
 * Dagger Factory for GetBusinessPackagesUseCase. It needs a Gson provider on top of
 * the three shared by the other monetization use cases.
 */
public final class GetBusinessPackagesUseCase_Factory implements Factory<GetBusinessPackagesUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<MonetizationRepository> monetizationRepositoryProvider;

    /**
     * Resolved on every get(), like the other three providers; the Gson it yields goes to the use
     * case as is.
     */
    private final Provider<Gson> gsonProvider;

    /**
     * Stores the providers only; no dependency is resolved while the factory is being built.
     */
    public GetBusinessPackagesUseCase_Factory(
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
     * Resolution follows the argument list: executor, post-execution thread, repository, then
     * Gson, and a fresh use case comes back each time.
     */
    @Override
    public GetBusinessPackagesUseCase get() {
        return newInstance(
                threadExecutorProvider.get(), postExecutionThreadProvider.get(), monetizationRepositoryProvider.get(), gsonProvider.get());
    }

    /**
     * Static route to the same constructor; the providers are passed through without any check.
     */
    public static GetBusinessPackagesUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<MonetizationRepository> monetizationRepositoryProvider,
            Provider<Gson> gsonProvider) {
        return new GetBusinessPackagesUseCase_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                monetizationRepositoryProvider,
                gsonProvider);
    }

    /**
     * Creates the use case directly from resolved dependencies. The Gson is the last
     * argument, in line with the constructor.
     */
    public static GetBusinessPackagesUseCase newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            MonetizationRepository monetizationRepository,
            Gson gson) {
        return new GetBusinessPackagesUseCase(
                threadExecutor, postExecutionThread, monetizationRepository, gson);
    }
}
