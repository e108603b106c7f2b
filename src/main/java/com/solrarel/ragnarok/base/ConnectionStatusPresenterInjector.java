package com.solrarel.ragnarok.base;

import com.solrarel.ragnarok.domain.connectionstatus.presenter.ConnectionStatusPresenter;

import dagger.MembersInjector;

public final class ConnectionStatusPresenterInjector
        implements MembersInjector<UnableToConnectFragment> {
  /**
   * Sets the presenter field directly, which same-package access permits.
   */
  public static void injectPresenter(
          UnableToConnectFragment instance, ConnectionStatusPresenter presenter) {
    instance.presenter = presenter;
  }
}
