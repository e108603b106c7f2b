/*
 * Builds GetUserLocationUseCase instances for dependency injection from eight providers: two
 * executors, the user session and place repositories, the place-path and location use cases, the
 * selected market and a log service. The constructor and create only store the providers. Each get
 * call pulls one value from every provider and hands them to newInstance, which calls the use case
 * constructor in the same parameter order. No state is kept between calls beyond the providers
 * themselves.
 */
package com.syletia.panamera.domain.buyers.location.usecase;

import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserSessionRepository;

public final class GetUserLocationUseCase_Factory implements Factory<GetUserLocationUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<PlacePathUseCase> placePathUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<SelectedMarket> selectedMarketProvider;

  private final Provider<LogService> logServiceProvider;

  /**
   * Only stores the providers and queries none of them here, so the dependencies are resolved
   * later, once for each get call.
   */
  public GetUserLocationUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<PlacePathUseCase> placePathUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<LogService> logServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.placePathUseCaseProvider = placePathUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.selectedMarketProvider = selectedMarketProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public GetUserLocationUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from the thread executor to the log service. A provider that throws stops the build before
    // any use case object exists.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userSessionRepositoryProvider.get(), placeRepositoryProvider.get(), placePathUseCaseProvider.get(), getLocationUseCaseProvider.get(), selectedMarketProvider.get(), logServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory around the same eight providers.
   */
  public static GetUserLocationUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<PlacePathUseCase> placePathUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<LogService> logServiceProvider) {
    return new GetUserLocationUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, userSessionRepositoryProvider, placeRepositoryProvider, placePathUseCaseProvider, getLocationUseCaseProvider, selectedMarketProvider, logServiceProvider);
  }

  /**
   * Lets callers build the use case from ready values without providers; the arguments are passed
   * by position, so their order must match the use case constructor.
   */
  public static GetUserLocationUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, UserSessionRepository userSessionRepository,
      PlaceRepository placeRepository, PlacePathUseCase placePathUseCase,
      GetLocationUseCase getLocationUseCase, SelectedMarket selectedMarket, LogService logService) {
    return new GetUserLocationUseCase(threadExecutor, postExecutionThread, userSessionRepository, placeRepository, placePathUseCase, getLocationUseCase, selectedMarket, logService);
  }
}
