/*
 * Builds MigrateUserUseCase instances for dependency injection by holding one Provider per
 * constructor argument. Each get() call asks every provider for a value and passes the three
 * values to newInstance, so every call creates a new use case. Whether calls share dependencies
 * depends only on how the providers are scoped. create and the public constructor are equivalent
 * ways to build the factory itself.
 */
package olx.com.delorean.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserLoginRepository;

public final class MigrateUserUseCase_Factory implements Factory<MigrateUserUseCase> {

    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<UserLoginRepository> userLoginRepositoryProvider;

    public MigrateUserUseCase_Factory(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<UserLoginRepository> userLoginRepositoryProvider) {

        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.userLoginRepositoryProvider = userLoginRepositoryProvider;
    }

    public static MigrateUserUseCase_Factory create(
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<UserLoginRepository> userLoginRepositoryProvider) {

        return new MigrateUserUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider,
                userLoginRepositoryProvider);
    }

    /**
     * Static path that skips the providers, for callers that already hold the three dependencies.
     * It can reach the protected constructor because both classes are in the same package.
     */
    public static MigrateUserUseCase newInstance(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, UserLoginRepository userLoginRepository) {

        return new MigrateUserUseCase(threadExecutor, postExecutionThread, userLoginRepository);
    }

    @Override
    public MigrateUserUseCase get() {

        // Providers are read in constructor-argument order: executor, post-execution thread, then
        // repository.
        return newInstance(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                userLoginRepositoryProvider.get());
    }
}
