/*
 * Builds PriceRecommendationHelper objects for Dagger from six providers: user session,
 * categorization, post-execution thread, thread executor, log service and A/B test service. Each
 * get() calls every provider once, in that order, and passes the results positionally to
 * newInstance, which invokes the helper's constructor. Unlike the autos booking and RC upload
 * factories, no posting draft repository takes part.
 */
package olx.com.delorean.view.posting;

import com.syletia.panamera.domain.common.service.repository.LogService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

public final class PriceRecommendationHelperFactory implements Factory<PriceRecommendationHelper> {
    /**
     * Providers are only held here; none is resolved until get().
     */
    private final Provider<UserSessionRepository> userSessionRepositoryProvider;
    private final Provider<CategorizationRepository> categorizationRepositoryProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<LogService> logServiceProvider;
    private final Provider<ABTestService> abTestServiceProvider;

    /**
     * Stores the providers without checks; a null provider fails only on the first get(), with a
     * NullPointerException.
     */
    public PriceRecommendationHelperFactory(Provider<UserSessionRepository> userSessionRepositoryProvider,
                                            Provider<CategorizationRepository> categorizationRepositoryProvider,
                                            Provider<PostExecutionThread> postExecutionThreadProvider,
                                            Provider<ThreadExecutor> threadExecutorProvider,
                                            Provider<LogService> logServiceProvider,
                                            Provider<ABTestService> abTestServiceProvider) {
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
        this.categorizationRepositoryProvider = categorizationRepositoryProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.logServiceProvider = logServiceProvider;
        this.abTestServiceProvider = abTestServiceProvider;
    }

    /**
     * Nothing is cached: each call resolves all six providers again, so whether helpers share a
     * dependency is decided by each provider alone.
     */
    @Override
    public PriceRecommendationHelper get() {
        PriceRecommendationHelper instance = newInstance(userSessionRepositoryProvider.get(), categorizationRepositoryProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get(), logServiceProvider.get(), abTestServiceProvider.get());
        return instance;
    }

    /**
     * Only forwards the six providers, in the same order, to the constructor.
     */
    public static PriceRecommendationHelperFactory create(Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<CategorizationRepository> categorizationRepositoryProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<LogService> logServiceProvider, Provider<ABTestService> abTestServiceProvider) {
        return new PriceRecommendationHelperFactory(userSessionRepositoryProvider, categorizationRepositoryProvider, postExecutionThreadProvider, threadExecutorProvider, logServiceProvider, abTestServiceProvider);
    }

    /**
     * Shared construction path for get() and for callers wiring by hand. Its parameter order must
     * match the helper's constructor, and a new helper dependency needs a provider field, a
     * constructor parameter and a change here.
     */
    public static PriceRecommendationHelper newInstance(UserSessionRepository userSessionRepository, CategorizationRepository categorizationRepository, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor, LogService logService, ABTestService abTestService) {
        return new PriceRecommendationHelper(userSessionRepository, categorizationRepository, postExecutionThread, threadExecutor, logService, abTestService);
    }
}
