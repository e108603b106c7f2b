package com.solrarel.ragnarok.ui.b2c.fragments;

import com.solrarel.ragnarok.domain.b2cinbox.presenter.InventoryPresenter;
import com.solrarel.ragnarok.ui.utils.ChatAttachmentPresenter;

/**
 * The setters assign fields directly, so presenter and viewUtils on InventoryFragment must not be
 * private.
 */
public final class InventoryFragmentMembersInjector implements dagger.MembersInjector<InventoryFragment> {
  public static void injectPresenter(InventoryFragment instance, InventoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewUtils(
      InventoryFragment instance, ChatAttachmentPresenter viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
