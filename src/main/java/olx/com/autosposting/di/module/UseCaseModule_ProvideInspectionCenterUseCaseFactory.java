/*
 * Creates InspectionCenterUseCase instances by pulling an InspectionCenterInteractor from the
 * provider on each get() and giving it to the module's provideInspectionCenterUseCase, which must
 * not return null.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.booking.interactor.inspectioncenter.InspectionCenterInteractor;
import olx.com.autosposting.domain.usecase.booking.inspectioncenter.InspectionCenterUseCase;

/**
 * Dagger factory for UseCaseModule.provideInspectionCenterUseCase: a InspectionCenterUseCase from the InspectionCenterInteractor of the given provider, asked again on
 * each get().
 */
public final class UseCaseModule_ProvideInspectionCenterUseCaseFactory implements Factory<InspectionCenterUseCase> {
  private final UseCaseModule module;

  private final Provider<InspectionCenterInteractor> inspectionCenterRepositoryProvider;

  /**
   * Plain assignment with no validation; create() calls this constructor and is the static way to
   * obtain the same factory.
   */
  public UseCaseModule_ProvideInspectionCenterUseCaseFactory(UseCaseModule module, Provider<InspectionCenterInteractor> inspectionCenterRepositoryProvider) {
    this.module = module;
    this.inspectionCenterRepositoryProvider = inspectionCenterRepositoryProvider;
  }

  @Override
  public InspectionCenterUseCase get() {
    // No instance is reused across calls here, since both the provider and the module method run
    // every time.
    return provideInspectionCenterUseCase(module, inspectionCenterRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideInspectionCenterUseCaseFactory create(UseCaseModule module, Provider<InspectionCenterInteractor> inspectionCenterRepositoryProvider) {
    return new UseCaseModule_ProvideInspectionCenterUseCaseFactory(module, inspectionCenterRepositoryProvider);
  }

  public static InspectionCenterUseCase provideInspectionCenterUseCase(UseCaseModule instance, InspectionCenterInteractor inspectionCenterRepository) {
    // checkNotNull passes a non-null use case straight back and throws with the quoted message for
    // null, so get() never yields null.
    return Preconditions.checkNotNull(instance.provideInspectionCenterUseCase(inspectionCenterRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
