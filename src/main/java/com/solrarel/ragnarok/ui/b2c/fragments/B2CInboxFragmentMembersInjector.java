/*
 * Dagger members injector for B2CInboxFragment. It holds three providers, and for each fragment
 * passed to injectMembers it asks each provider for one instance and writes that instance straight
 * into the fragment's fields inboxPresenter, chatLauncher and tracker. Each static inject method
 * sets a single field, so a caller can fill one field without going through the providers.
 */
package com.solrarel.ragnarok.ui.b2c.fragments;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import javax.inject.Provider;
import com.solrarel.ragnarok.domain.b2cinbox.presenter.B2CSellerInboxPresenter;
import com.solrarel.ragnarok.ui.utils.ChatAttachmentPresenter;

public final class B2CInboxFragmentMembersInjector implements dagger.MembersInjector<B2CInboxFragment> {
  private final Provider<B2CSellerInboxPresenter> presenterProvider;

  private final Provider<ChatAttachmentPresenter> viewUtilsProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public B2CInboxFragmentMembersInjector(
      Provider<B2CSellerInboxPresenter> presenterProvider,
      Provider<ChatAttachmentPresenter> viewUtilsProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.viewUtilsProvider = viewUtilsProvider;
    this.trackerProvider = trackerProvider;
  }

  public static dagger.MembersInjector<B2CInboxFragment> create(
      Provider<B2CSellerInboxPresenter> presenterProvider,
      Provider<ChatAttachmentPresenter> viewUtilsProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new B2CInboxFragmentMembersInjector(presenterProvider, viewUtilsProvider, trackerProvider);
  }

  @Override
  public void injectMembers(B2CInboxFragment instance) {
    // The providers are asked again on every call. Whether two fragments share a presenter depends
    // only on how those providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectViewUtils(instance, viewUtilsProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectPresenter(B2CInboxFragment instance, B2CSellerInboxPresenter presenter) {
    instance.inboxPresenter = presenter;
  }

  public static void injectViewUtils(
      B2CInboxFragment instance, ChatAttachmentPresenter viewUtils) {
    // The ChatAttachmentPresenter parameter named viewUtils is stored in the field chatLauncher;
    // the names differ but the type is the same.
    instance.chatLauncher = viewUtils;
  }

  public static void injectTracker(B2CInboxFragment instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
