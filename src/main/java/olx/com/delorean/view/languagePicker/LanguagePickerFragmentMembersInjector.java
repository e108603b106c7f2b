/*
 * Two static methods each write one dependency straight into a LanguagePickerFragment field, so
 * those fields must be visible from this package.
 */
package olx.com.delorean.view.languagePicker;

import dagger.MembersInjector;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.LanguagePickerPresenter;

public final class LanguagePickerFragmentMembersInjector implements MembersInjector<LanguagePickerFragment> {
  @Override
  public void injectMembers(LanguagePickerFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Replaces any presenter set earlier; the argument is stored as given, null included.
   */
  public static void injectPresenter(LanguagePickerFragment instance, LanguagePickerPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the tracking service as given and overwrites any earlier one.
   */
  public static void injectTrackingService(LanguagePickerFragment instance, TrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}
