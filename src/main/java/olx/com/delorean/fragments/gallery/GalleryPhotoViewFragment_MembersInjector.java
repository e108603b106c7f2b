/*
 * Fills a GalleryPhotoViewFragment's photoValidationAction field with a PhotoValidator:
 * injectMembers fetches one from the provider each time it runs and hands it to the static
 * injectPhotoValidationAction, which only assigns the field, so injecting twice replaces the
 * earlier value.
 */
package olx.com.delorean.fragments.gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.factory.PhotoValidator;

public final class GalleryPhotoViewFragment_MembersInjector implements MembersInjector<GalleryPhotoViewFragment> {
  private final Provider<PhotoValidator> photoValidationActionProvider;

  public GalleryPhotoViewFragment_MembersInjector(
      Provider<PhotoValidator> photoValidationActionProvider) {
    this.photoValidationActionProvider = photoValidationActionProvider;
  }

  @Override
  public void injectMembers(GalleryPhotoViewFragment instance) {
    injectPhotoValidationAction(instance, photoValidationActionProvider.get());
  }

  public static void injectPhotoValidationAction(GalleryPhotoViewFragment instance,
      PhotoValidator photoValidationAction) {
    instance.photoValidationAction = photoValidationAction;
  }
}
