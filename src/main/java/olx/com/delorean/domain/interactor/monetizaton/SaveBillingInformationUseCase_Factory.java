/*
 * Creates SaveBillingInformationUseCase objects for Dagger from providers of a thread executor, a
 * post-execution thread and a billing repository. The providers are fixed at construction. get()
 * resolves all three on each call and passes them to the use case's protected constructor, which
 * is reachable because the factory shares its package, and newInstance builds the same use case
 * from given values.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.BillingRepository;

public final class SaveBillingInformationUseCase_Factory implements Factory<SaveBillingInformationUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<BillingRepository> billingRepositoryProvider;

    public SaveBillingInformationUseCase_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<BillingRepository> billingRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
    }

    /**
     * Static shortcut for the constructor; no provider is called until get().
     */
    public static SaveBillingInformationUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<BillingRepository> billingRepositoryProvider) {
        return new SaveBillingInformationUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, billingRepositoryProvider);
    }

    public static SaveBillingInformationUseCase newInstance(ThreadExecutor executor, PostExecutionThread thread,
            BillingRepository repository) {
        return new SaveBillingInformationUseCase(executor, thread, repository);
    }

    @Override
    public SaveBillingInformationUseCase get() {
        // Every call returns a new use case, so any sharing of the repository comes from the
        // provider, not from this factory.
        return new SaveBillingInformationUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            billingRepositoryProvider.get()
        );
    }

}
