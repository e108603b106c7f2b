package olx.com.delorean.data.chat.repository;

import com.solrarel.ragnarok.chat.ChatMeetingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RagnarokDataRepository for Dagger. On each call get takes a ChatMeetingsProvider from its
 * Provider and passes it to newInstance, so every call returns a new repository; create and
 * newInstance are the static ways to get a factory or an instance directly.
 */
public final class RagnarokDataRepository_Factory implements Factory<RagnarokDataRepository> {
  private final Provider<ChatMeetingsProvider> chatMeetingsProvider;

  public RagnarokDataRepository_Factory(Provider<ChatMeetingsProvider> chatMeetingsProvider) {
    this.chatMeetingsProvider = chatMeetingsProvider;
  }

  @Override
  public RagnarokDataRepository get() {
    return newInstance(chatMeetingsProvider.get());
  }

  public static RagnarokDataRepository_Factory create(Provider<ChatMeetingsProvider> chatMeetingsProvider) {
    return new RagnarokDataRepository_Factory(chatMeetingsProvider);
  }

  public static RagnarokDataRepository newInstance(ChatMeetingsProvider chatMeetingsProvider) {
    return new RagnarokDataRepository(chatMeetingsProvider);
  }
}
