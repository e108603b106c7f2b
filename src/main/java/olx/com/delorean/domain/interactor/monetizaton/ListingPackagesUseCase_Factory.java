/*
 * Supplies ListingPackagesUseCase objects for Dagger, drawing a thread executor, a post-execution
 * thread and a monetization repository from three providers. create and the constructor only keep
 * the providers. get() asks each provider for a value and builds a new use case from the three
 * results, and newInstance does the same from values the caller already holds.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.MonetizationRepository;

public final class ListingPackagesUseCase_Factory implements Factory<ListingPackagesUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<MonetizationRepository> adConsumptionRepositoryProvider;

    public ListingPackagesUseCase_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<MonetizationRepository> adConsumptionRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.adConsumptionRepositoryProvider = adConsumptionRepositoryProvider;
    }

    public static ListingPackagesUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<MonetizationRepository> adConsumptionRepositoryProvider) {
        return new ListingPackagesUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, adConsumptionRepositoryProvider);
    }

    /**
     * Bypasses the providers entirely, so it suits callers that have resolved the dependencies
     * themselves.
     */
    public static ListingPackagesUseCase newInstance(ThreadExecutor executor, PostExecutionThread thread,
            MonetizationRepository repository) {
        return new ListingPackagesUseCase(executor, thread, repository);
    }

    @Override
    public ListingPackagesUseCase get() {
        // Providers are called in executor, thread, repository order, matching the protected
        // constructor's parameters; a new use case comes back on each call.
        return new ListingPackagesUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            adConsumptionRepositoryProvider.get()
        );
    }

}
