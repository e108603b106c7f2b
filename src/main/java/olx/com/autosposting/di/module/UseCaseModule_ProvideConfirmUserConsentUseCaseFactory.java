/*
 * Wires ConfirmUserConsentUseCase into the graph. get() fetches a UserConsentInteractor from its
 * provider, hands it to the module's provideConfirmUserConsentUseCase and rejects a null answer
 * with a NullPointerException carrying the fixed message.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.usecase.inspection.ConfirmUserConsentUseCase;
import olx.com.autosposting.domain.userconsent.interactor.UserConsentInteractor;

/**
 * Dagger factory for UseCaseModule.provideConfirmUserConsentUseCase: a ConfirmUserConsentUseCase from the UserConsentInteractor of the given provider, asked again on
 * each get().
 */
public final class UseCaseModule_ProvideConfirmUserConsentUseCaseFactory implements Factory<ConfirmUserConsentUseCase> {
  private final UseCaseModule module;

  /**
   * Kept as a provider rather than an interactor, so the lookup is deferred until get() and
   * repeated on each call.
   */
  private final Provider<UserConsentInteractor> userConsentDataRepositoryProvider;

  public UseCaseModule_ProvideConfirmUserConsentUseCaseFactory(UseCaseModule module, Provider<UserConsentInteractor> userConsentDataRepositoryProvider) {
    this.module = module;
    this.userConsentDataRepositoryProvider = userConsentDataRepositoryProvider;
  }

  @Override
  public ConfirmUserConsentUseCase get() {
    return provideConfirmUserConsentUseCase(module, userConsentDataRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideConfirmUserConsentUseCaseFactory create(UseCaseModule module, Provider<UserConsentInteractor> userConsentDataRepositoryProvider) {
    return new UseCaseModule_ProvideConfirmUserConsentUseCaseFactory(module, userConsentDataRepositoryProvider);
  }

  public static ConfirmUserConsentUseCase provideConfirmUserConsentUseCase(UseCaseModule instance, UserConsentInteractor userConsentDataRepository) {
    // Callers that already hold an interactor can use this directly; the module's return value
    // passes through untouched unless it is null.
    return Preconditions.checkNotNull(instance.provideConfirmUserConsentUseCase(userConsentDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
