/*
 * Builds InventoryPresenter instances for Dagger injection by holding one javax.inject Provider
 * for each of the presenter's eleven constructor dependencies. get() asks every provider for a
 * value at call time and hands the values to newInstance, which calls the presenter constructor.
 * create() is the static way to obtain a factory from the providers. Whether each dependency is
 * shared or freshly made depends on its provider, not on this class.
 */
package com.solrarel.ragnarok.domain.b2cinbox.presenter;

import com.solrarel.ragnarok.domain.b2cinbox.interactor.DeleteAdBasedConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetAdBasedConversations;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetHighOfferAdBasedConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetImportantAdBasedConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetNewConversationBasedOnAd;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetUnreadAdBasedConversations;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.MarkAdReadInAdBasedConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.OnCacheUpdate;
import com.solrarel.ragnarok.domain.inbox.interactor.UpdateConversationsTag;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.logging.LogService2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() always goes through newInstance, which uses new, so each call returns a distinct presenter
 * with its own observer state and CompositeDisposable.
 */
public final class InventoryPresenter_Factory implements Factory<InventoryPresenter> {
  /**
   * Each provider field is final and assigned once in the constructor, one per presenter
   * dependency.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LogService2> logServiceProvider;

  private final Provider<GetAdBasedConversations> getAdBasedConversationsProvider;

  private final Provider<GetNewConversationBasedOnAd> getNewConversationBasedOnAdProvider;

  private final Provider<GetHighOfferAdBasedConversation> highOfferAdBasedConversationProvider;

  private final Provider<GetImportantAdBasedConversation> importantAdBasedConversationProvider;

  private final Provider<MarkAdReadInAdBasedConversation> markAdReadInAdBasedConversationProvider;

  private final Provider<DeleteAdBasedConversation> deleteAdBasedConversationProvider;

  private final Provider<UpdateConversationsTag> updateConversationsTagProvider;

  private final Provider<GetUnreadAdBasedConversations> getUnreadAdBasedConversationsProvider;

  private final Provider<OnCacheUpdate> onCacheUpdateProvider;

  /**
   * Parameters follow the presenter constructor's order. All eleven types are distinct, so a
   * misplaced provider fails to compile rather than being swapped silently.
   */
  public InventoryPresenter_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LogService2> logServiceProvider,
      Provider<GetAdBasedConversations> getAdBasedConversationsProvider,
      Provider<GetNewConversationBasedOnAd> getNewConversationBasedOnAdProvider,
      Provider<GetHighOfferAdBasedConversation> highOfferAdBasedConversationProvider,
      Provider<GetImportantAdBasedConversation> importantAdBasedConversationProvider,
      Provider<MarkAdReadInAdBasedConversation> markAdReadInAdBasedConversationProvider,
      Provider<DeleteAdBasedConversation> deleteAdBasedConversationProvider,
      Provider<UpdateConversationsTag> updateConversationsTagProvider,
      Provider<GetUnreadAdBasedConversations> getUnreadAdBasedConversationsProvider,
      Provider<OnCacheUpdate> onCacheUpdateProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.logServiceProvider = logServiceProvider;
    this.getAdBasedConversationsProvider = getAdBasedConversationsProvider;
    this.getNewConversationBasedOnAdProvider = getNewConversationBasedOnAdProvider;
    this.highOfferAdBasedConversationProvider = highOfferAdBasedConversationProvider;
    this.importantAdBasedConversationProvider = importantAdBasedConversationProvider;
    this.markAdReadInAdBasedConversationProvider = markAdReadInAdBasedConversationProvider;
    this.deleteAdBasedConversationProvider = deleteAdBasedConversationProvider;
    this.updateConversationsTagProvider = updateConversationsTagProvider;
    this.getUnreadAdBasedConversationsProvider = getUnreadAdBasedConversationsProvider;
    this.onCacheUpdateProvider = onCacheUpdateProvider;
  }

  @Override
  public InventoryPresenter get() {
    // Providers are queried in parameter order on every call. If one throws, no presenter is built
    // and the exception propagates out of get().
    return newInstance(
        postExecutionThreadProvider.get(),
        logServiceProvider.get(),
        getAdBasedConversationsProvider.get(),
        getNewConversationBasedOnAdProvider.get(),
        highOfferAdBasedConversationProvider.get(),
        importantAdBasedConversationProvider.get(),
        markAdReadInAdBasedConversationProvider.get(),
        deleteAdBasedConversationProvider.get(),
        updateConversationsTagProvider.get(),
        getUnreadAdBasedConversationsProvider.get(),
        onCacheUpdateProvider.get());
  }

  /**
   * Only wraps the constructor; it neither caches nor checks the providers it is given.
   */
  public static InventoryPresenter_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LogService2> logServiceProvider,
      Provider<GetAdBasedConversations> getAdBasedConversationsProvider,
      Provider<GetNewConversationBasedOnAd> getNewConversationBasedOnAdProvider,
      Provider<GetHighOfferAdBasedConversation> highOfferAdBasedConversationProvider,
      Provider<GetImportantAdBasedConversation> importantAdBasedConversationProvider,
      Provider<MarkAdReadInAdBasedConversation> markAdReadInAdBasedConversationProvider,
      Provider<DeleteAdBasedConversation> deleteAdBasedConversationProvider,
      Provider<UpdateConversationsTag> updateConversationsTagProvider,
      Provider<GetUnreadAdBasedConversations> getUnreadAdBasedConversationsProvider,
      Provider<OnCacheUpdate> onCacheUpdateProvider) {
    return new InventoryPresenter_Factory(
        postExecutionThreadProvider,
        logServiceProvider,
        getAdBasedConversationsProvider,
        getNewConversationBasedOnAdProvider,
        highOfferAdBasedConversationProvider,
        importantAdBasedConversationProvider,
        markAdReadInAdBasedConversationProvider,
        deleteAdBasedConversationProvider,
        updateConversationsTagProvider,
        getUnreadAdBasedConversationsProvider,
        onCacheUpdateProvider);
  }

  /**
   * Builds a presenter from already-resolved values, bypassing the providers, so it works outside
   * injection as well. The parameter names differ from the presenter's, but the order is the same.
   */
  public static InventoryPresenter newInstance(
      PostExecutionThread postExecutionThread,
      LogService2 logService,
      GetAdBasedConversations adBasedConversations,
      GetNewConversationBasedOnAd getNewConversationBasedOnAd,
      GetHighOfferAdBasedConversation highOfferAdBasedConversation,
      GetImportantAdBasedConversation importantAdBasedConversation,
      MarkAdReadInAdBasedConversation markAsIsReadInAdBased,
      DeleteAdBasedConversation deleteAdBasedConversation,
      UpdateConversationsTag updateTag,
      GetUnreadAdBasedConversations unreadAdBasedConversation,
      OnCacheUpdate onCacheUpdate) {
    // Maps each argument position for position onto InventoryPresenter's constructor, which starts
    // with postExecutionThread and ends with onCacheUpdate.
    return new InventoryPresenter(postExecutionThread, logService, adBasedConversations, getNewConversationBasedOnAd, highOfferAdBasedConversation, importantAdBasedConversation, markAsIsReadInAdBased, deleteAdBasedConversation, updateTag, unreadAdBasedConversation, onCacheUpdate);
  }
}
