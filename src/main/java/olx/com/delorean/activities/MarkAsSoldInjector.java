/*
 * Dagger members injector for MarkAsSoldActivity that assigns the GetAdUseCase directly to the
 * activity's getAdUseCase field.
 */
package olx.com.delorean.activities;

import dagger.MembersInjector;

import olx.com.delorean.domain.interactor.GetAdUseCase;

public final class MarkAsSoldInjector implements MembersInjector<MarkAsSoldActivity> {
  @Override
  public void injectMembers(MarkAsSoldActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGetAdUseCase(MarkAsSoldActivity instance, GetAdUseCase getAdUseCase) {
    instance.getAdUseCase = getAdUseCase;
  }
}
