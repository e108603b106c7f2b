/*
 * Dagger factory that builds an important-info presenter from a provider of the important-info use
 * case. get() reads the provider and constructs a new presenter on each call; newInstance does the
 * same from a ready use case.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetProjectImportantInfoUseCase;

public final class RealEstateProjectImportantInfoPresenter_Factory implements Factory<RealEstateProjectImportantInfoPresenter> {
  private final Provider<RealEstateProjectGetProjectImportantInfoUseCase> projectInfoUseCaseProvider;

  public RealEstateProjectImportantInfoPresenter_Factory(Provider<RealEstateProjectGetProjectImportantInfoUseCase> projectInfoUseCaseProvider) {
    this.projectInfoUseCaseProvider = projectInfoUseCaseProvider;
  }

  @Override
  public RealEstateProjectImportantInfoPresenter get() {
    // A new presenter is built on every call; only the provider decides whether the use case is
    // shared.
    return newInstance(projectInfoUseCaseProvider.get());
  }

  public static RealEstateProjectImportantInfoPresenter_Factory create(Provider<RealEstateProjectGetProjectImportantInfoUseCase> projectInfoUseCaseProvider) {
    return new RealEstateProjectImportantInfoPresenter_Factory(projectInfoUseCaseProvider);
  }

  public static RealEstateProjectImportantInfoPresenter newInstance(RealEstateProjectGetProjectImportantInfoUseCase projectInfoUseCase) {
    return new RealEstateProjectImportantInfoPresenter(projectInfoUseCase);
  }
}
