package olx.com.autosposting.domain.usecase.booking.inspectioncenter;

import g.c.c;

import olx.com.autosposting.domain.booking.interactor.inspectioncenter.InspectionCenterInteractor;

/**
 * Produces InspectionDefaultCentreUseCase around an InspectionCenterInteractor. Each get() makes a
 * new use case, using whatever interactor the provider yields at that moment.
 */
public final class InspectionDefaultCentreUseCaseFactory
    implements c<InspectionDefaultCentreUseCase> {
  private final k.a.a<InspectionCenterInteractor> inspectionCenterInteractorProvider;

  public InspectionDefaultCentreUseCaseFactory(
      k.a.a<InspectionCenterInteractor> inspectionCenterInteractorProvider) {
    this.inspectionCenterInteractorProvider = inspectionCenterInteractorProvider;
  }

  public static InspectionDefaultCentreUseCaseFactory create(
      k.a.a<InspectionCenterInteractor> inspectionCenterInteractorProvider) {
    return new InspectionDefaultCentreUseCaseFactory(inspectionCenterInteractorProvider);
  }

  /**
   * Static path for callers that already hold the interactor. It bypasses the provider.
   */
  public static InspectionDefaultCentreUseCase newInspectionDefaultCentreUseCase(
      InspectionCenterInteractor inspectionCenterInteractor) {
    return new InspectionDefaultCentreUseCase(inspectionCenterInteractor);
  }

  @Override
  public InspectionDefaultCentreUseCase get() {
    return newInspectionDefaultCentreUseCase(inspectionCenterInteractorProvider.get());
  }
}
