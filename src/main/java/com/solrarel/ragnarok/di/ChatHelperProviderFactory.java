/*
 * Supplies ChatDateFormatter by running the RagnarokDateFormatter it is given through ChatModule
 * and then returning that same formatter. create pairs the module with a provider, and get
 * combines them on each call.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.datetime.ChatDateFormatter;
import com.solrarel.ragnarok.ui.utils.RagnarokDateFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatHelperProviderFactory implements Factory<ChatDateFormatter> {
  private final ChatModule module;

  /**
   * Asked for a formatter on each get call; this class holds none itself.
   */
  private final Provider<RagnarokDateFormatter> ragnarokDateFormatterProvider;

  public ChatHelperProviderFactory(ChatModule module,
      Provider<RagnarokDateFormatter> ragnarokDateFormatterProvider) {
    this.module = module;
    this.ragnarokDateFormatterProvider = ragnarokDateFormatterProvider;
  }

  public static ChatHelperProviderFactory create(ChatModule module,
      Provider<RagnarokDateFormatter> ragnarokDateFormatterProvider) {
    return new ChatHelperProviderFactory(module, ragnarokDateFormatterProvider);
  }

  public static ChatDateFormatter provideChatDateFormatter(ChatModule instance,
      RagnarokDateFormatter ragnarokDateFormatter) {
    // The bound implementation itself is provided; the module call's result is not used.
    instance.provideChatDateFormatter(ragnarokDateFormatter);
    // The check follows the module call, so a null formatter still reaches
    // provideChatDateFormatter before the NullPointerException is thrown.
    return Preconditions.checkNotNull(ragnarokDateFormatter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatDateFormatter get() {
    return provideChatDateFormatter(module, ragnarokDateFormatterProvider.get());
  }
}
