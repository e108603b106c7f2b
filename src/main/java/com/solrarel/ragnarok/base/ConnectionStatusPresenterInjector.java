/*
 * Assigns a ConnectionStatusPresenter to an UnableToConnectFragment's unableToConnectPresenter
 * field; a later call overwrites the earlier presenter.
 */
package com.solrarel.ragnarok.base;

import com.solrarel.ragnarok.domain.connectionstatus.presenter.ConnectionStatusPresenter;

public final class ConnectionStatusPresenterInjector {
  public static void injectPresenter(
          UnableToConnectFragment instance, ConnectionStatusPresenter presenter) {
    instance.unableToConnectPresenter = presenter;
  }
}
