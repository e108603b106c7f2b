package olx.com.delorean.view.profile.edit;

import android.content.Context;

import g.c.c;

import k.a.a;

/**
 * Each get call builds a new repository with a context freshly read from the provider, so
 * instances are not shared.
 */
public final class EditProfileResourcesRepositoryImpl_Factory
    implements c<EditProfileResourcesRepositoryImpl> {
  @Override
  public EditProfileResourcesRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  private final a<Context> contextProvider;

  public EditProfileResourcesRepositoryImpl_Factory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static EditProfileResourcesRepositoryImpl_Factory create(
      a<Context> contextProvider) {
    return new EditProfileResourcesRepositoryImpl_Factory(contextProvider);
  }

  /**
   * Builds a repository without the provider, for callers that already hold a context.
   */
  public static EditProfileResourcesRepositoryImpl newInstance(Context context) {
    return new EditProfileResourcesRepositoryImpl(context);
  }
}
