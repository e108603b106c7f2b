/*
 * Dagger Factory that builds ActivateAdWithFreeLimitUseCase from three providers: a
 * ThreadExecutor, a PostExecutionThread and a MonetizationRepository. create or the constructor
 * stores the providers. get() resolves each one and passes the results to newInstance, which calls
 * the use case's package-private constructor; that call compiles only because both classes share
 * this package.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.MonetizationRepository;

public final class ActivateAdWithFreeLimitUseCase_Factory implements Factory<ActivateAdWithFreeLimitUseCase> {

    /**
     * Providers are held unresolved; nothing is fetched until get() runs.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<MonetizationRepository> monetizationRepositoryProvider;

    public ActivateAdWithFreeLimitUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MonetizationRepository> monetizationRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.monetizationRepositoryProvider = monetizationRepositoryProvider;
    }

    /**
     * Static counterpart to the constructor; it wraps the providers without resolving or checking
     * them.
     */
    public static ActivateAdWithFreeLimitUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MonetizationRepository> monetizationRepositoryProvider) {
        return new ActivateAdWithFreeLimitUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, monetizationRepositoryProvider);
    }

    /**
     * Builds the use case from objects already resolved, in the constructor's argument order:
     * executor, post-execution thread, repository.
     */
    public static ActivateAdWithFreeLimitUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MonetizationRepository monetizationRepository) {
        return new ActivateAdWithFreeLimitUseCase(threadExecutor, postExecutionThread, monetizationRepository);
    }

    /**
     * Each call asks all three providers again and returns a new use case instance; none is kept.
     */
    @Override
    public ActivateAdWithFreeLimitUseCase get() {
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), monetizationRepositoryProvider.get());
    }
}
