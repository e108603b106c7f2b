/*
 * Supplies GetPackageWithPackageId objects to Dagger. create or the constructor stores providers
 * for the executor, the post-execution thread, the MonetizationRepository and a Gson. get()
 * resolves all four, in that order, and passes them to newInstance, which hands them to the
 * constructor unchanged. Nothing is cached, so every get() yields a distinct object.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.MonetizationRepository;

/**
 * Dagger Factory for GetPackageWithPackageId. It combines the usual three providers with a
 * Gson provider.
 */
public final class GetPackageWithPackageId_Factory implements Factory<GetPackageWithPackageId> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<MonetizationRepository> monetizationRepositoryProvider;

    /**
     * The Gson provider is consulted once per get(), just like the other three.
     */
    private final Provider<Gson> gsonProvider;

    /**
     * Stores the providers only; no dependency is resolved here.
     */
    public GetPackageWithPackageId_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<MonetizationRepository> monetizationRepositoryProvider,
            Provider<Gson> gsonProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.monetizationRepositoryProvider = monetizationRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Resolution order follows the argument list: executor, post-execution thread, repository,
     * then Gson.
     */
    @Override
    public GetPackageWithPackageId get() {
        return newInstance(
                threadExecutorProvider.get(), postExecutionThreadProvider.get(), monetizationRepositoryProvider.get(), gsonProvider.get());
    }

    /**
     * Static route to the same constructor; the providers pass through without any check.
     */
    public static GetPackageWithPackageId_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<MonetizationRepository> monetizationRepositoryProvider,
            Provider<Gson> gsonProvider) {
        return new GetPackageWithPackageId_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                monetizationRepositoryProvider,
                gsonProvider);
    }

    /**
     * Builds GetPackageWithPackageId from dependencies that are already resolved, without any
     * provider. The Gson comes last, as in the constructor.
     */
    public static GetPackageWithPackageId newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            MonetizationRepository monetizationRepository,
            Gson gson) {
        return new GetPackageWithPackageId(
                threadExecutor, postExecutionThread, monetizationRepository, gson);
    }
}
