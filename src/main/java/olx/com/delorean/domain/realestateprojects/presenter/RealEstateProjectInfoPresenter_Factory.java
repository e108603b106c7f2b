/*
 * Dagger factory for the project info presenter: get() reads the provider of the project info use
 * case on each call and passes it to newInstance, which constructs a new presenter.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetProjectInfoUseCase;

public final class RealEstateProjectInfoPresenter_Factory implements Factory<RealEstateProjectInfoPresenter> {
  private final Provider<RealEstateProjectGetProjectInfoUseCase> projectInfoUseCaseProvider;

  public RealEstateProjectInfoPresenter_Factory(Provider<RealEstateProjectGetProjectInfoUseCase> projectInfoUseCaseProvider) {
    this.projectInfoUseCaseProvider = projectInfoUseCaseProvider;
  }

  @Override
  public RealEstateProjectInfoPresenter get() {
    // Nothing is cached here, so each call returns a different presenter.
    return newInstance(projectInfoUseCaseProvider.get());
  }

  public static RealEstateProjectInfoPresenter_Factory create(Provider<RealEstateProjectGetProjectInfoUseCase> projectInfoUseCaseProvider) {
    return new RealEstateProjectInfoPresenter_Factory(projectInfoUseCaseProvider);
  }

  public static RealEstateProjectInfoPresenter newInstance(RealEstateProjectGetProjectInfoUseCase projectInfoUseCase) {
    return new RealEstateProjectInfoPresenter(projectInfoUseCase);
  }
}
