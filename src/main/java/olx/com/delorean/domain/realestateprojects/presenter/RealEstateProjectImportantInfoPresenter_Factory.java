package olx.com.delorean.domain.realestateprojects.presenter;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetProjectImportantInfoUseCase;

/**
 * Builds important-info presenters from one use case source, which is read again on every get
 * call, so each call returns a new presenter.
 */
public final class RealEstateProjectImportantInfoPresenter_Factory implements c<RealEstateProjectImportantInfoPresenter> {
  private final a<RealEstateProjectGetProjectImportantInfoUseCase> projectInfoUseCaseProvider;

  public RealEstateProjectImportantInfoPresenter_Factory(a<RealEstateProjectGetProjectImportantInfoUseCase> projectInfoUseCaseProvider) {
    this.projectInfoUseCaseProvider = projectInfoUseCaseProvider;
  }

  @Override
  public RealEstateProjectImportantInfoPresenter get() {
    return newInstance(projectInfoUseCaseProvider.get());
  }

  public static RealEstateProjectImportantInfoPresenter_Factory create(a<RealEstateProjectGetProjectImportantInfoUseCase> projectInfoUseCaseProvider) {
    return new RealEstateProjectImportantInfoPresenter_Factory(projectInfoUseCaseProvider);
  }

  /**
   * Builds a presenter directly from a ready use case, without the source.
   */
  public static RealEstateProjectImportantInfoPresenter newInstance(RealEstateProjectGetProjectImportantInfoUseCase projectInfoUseCase) {
    return new RealEstateProjectImportantInfoPresenter(projectInfoUseCase);
  }
}
