/*
 * Builds GetUserOrdersUseCase objects for Dagger from three providers: a thread executor, a
 * post-execution thread and a monetization repository. The providers are stored once at
 * construction. Each get() call pulls a value from all three and passes them to the use case's
 * constructor, while newInstance takes ready values and skips the providers.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.MonetizationRepository;

public final class GetUserOrdersUseCase_Factory implements Factory<GetUserOrdersUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<MonetizationRepository> monetizationRepositoryProvider;

    public GetUserOrdersUseCase_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<MonetizationRepository> monetizationRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.monetizationRepositoryProvider = monetizationRepositoryProvider;
    }

    /**
     * Static equivalent of the constructor; it stores the providers without calling them, so no
     * dependency is resolved until get().
     */
    public static GetUserOrdersUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<MonetizationRepository> monetizationRepositoryProvider) {
        return new GetUserOrdersUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, monetizationRepositoryProvider);
    }

    public static GetUserOrdersUseCase newInstance(ThreadExecutor executor, PostExecutionThread thread,
            MonetizationRepository repository) {
        return new GetUserOrdersUseCase(executor, thread, repository);
    }

    @Override
    public GetUserOrdersUseCase get() {
        // Builds a new use case on every call, so whether the executor or repository is shared
        // depends only on what each provider returns.
        return new GetUserOrdersUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            monetizationRepositoryProvider.get()
        );
    }

}
