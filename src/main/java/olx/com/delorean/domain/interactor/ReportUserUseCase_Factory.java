/*
 * Creates ReportUserUseCase objects for dependency injection. It keeps Providers for the thread
 * executor, post-execution thread and report repository. Each get() reads all three and calls
 * newInstance, so every call returns a new use case and nothing is cached in the factory.
 */
package olx.com.delorean.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ReportRepository;

public final class ReportUserUseCase_Factory implements Factory<ReportUserUseCase> {

    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ReportRepository> reportRepositoryProvider;

    public ReportUserUseCase_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ReportRepository> reportRepositoryProvider) {

        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.reportRepositoryProvider = reportRepositoryProvider;
    }

    /**
     * Static counterpart to the public constructor, taking the same providers in the same order.
     */
    public static ReportUserUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ReportRepository> reportRepositoryProvider) {

        return new ReportUserUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider,
                reportRepositoryProvider);
    }

    /**
     * Direct construction from resolved dependencies. The use case constructor is protected, but
     * this class can still call it because it is in the same package.
     */
    public static ReportUserUseCase newInstance(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, ReportRepository reportRepository) {

        return new ReportUserUseCase(threadExecutor, postExecutionThread, reportRepository);
    }

    @Override
    public ReportUserUseCase get() {

        // Every call reads each provider afresh, so whether the executor or repository is shared
        // depends on how the providers are scoped.
        return newInstance(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                reportRepositoryProvider.get());
    }
}
