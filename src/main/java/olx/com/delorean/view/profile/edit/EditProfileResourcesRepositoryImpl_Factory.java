/*
 * Dagger factory that builds a new EditProfileResourcesRepositoryImpl on every get call, taking
 * the Context from the injected provider at that moment.
 */
package olx.com.delorean.view.profile.edit;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileResourcesRepositoryImpl_Factory
    implements Factory<EditProfileResourcesRepositoryImpl> {
  @Override
  public EditProfileResourcesRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * The provider is read in get, not in the constructor, so the Context is fetched again for each
   * instance.
   */
  private final Provider<Context> contextProvider;

  public EditProfileResourcesRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static EditProfileResourcesRepositoryImpl_Factory create(
     Provider<Context> contextProvider) {
    return new EditProfileResourcesRepositoryImpl_Factory(contextProvider);
  }

  /**
   * Builds the repository directly from a Context the caller already holds, with no provider
   * involved.
   */
  public static EditProfileResourcesRepositoryImpl newInstance(Context context) {
    return new EditProfileResourcesRepositoryImpl(context);
  }
}
