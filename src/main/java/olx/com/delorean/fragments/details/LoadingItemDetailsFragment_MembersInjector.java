/*
 * Provides the static setter that puts a GetAdUseCaseForDetailPage instance into
 * LoadingItemDetailsFragment's field. The fragment requests injection in onCreate, and its
 * onResume and onPause calls rely on this field being set.
 */
package olx.com.delorean.fragments.details;

import dagger.MembersInjector;

import olx.com.delorean.domain.interactor.GetAdUseCaseForDetailPage;

public final class LoadingItemDetailsFragment_MembersInjector implements MembersInjector<LoadingItemDetailsFragment> {
  @Override
  public void injectMembers(LoadingItemDetailsFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGetAdUseCaseForDetailPage(LoadingItemDetailsFragment instance,
                                                   GetAdUseCaseForDetailPage getAdUseCaseForDetailPage) {
    instance.getAdUseCaseForDetailPage = getAdUseCaseForDetailPage;
  }
}
