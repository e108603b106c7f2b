/*
 * Builds GetCurrentUserLocationUseCase instances for dagger from seven providers: thread executor,
 * post-execution thread, user session repository, place repository, place-path use case, location
 * use case and log service. The constructor and create only store the providers; nothing is
 * fetched until get(). get() reads every provider once per call and passes the values to
 * newInstance in the exact order of the use case's constructor. That constructor is protected, and
 * this class reaches it by sharing its package.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathUseCase;
import com.syletia.panamera.domain.common.service.repository.LogService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserSessionRepository;

public final class GetCurrentUserLocationUseCase_Factory implements Factory<GetCurrentUserLocationUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<PlacePathUseCase> placePathUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  /**
   * The log service is passed through to the use case like the other dependencies.
   */
  private final Provider<LogService> logServiceProvider;

  /**
   * Holds the providers without calling them, so building the factory does not build any
   * dependency.
   */
  public GetCurrentUserLocationUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<PlacePathUseCase> placePathUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<LogService> logServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.placePathUseCaseProvider = placePathUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.logServiceProvider = logServiceProvider;
  }

  /**
   * Same as the constructor, with the same parameter order.
   */
  public static GetCurrentUserLocationUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<PlacePathUseCase> placePathUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<LogService> logServiceProvider) {
    return new GetCurrentUserLocationUseCase_Factory(threadExecutorProvider,
        postExecutionThreadProvider, userSessionRepositoryProvider, placeRepositoryProvider,
        placePathUseCaseProvider, getLocationUseCaseProvider, logServiceProvider);
  }

  /**
   * Mirrors the use case constructor: getLocationUseCase comes after placePathUseCase here, even
   * though the use case declares its getLocationUseCase field first. The parameter types all
   * differ, so swapped arguments would not compile.
   */
  public static GetCurrentUserLocationUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserSessionRepository userSessionRepository,
      PlaceRepository placeRepository, PlacePathUseCase placePathUseCase,
      GetLocationUseCase getLocationUseCase, LogService logService) {
    return new GetCurrentUserLocationUseCase(threadExecutor, postExecutionThread, userSessionRepository, placeRepository, placePathUseCase, getLocationUseCase, logService);
  }

  /**
   * Each call yields a new use case. Whether its place-path and location use cases are shared with
   * other instances depends on the providers.
   */
  @Override
  public GetCurrentUserLocationUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userSessionRepositoryProvider.get(), placeRepositoryProvider.get(), placePathUseCaseProvider.get(), getLocationUseCaseProvider.get(), logServiceProvider.get());
  }
}
