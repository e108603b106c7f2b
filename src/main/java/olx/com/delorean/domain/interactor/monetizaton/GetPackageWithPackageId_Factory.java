package olx.com.delorean.domain.interactor.monetizaton;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.MonetizationRepository;

/**
 * Dagger Factory for GetPackageWithPackageId. It combines the usual three providers with a
 * CategoriesConfig provider.
 */
public final class GetPackageWithPackageId_Factory implements Factory<GetPackageWithPackageId> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<MonetizationRepository> monetizationRepositoryProvider;

    private final Provider<Gson> categoriesConfigProvider;

    /**
     * Stores the four providers as given; none of them is resolved at this point.
     */
    public GetPackageWithPackageId_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<MonetizationRepository> monetizationRepositoryProvider,
            Provider<Gson> categoriesConfigProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.monetizationRepositoryProvider = monetizationRepositoryProvider;
        this.categoriesConfigProvider = categoriesConfigProvider;
    }

    @Override
    public GetPackageWithPackageId get() {
        // Calls each of the four providers once and hands the values to newInstance. Every get()
        // yields a separate GetPackageWithPackageId.
        return newInstance(
                threadExecutorProvider.get(), postExecutionThreadProvider.get(), monetizationRepositoryProvider.get(), categoriesConfigProvider.get());
    }

    /**
     * Static equivalent of the constructor. The provider order must match what get() passes to
     * newInstance.
     */
    public static GetPackageWithPackageId_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<MonetizationRepository> monetizationRepositoryProvider,
            Provider<Gson> categoriesConfigProvider) {
        return new GetPackageWithPackageId_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                monetizationRepositoryProvider,
                categoriesConfigProvider);
    }

    /**
     * Builds GetPackageWithPackageId from dependencies that are already resolved, without any
     * provider. CategoriesConfig comes last, as in the constructor.
     */
    public static GetPackageWithPackageId newInstance(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            MonetizationRepository monetizationRepository,
            Gson categoriesConfig) {
        return new GetPackageWithPackageId(
                threadExecutor, postExecutionThread, monetizationRepository, categoriesConfig);
    }
}
