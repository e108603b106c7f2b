/*
 * Dagger Factory that produces DownloadInvoiceUseCase. Three providers, for the ThreadExecutor,
 * the PostExecutionThread and the InvoicesRepository, are stored by create or the constructor.
 * get() resolves them and newInstance passes them to the use case's protected constructor, which
 * is reachable here because both classes are in the same package.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.InvoicesRepository;

public final class DownloadInvoiceUseCase_Factory implements Factory<DownloadInvoiceUseCase> {

    /**
     * None of these providers is resolved until get() runs.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<InvoicesRepository> invoicesRepositoryProvider;

    public DownloadInvoiceUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                          Provider<PostExecutionThread> postExecutionThreadProvider,
                                          Provider<InvoicesRepository> invoicesRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.invoicesRepositoryProvider = invoicesRepositoryProvider;
    }

    /**
     * Equivalent to calling the constructor; it only stores the three providers.
     */
    public static DownloadInvoiceUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
                                                        Provider<PostExecutionThread> postExecutionThreadProvider,
                                                        Provider<InvoicesRepository> invoicesRepositoryProvider) {
        return new DownloadInvoiceUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider,
                invoicesRepositoryProvider);
    }

    /**
     * Takes dependencies already resolved, in constructor order, for callers that bypass the
     * providers.
     */
    public static DownloadInvoiceUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread
            postExecutionThread, InvoicesRepository invoicesRepository) {
        return new DownloadInvoiceUseCase(threadExecutor, postExecutionThread, invoicesRepository);
    }

    /**
     * Returns a new use case on each call, asking every provider again; no instance is kept.
     */
    @Override
    public DownloadInvoiceUseCase get() {
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), invoicesRepositoryProvider.get());
    }

}
