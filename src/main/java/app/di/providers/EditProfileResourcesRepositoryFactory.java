/*
 * Exposes the injected EditProfileResourcesRepositoryImpl as EditProfileResourcesRepository by
 * calling ApplicationModule.bindEditProfileResourcesRepository with it and then returning that
 * same object.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import olx.com.delorean.domain.repository.EditProfileResourcesRepository;
import olx.com.delorean.view.profile.edit.EditProfileResourcesRepositoryImpl;

public final class EditProfileResourcesRepositoryFactory implements Factory<EditProfileResourcesRepository> {
  private final ApplicationModule module;

  /**
   * Source of the implementation; get asks it once per call.
   */
  private final Provider<EditProfileResourcesRepositoryImpl> viewProvider;

  public EditProfileResourcesRepositoryFactory(ApplicationModule module, Provider<EditProfileResourcesRepositoryImpl> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static EditProfileResourcesRepositoryFactory create(ApplicationModule module, Provider<EditProfileResourcesRepositoryImpl> viewProvider) {
    return new EditProfileResourcesRepositoryFactory(module, viewProvider);
  }

  /**
   * The module receives the implementation before the null check runs, so even a null value is
   * passed to bindEditProfileResourcesRepository before NullPointerException is raised; whatever
   * that method returns is ignored.
   */
  public static EditProfileResourcesRepository provideEditProfileResourcesRepository(ApplicationModule module, EditProfileResourcesRepositoryImpl view) {
    module.bindEditProfileResourcesRepository(view);
    return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EditProfileResourcesRepository get() {
    return provideEditProfileResourcesRepository(module, viewProvider.get());
  }

}
