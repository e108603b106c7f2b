/*
 * Yields DateTimeSlotListUseCaseV2 objects by taking a DateTimeSlotListInteractor from the
 * provider on each get() and passing it to the module's provideDateTimeSlotListUseCase, with a
 * null check on what comes back.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.booking.interactor.DateTimeSlotListInteractor;
import olx.com.autosposting.domain.usecase.booking.DateTimeSlotListUseCaseV2;

/**
 * Dagger factory for UseCaseModule.provideDateTimeSlotListUseCase: a DateTimeSlotListUseCaseV2 from the DateTimeSlotListInteractor of the given provider, asked again on
 * each get().
 */
public final class UseCaseModule_ProvideDateTimeSlotListUseCaseFactory implements Factory<DateTimeSlotListUseCaseV2> {
  private final UseCaseModule module;

  /**
   * Read only inside get(), and read again every time, so the factory holds no interactor between
   * calls.
   */
  private final Provider<DateTimeSlotListInteractor> dateTimeSlotListRepositoryProvider;

  public UseCaseModule_ProvideDateTimeSlotListUseCaseFactory(UseCaseModule module, Provider<DateTimeSlotListInteractor> dateTimeSlotListRepositoryProvider) {
    this.module = module;
    this.dateTimeSlotListRepositoryProvider = dateTimeSlotListRepositoryProvider;
  }

  @Override
  public DateTimeSlotListUseCaseV2 get() {
    return provideDateTimeSlotListUseCase(module, dateTimeSlotListRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideDateTimeSlotListUseCaseFactory create(UseCaseModule module, Provider<DateTimeSlotListInteractor> dateTimeSlotListRepositoryProvider) {
    return new UseCaseModule_ProvideDateTimeSlotListUseCaseFactory(module, dateTimeSlotListRepositoryProvider);
  }

  public static DateTimeSlotListUseCaseV2 provideDateTimeSlotListUseCase(UseCaseModule instance, DateTimeSlotListInteractor dateTimeSlotListRepository) {
    return Preconditions.checkNotNull(instance.provideDateTimeSlotListUseCase(dateTimeSlotListRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
