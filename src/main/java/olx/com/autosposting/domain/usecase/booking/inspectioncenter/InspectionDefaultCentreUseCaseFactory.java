/*
 * Builds an InspectionDefaultCentreUseCase from an InspectionCenterInteractor taken from a
 * provider. get() reads the provider on each call and constructs a new use case through
 * newInspectionDefaultCentreUseCase. No state is shared between calls beyond the provider itself.
 */
package olx.com.autosposting.domain.usecase.booking.inspectioncenter;




import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.autosposting.domain.booking.interactor.inspectioncenter.InspectionCenterInteractor;

public final class InspectionDefaultCentreUseCaseFactory
    implements Factory<InspectionDefaultCentreUseCase> {
  private final Provider<InspectionCenterInteractor> inspectionCenterInteractorProvider;

  public InspectionDefaultCentreUseCaseFactory(
      Provider<InspectionCenterInteractor> inspectionCenterInteractorProvider) {
    this.inspectionCenterInteractorProvider = inspectionCenterInteractorProvider;
  }

  public static InspectionDefaultCentreUseCaseFactory create(
      Provider<InspectionCenterInteractor> inspectionCenterInteractorProvider) {
    return new InspectionDefaultCentreUseCaseFactory(inspectionCenterInteractorProvider);
  }

  public static InspectionDefaultCentreUseCase newInspectionDefaultCentreUseCase(
      InspectionCenterInteractor inspectionCenterInteractor) {
    return new InspectionDefaultCentreUseCase(inspectionCenterInteractor);
  }

  @Override
  public InspectionDefaultCentreUseCase get() {
    // A new use case per call; reuse of the interactor across use cases is decided by the
    // provider, not here.
    return newInspectionDefaultCentreUseCase(inspectionCenterInteractorProvider.get());
  }
}
