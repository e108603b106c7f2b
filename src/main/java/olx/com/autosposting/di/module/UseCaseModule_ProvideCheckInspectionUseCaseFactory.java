/*
 * Supplies CheckInspectionUseCase instances. Each get() asks the UserConsentInteractor provider
 * anew, passes the result to the module's provideCheckInspectionUseCase and lets only a non-null
 * use case through.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.usecase.inspection.CheckInspectionUseCase;
import olx.com.autosposting.domain.userconsent.interactor.UserConsentInteractor;

/**
 * Dagger factory for UseCaseModule.provideCheckInspectionUseCase: a CheckInspectionUseCase from the UserConsentInteractor of the given provider, asked again on
 * each get().
 */
public final class UseCaseModule_ProvideCheckInspectionUseCaseFactory implements Factory<CheckInspectionUseCase> {
  private final UseCaseModule module;

  private final Provider<UserConsentInteractor> userConsentDataRepositoryProvider;

  /**
   * Both arguments are stored as given with no null check; a null module or provider only surfaces
   * later, when get() dereferences it.
   */
  public UseCaseModule_ProvideCheckInspectionUseCaseFactory(UseCaseModule module, Provider<UserConsentInteractor> userConsentDataRepositoryProvider) {
    this.module = module;
    this.userConsentDataRepositoryProvider = userConsentDataRepositoryProvider;
  }

  @Override
  public CheckInspectionUseCase get() {
    return provideCheckInspectionUseCase(module, userConsentDataRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideCheckInspectionUseCaseFactory create(UseCaseModule module, Provider<UserConsentInteractor> userConsentDataRepositoryProvider) {
    return new UseCaseModule_ProvideCheckInspectionUseCaseFactory(module, userConsentDataRepositoryProvider);
  }

  public static CheckInspectionUseCase provideCheckInspectionUseCase(UseCaseModule instance, UserConsentInteractor userConsentDataRepository) {
    // Static so that the same null check applies whether the use case is built through get() or
    // directly from an interactor the caller already holds.
    return Preconditions.checkNotNull(instance.provideCheckInspectionUseCase(userConsentDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
