package olx.com.delorean.view.filter.sorting;

import g.b;

import olx.com.delorean.domain.sorting.filter.presenter.SingleOptionSelectorPresenter;

/**
 * Sets the presenter field directly, so that field must not be private.
 */
public final class SingleOptionSelectorActivity_MembersInjector implements b<SingleOptionSelectorActivity> {
  public static void injectPresenter(SingleOptionSelectorActivity instance,
      SingleOptionSelectorPresenter presenter) {
    instance.presenter = presenter;
  }
}
