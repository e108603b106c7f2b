/*
 * Creates UpdateLocalProfileUseCase instances for Dagger from seven Providers: executor,
 * post-execution thread, profile repository, favourites repository, session repository, KYC status
 * helper and event bus. get() resolves each Provider on every call and passes the values to
 * newInstance, which calls the public constructor. create() builds the factory itself from the
 * same seven Providers. No instance is kept, so each get() returns a new use case.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.users.common.helper.KycStatusUpdateHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.utils.EventBus;

public final class UpdateLocalProfileUseCase_Factory
    implements Factory<UpdateLocalProfileUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Source of the user's own profile and counters inside the use case.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Source of the favourite ad and user id sets that the use case zips in.
   */
  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  /**
   * Used by the use case both to read the logged-in id and user and to store the refreshed user
   * and counters.
   */
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  /**
   * The use case calls this to relax the conversation restriction for KYC-verified users.
   */
  private final Provider<KycStatusUpdateHelper> kycStatusUpdateHelperProvider;

  /**
   * Channel on which the use case posts counter and KYC update events.
   */
  private final Provider<EventBus> eventBusProvider;

  public UpdateLocalProfileUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<KycStatusUpdateHelper> kycStatusUpdateHelperProvider,
      Provider<EventBus> eventBusProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.kycStatusUpdateHelperProvider = kycStatusUpdateHelperProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public UpdateLocalProfileUseCase get() {
    // Providers are resolved in constructor parameter order, with the KYC helper before the event
    // bus. Every parameter has a distinct type, so a wrong order fails to compile rather than
    // silently mixing up dependencies.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        profileRepositoryProvider.get(),
        favouritesRepositoryProvider.get(),
        userSessionRepositoryProvider.get(),
        kycStatusUpdateHelperProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Static entry point that wraps the seven Providers in a new factory; none of them is resolved
   * here.
   */
  public static UpdateLocalProfileUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<KycStatusUpdateHelper> kycStatusUpdateHelperProvider,
      Provider<EventBus> eventBusProvider) {
    return new UpdateLocalProfileUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        profileRepositoryProvider,
        favouritesRepositoryProvider,
        userSessionRepositoryProvider,
        kycStatusUpdateHelperProvider,
        eventBusProvider);
  }

  /**
   * Direct construction path from resolved values. get() delegates here, so the seven-argument
   * constructor call appears only once.
   */
  public static UpdateLocalProfileUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ProfileRepository profileRepository,
      FavouritesRepository favouritesRepository,
      UserSessionRepository userSessionRepository,
      KycStatusUpdateHelper kycStatusUpdateHelper,
      EventBus eventBus) {
    return new UpdateLocalProfileUseCase(
        threadExecutor,
        postExecutionThread,
        profileRepository,
        favouritesRepository,
        userSessionRepository,
        kycStatusUpdateHelper,
        eventBus);
  }
}
