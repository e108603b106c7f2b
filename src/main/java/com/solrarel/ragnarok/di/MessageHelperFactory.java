/*
 * Supplies MessageHelper by passing the MessageHelperImpl it receives through ChatModule's
 * provideMessageHelper and returning that impl. get takes a fresh value from the provider each
 * time and delegates to the static method.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.data.util.MessageHelperImpl;
import com.solrarel.ragnarok.domain.utils.MessageHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageHelperFactory implements Factory<MessageHelper> {
  private final ChatModule module;

  /**
   * The returned helper comes straight from here; this class keeps none between calls.
   */
  private final Provider<MessageHelperImpl> messageHelperImplProvider;

  public MessageHelperFactory(ChatModule module,
      Provider<MessageHelperImpl> messageHelperImplProvider) {
    this.module = module;
    this.messageHelperImplProvider = messageHelperImplProvider;
  }

  public static MessageHelperFactory create(ChatModule module,
      Provider<MessageHelperImpl> messageHelperImplProvider) {
    return new MessageHelperFactory(module, messageHelperImplProvider);
  }

  public static MessageHelper provideMessageHelper(ChatModule instance,
      MessageHelperImpl messageHelperImpl) {
    // The bound implementation itself is provided; the module call's result is not used.
    instance.provideMessageHelper(messageHelperImpl);
    // Throws a NullPointerException with this message on a null impl, after the module call.
    return Preconditions.checkNotNull(messageHelperImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessageHelper get() {
    return provideMessageHelper(module, messageHelperImplProvider.get());
  }
}
