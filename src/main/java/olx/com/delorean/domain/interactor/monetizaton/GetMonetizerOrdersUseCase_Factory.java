/*
 * Dagger Factory for GetMonetizerOrdersUseCase. Providers for the ThreadExecutor, the
 * PostExecutionThread and the InvoicesRepository are kept in fields. get() resolves them and
 * passes them to newInstance, which calls the use case's protected constructor; that is allowed
 * because factory and use case share this package.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.InvoicesRepository;

public final class GetMonetizerOrdersUseCase_Factory implements Factory<GetMonetizerOrdersUseCase> {

    /**
     * Resolution of these providers is deferred until get() is called.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<InvoicesRepository> invoicesRepositoryProvider;

    public GetMonetizerOrdersUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                 Provider<PostExecutionThread> postExecutionThreadProvider,
                                 Provider<InvoicesRepository> invoicesRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.invoicesRepositoryProvider = invoicesRepositoryProvider;
    }

    /**
     * Wraps the providers in a new factory without resolving or checking them.
     */
    public static GetMonetizerOrdersUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
                                               Provider<PostExecutionThread> postExecutionThreadProvider,
                                               Provider<InvoicesRepository> invoicesRepositoryProvider) {
        return new GetMonetizerOrdersUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider,
                invoicesRepositoryProvider);
    }

    /**
     * Builds the use case directly from resolved dependencies, in constructor order.
     */
    public static GetMonetizerOrdersUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread
            postExecutionThread, InvoicesRepository invoicesRepository) {
        return new GetMonetizerOrdersUseCase(threadExecutor, postExecutionThread, invoicesRepository);
    }

    /**
     * Produces a new use case per call, each time asking every provider again.
     */
    @Override
    public GetMonetizerOrdersUseCase get() {
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), invoicesRepositoryProvider.get());
    }

}
