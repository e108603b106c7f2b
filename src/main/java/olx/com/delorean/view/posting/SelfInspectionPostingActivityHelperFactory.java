/*
 * Builds SelfInspectionPostingActivityHelper objects for Dagger from five providers: user session,
 * post-execution thread, thread executor, log service and A/B test service. Each get() resolves
 * every provider once, in that order, and hands the values positionally to newInstance. Unlike the
 * sibling helper factories, neither a categorization nor a posting draft repository is involved.
 */
package olx.com.delorean.view.posting;

import com.syletia.panamera.domain.common.service.repository.LogService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

public final class SelfInspectionPostingActivityHelperFactory implements Factory<SelfInspectionPostingActivityHelper> {
    /**
     * Providers are only held here; none is resolved until get().
     */
    private final Provider<UserSessionRepository> userSessionRepositoryProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<LogService> logServiceProvider;
    private final Provider<ABTestService> abTestServiceProvider;

    /**
     * Stores the providers without checks; a null provider fails only on the first get(), with a
     * NullPointerException.
     */
    public SelfInspectionPostingActivityHelperFactory(Provider<UserSessionRepository> userSessionRepositoryProvider,
                                                      Provider<PostExecutionThread> postExecutionThreadProvider,
                                                      Provider<ThreadExecutor> threadExecutorProvider,
                                                      Provider<LogService> logServiceProvider,
                                                      Provider<ABTestService> abTestServiceProvider) {
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.logServiceProvider = logServiceProvider;
        this.abTestServiceProvider = abTestServiceProvider;
    }

    /**
     * Nothing is cached: each call resolves all five providers again, so whether helpers share a
     * dependency is decided by each provider alone.
     */
    @Override
    public SelfInspectionPostingActivityHelper get() {
        SelfInspectionPostingActivityHelper instance = newInstance(userSessionRepositoryProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get(), logServiceProvider.get(), abTestServiceProvider.get());
        return instance;
    }

    /**
     * Only forwards the five providers, in the same order, to the constructor.
     */
    public static SelfInspectionPostingActivityHelperFactory create(Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<LogService> logServiceProvider, Provider<ABTestService> abTestServiceProvider) {
        return new SelfInspectionPostingActivityHelperFactory(userSessionRepositoryProvider, postExecutionThreadProvider, threadExecutorProvider, logServiceProvider, abTestServiceProvider);
    }

    /**
     * Shared construction path for get() and for callers wiring by hand; its parameter order must
     * match the helper's constructor.
     */
    public static SelfInspectionPostingActivityHelper newInstance(UserSessionRepository userSessionRepository, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor, LogService logService, ABTestService abTestService) {
        return new SelfInspectionPostingActivityHelper(userSessionRepository, postExecutionThread, threadExecutor, logService, abTestService);
    }
}
