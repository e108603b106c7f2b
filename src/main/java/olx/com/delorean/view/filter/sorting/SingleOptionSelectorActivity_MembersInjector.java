/*
 * Supplies the presenter to SingleOptionSelectorActivity by assigning the activity's
 * package-visible field directly.
 */
package olx.com.delorean.view.filter.sorting;

import dagger.MembersInjector;
import olx.com.delorean.domain.sorting.filter.presenter.SingleOptionSelectorPresenter;

public final class SingleOptionSelectorActivity_MembersInjector implements MembersInjector<SingleOptionSelectorActivity> {
  @Override
  public void injectMembers(SingleOptionSelectorActivity instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Overwrites any presenter already set on the instance.
   */
  public static void injectPresenter(SingleOptionSelectorActivity instance,
      SingleOptionSelectorPresenter presenter) {
    instance.presenter = presenter;
  }
}
