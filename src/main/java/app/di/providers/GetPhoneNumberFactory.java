/*
 * Builds the GetPhoneNumber use case. get() takes a ProfileRepository and an
 * AdItemParamsRepository from its providers and passes them, with the held ServiceModule, to
 * provideGetPhoneNumber. That method asks createGetPhoneNumber to build the use case and rejects
 * null. Each get() reaches the module again.
 */
package app.di.providers;

import com.syletia.panamera.domain.buyers.addetails.repository.AdItemParamsRepository;
import com.syletia.panamera.domain.buyers.addetails.usecase.GetPhoneNumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.domain.repository.ProfileRepository;

public final class GetPhoneNumberFactory implements Factory<GetPhoneNumber> {
  private final ServiceModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AdItemParamsRepository> adItemParamsRepositoryProvider;

  public GetPhoneNumberFactory(ServiceModule module,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AdItemParamsRepository> adItemParamsRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.adItemParamsRepositoryProvider = adItemParamsRepositoryProvider;
  }

  public static GetPhoneNumberFactory create(ServiceModule module,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AdItemParamsRepository> adItemParamsRepositoryProvider) {
    return new GetPhoneNumberFactory(module, profileRepositoryProvider,
        adItemParamsRepositoryProvider);
  }

  /**
   * The repositories go to createGetPhoneNumber in the order profile, then ad item params. Null
   * arguments are not checked here, but a null return throws NullPointerException.
   */
  public static GetPhoneNumber provideGetPhoneNumber(ServiceModule module,
      ProfileRepository profileRepository, AdItemParamsRepository adItemParamsRepository) {
    return Preconditions
            .checkNotNull(
                    module.createGetPhoneNumber(profileRepository,adItemParamsRepository),
                    "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetPhoneNumber get() {
    // The profile repository provider is asked before the ad item params provider.
    return provideGetPhoneNumber(module, profileRepositoryProvider.get(),
        adItemParamsRepositoryProvider.get());
  }
}
