/*
 * Builds ReportAdUseCase objects for dependency injection from Providers of the thread executor,
 * post-execution thread and report repository. Each get() reads all three providers and passes the
 * values to newInstance. The factory keeps no use case of its own and returns a new one per call.
 */
package olx.com.delorean.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ReportRepository;

public final class ReportAdUseCase_Factory implements Factory<ReportAdUseCase> {

    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ReportRepository> reportRepositoryProvider;

    public ReportAdUseCase_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ReportRepository> reportRepositoryProvider) {

        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.reportRepositoryProvider = reportRepositoryProvider;
    }

    /**
     * Static equivalent of the public constructor, with the providers in the same order.
     */
    public static ReportAdUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ReportRepository> reportRepositoryProvider) {

        return new ReportAdUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider,
                reportRepositoryProvider);
    }

    /**
     * Can call the protected use case constructor because both classes are in the same package.
     * get() routes through here as well.
     */
    public static ReportAdUseCase newInstance(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, ReportRepository reportRepository) {

        return new ReportAdUseCase(threadExecutor, postExecutionThread, reportRepository);
    }

    @Override
    public ReportAdUseCase get() {

        // Providers are read in constructor order on every call.
        return newInstance(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                reportRepositoryProvider.get());
    }
}
