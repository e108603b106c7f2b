/*
 * Sets a FolderViewFragment's presenter field: injectMembers takes a FolderViewPresenter from the
 * stored provider on each call and passes it to the static injectPresenter, which assigns it
 * directly to the fragment.
 */
package olx.com.delorean.fragments.gallery;

import com.syletia.panamera.domain.seller.posting.presentation_impl.FolderViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolderViewFragment_MembersInjector implements MembersInjector<FolderViewFragment> {
  private final Provider<FolderViewPresenter> presenterProvider;

  public FolderViewFragment_MembersInjector(Provider<FolderViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FolderViewFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FolderViewFragment instance,
      FolderViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
