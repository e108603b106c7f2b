/*
 * Dagger members injector for InventoryFragment, built like the inbox injector above but with two
 * providers. injectMembers takes one instance from each provider and assigns them to the
 * fragment's presenter and chatLauncher fields, while create only wraps the constructor.
 */
package com.solrarel.ragnarok.ui.b2c.fragments;

import com.solrarel.ragnarok.domain.b2cinbox.presenter.InventoryPresenter;
import javax.inject.Provider;
import com.solrarel.ragnarok.ui.utils.ChatAttachmentPresenter;

public final class InventoryFragmentMembersInjector implements dagger.MembersInjector<InventoryFragment> {
  private final Provider<InventoryPresenter> presenterProvider;

  private final Provider<ChatAttachmentPresenter> viewUtilsProvider;

  public InventoryFragmentMembersInjector(
      Provider<InventoryPresenter> presenterProvider,
      Provider<ChatAttachmentPresenter> viewUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.viewUtilsProvider = viewUtilsProvider;
  }

  public static dagger.MembersInjector<InventoryFragment> create(
      Provider<InventoryPresenter> presenterProvider,
      Provider<ChatAttachmentPresenter> viewUtilsProvider) {
    return new InventoryFragmentMembersInjector(presenterProvider, viewUtilsProvider);
  }

  @Override
  public void injectMembers(InventoryFragment instance) {
    // Values are fetched from the providers at injection time, once per call, in the order
    // presenter then chat launcher.
    injectPresenter(instance, presenterProvider.get());
    injectViewUtils(instance, viewUtilsProvider.get());
  }

  public static void injectPresenter(InventoryFragment instance, InventoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewUtils(
      InventoryFragment instance, ChatAttachmentPresenter viewUtils) {
    instance.chatLauncher = viewUtils;
  }
}
