/*
 * Supplies ChatDatabase by handing a Context and a ChatDatabaseCallback to ChatModule2's
 * provideChatDatabase and returning what it builds. Unlike the pass-through factories, callers
 * receive the module's own result.
 */
package com.solrarel.ragnarok.di;

import android.content.Context;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.core.data.database.ChatDatabaseCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatDatabaseFactory implements Factory<ChatDatabase> {
  private final ChatModule2 module;

  private final Provider<Context> contextProvider;

  private final Provider<ChatDatabaseCallback> chatDatabaseCallbackProvider;

  public ChatDatabaseFactory(
      ChatModule2 module,
      Provider<Context> contextProvider,
      Provider<ChatDatabaseCallback> chatDatabaseCallbackProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.chatDatabaseCallbackProvider = chatDatabaseCallbackProvider;
  }

  public static ChatDatabaseFactory create(
      ChatModule2 module,
      Provider<Context> contextProvider,
      Provider<ChatDatabaseCallback> chatDatabaseCallbackProvider) {
    return new ChatDatabaseFactory(module, contextProvider, chatDatabaseCallbackProvider);
  }

  public static ChatDatabase provideChatDatabase(ChatModule2 instance, Context context,
      ChatDatabaseCallback callback) {
    // A null database from the module fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideChatDatabase(context, callback), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatDatabase get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the callback
    // provider. Each get call asks both again and makes a new module call, with no caching here.
    return provideChatDatabase(module, contextProvider.get(), chatDatabaseCallbackProvider.get());
  }
}
