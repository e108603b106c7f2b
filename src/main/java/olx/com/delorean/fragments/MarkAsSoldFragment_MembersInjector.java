/*
 * Dagger members injector for MarkAsSoldFragment: injectMembers leaves the instance unchanged, and
 * each static method writes one dependency straight into the fragment's package-private field. The
 * fragment calls into all three, starting with the buyer use case in onCreate.
 */
package olx.com.delorean.fragments;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;

import olx.com.delorean.domain.interactor.GetPossibleBuyersUseCase;
import olx.com.delorean.domain.interactor.MarkAsSoldUseCase;

public final class MarkAsSoldFragment_MembersInjector implements MembersInjector<MarkAsSoldFragment> {
  @Override
  public void injectMembers(MarkAsSoldFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGetPossibleBuyersUseCase(MarkAsSoldFragment instance,
      GetPossibleBuyersUseCase getPossibleBuyersUseCase) {
    instance.getPossibleBuyersUseCase = getPossibleBuyersUseCase;
  }

  public static void injectMarkAsSoldUseCase(MarkAsSoldFragment instance,
      MarkAsSoldUseCase markAsSoldUseCase) {
    instance.markAsSoldUseCase = markAsSoldUseCase;
  }

  public static void injectTrackingService(MarkAsSoldFragment instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}
