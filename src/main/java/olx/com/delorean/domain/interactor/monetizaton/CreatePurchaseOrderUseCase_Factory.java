/*
 * Dagger Factory for CreatePurchaseOrderUseCase. It keeps one provider each for the
 * ThreadExecutor, the PostExecutionThread and the MonetizationRepository. get() resolves the three
 * and calls newInstance, which reaches the use case's package-private constructor because both
 * classes share this package.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.MonetizationRepository;

public final class CreatePurchaseOrderUseCase_Factory implements Factory<CreatePurchaseOrderUseCase> {

    /**
     * Held as providers rather than values, so resolution waits until get() is called.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<MonetizationRepository> monetizationRepositoryProvider;

    public CreatePurchaseOrderUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MonetizationRepository> monetizationRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.monetizationRepositoryProvider = monetizationRepositoryProvider;
    }

    /**
     * Static route to the constructor; the providers are stored as given, with no resolution or
     * check.
     */
    public static CreatePurchaseOrderUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MonetizationRepository> monetizationRepositoryProvider) {
        return new CreatePurchaseOrderUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, monetizationRepositoryProvider);
    }

    /**
     * Takes dependencies already resolved, in constructor order, for callers that do not go
     * through providers.
     */
    public static CreatePurchaseOrderUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MonetizationRepository monetizationRepository) {
        return new CreatePurchaseOrderUseCase(threadExecutor, postExecutionThread, monetizationRepository);
    }

    /**
     * Builds a new use case on every call, fetching each dependency from its provider again.
     */
    @Override
    public CreatePurchaseOrderUseCase get() {
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), monetizationRepositoryProvider.get());
    }
}
