/*
 * Dagger Factory for GetBillingInformationUseCase. It stores providers for the ThreadExecutor, the
 * PostExecutionThread and the BillingRepository. get() resolves all three and hands them to
 * newInstance, which calls the protected constructor of the use case, reachable from here since
 * both live in the same package.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.BillingRepository;

public final class GetBillingInformationUseCase_Factory implements Factory<GetBillingInformationUseCase> {

    /**
     * Kept as providers so that nothing is resolved until a use case is actually requested.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<BillingRepository> billingRepositoryProvider;

    public GetBillingInformationUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                                Provider<PostExecutionThread> postExecutionThreadProvider,
                                                Provider<BillingRepository> billingRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
    }

    /**
     * Static form of the constructor; it stores the providers as passed.
     */
    public static GetBillingInformationUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
                                                              Provider<PostExecutionThread> postExecutionThreadProvider,
                                                              Provider<BillingRepository> billingRepositoryProvider) {
        return new GetBillingInformationUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider,
                billingRepositoryProvider);
    }

    /**
     * For callers that already hold the dependencies; argument order matches the use case
     * constructor.
     */
    public static GetBillingInformationUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread
            postExecutionThread, BillingRepository billingRepository) {
        return new GetBillingInformationUseCase(threadExecutor, postExecutionThread, billingRepository);
    }

    /**
     * Every call resolves the three providers afresh and builds a separate use case object.
     */
    @Override
    public GetBillingInformationUseCase get() {
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), billingRepositoryProvider.get());
    }

}
