/*
 * Builds RcUploadPostingActivityHelper objects for Dagger. Seven providers are kept and, on each
 * get(), each is asked once for its value, in the order user session, categorization,
 * post-execution thread, thread executor, posting draft, log and A/B test. The values go
 * positionally to newInstance, which calls the helper's constructor. create wraps providers into a
 * factory, while newInstance takes values that are already resolved.
 */
package olx.com.delorean.view.posting;

import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

public final class RcUploadPostingActivityHelperFactory implements Factory<RcUploadPostingActivityHelper> {
    /**
     * Providers are only stored here; none is called until get(), so resolving each dependency is
     * deferred to every request for a helper.
     */
    private final Provider<UserSessionRepository> userSessionRepositoryProvider;
    private final Provider<CategorizationRepository> categorizationRepositoryProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostingDraftRepository> postingDraftRepositoryProvider;
    private final Provider<LogService> logServiceProvider;
    private final Provider<ABTestService> abTestServiceProvider;

    /**
     * Assigns the providers as given, without checks; a null provider shows up only as a
     * NullPointerException on the first get().
     */
    public RcUploadPostingActivityHelperFactory(Provider<UserSessionRepository> userSessionRepositoryProvider,
                                                Provider<CategorizationRepository> categorizationRepositoryProvider,
                                                Provider<PostExecutionThread> postExecutionThreadProvider,
                                                Provider<ThreadExecutor> threadExecutorProvider,
                                                Provider<PostingDraftRepository> postingDraftRepositoryProvider,
                                                Provider<LogService> logServiceProvider,
                                                Provider<ABTestService> abTestServiceProvider) {
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
        this.categorizationRepositoryProvider = categorizationRepositoryProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postingDraftRepositoryProvider = postingDraftRepositoryProvider;
        this.logServiceProvider = logServiceProvider;
        this.abTestServiceProvider = abTestServiceProvider;
    }

    /**
     * Nothing is cached between calls: all seven providers are resolved again each time, so
     * whether two helpers share a draft repository or any other dependency depends only on the
     * providers.
     */
    @Override
    public RcUploadPostingActivityHelper get() {
        RcUploadPostingActivityHelper instance = newInstance(userSessionRepositoryProvider.get(), categorizationRepositoryProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get(), postingDraftRepositoryProvider.get(), logServiceProvider.get(), abTestServiceProvider.get());
        return instance;
    }

    /**
     * Only forwards the same seven providers, in the same order, to the constructor.
     */
    public static RcUploadPostingActivityHelperFactory create(Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<CategorizationRepository> categorizationRepositoryProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostingDraftRepository> postingDraftRepositoryProvider, Provider<LogService> logServiceProvider, Provider<ABTestService> abTestServiceProvider) {
        return new RcUploadPostingActivityHelperFactory(userSessionRepositoryProvider, categorizationRepositoryProvider, postExecutionThreadProvider, threadExecutorProvider, postingDraftRepositoryProvider, logServiceProvider, abTestServiceProvider);
    }

    /**
     * Single construction path used by get() and by direct callers; a change to the helper's
     * constructor parameters needs matching changes here, in get() and in create.
     */
    public static RcUploadPostingActivityHelper newInstance(UserSessionRepository userSessionRepository, CategorizationRepository categorizationRepository, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor, PostingDraftRepository postingDraftRepository, LogService logService, ABTestService abTestService) {
        return new RcUploadPostingActivityHelper(userSessionRepository, categorizationRepository, postExecutionThread, threadExecutor, postingDraftRepository, logService, abTestService);
    }
}
