/*
 * Supplies a GetUserBookingDetailUseCase by delegating to
 * UseCaseModule.provideUserBookingDetailUseCase. On each get() call it pulls a
 * UserBookingDetailInteractor from the stored provider and passes it, with the module, to the
 * static method. That method throws a NullPointerException through Preconditions.checkNotNull if
 * the module returns null.
 */
package olx.com.autosposting.di.module;




import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.autosposting.domain.booking.interactor.UserBookingDetailInteractor;
import olx.com.autosposting.domain.usecase.booking.GetUserBookingDetailUseCase;

public final class ProvideUserBookingDetailUseCaseFactory
    implements Factory<GetUserBookingDetailUseCase> {
  private final UseCaseModule module;

  /**
   * Queried on every get() call, since the factory keeps no instance between calls; whether the
   * interactor is shared or new depends on this provider.
   */
  private final Provider<UserBookingDetailInteractor> providerProvider;

  public ProvideUserBookingDetailUseCaseFactory(UseCaseModule module,
      Provider<UserBookingDetailInteractor> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ProvideUserBookingDetailUseCaseFactory create(
      UseCaseModule module, Provider<UserBookingDetailInteractor> providerProvider) {
    return new ProvideUserBookingDetailUseCaseFactory(module, providerProvider);
  }

  /**
   * Static, so code that already holds a module and an interactor can get the use case without
   * building a factory or a provider.
   */
  public static GetUserBookingDetailUseCase provideUserBookingDetailUseCase(
      UseCaseModule instance, UserBookingDetailInteractor provider) {
    GetUserBookingDetailUseCase provideInstance =
        instance.provideUserBookingDetailUseCase(provider);
    // The message says the provides method may not return null. The module's reference is returned
    // as is, and the result of Preconditions.checkNotNull is not used.
    Preconditions.checkNotNull(provideInstance,
        "Cannot return null from a non-@Nullable @Provides method");
    return provideInstance;
  }

  @Override
  public GetUserBookingDetailUseCase get() {
    // The provider is read before the module method runs, so a failure inside the provider stops
    // get() before the module is called.
    return provideUserBookingDetailUseCase(module, providerProvider.get());
  }
}
