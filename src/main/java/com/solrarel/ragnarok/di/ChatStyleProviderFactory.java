/*
 * Supplies ImageLoader by passing the GlideImageLoader it is given through ChatModule's
 * provideImageLoader and returning that loader. The static method works on its own for callers
 * holding a loader, and get wires it to the stored provider.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.ui.utils.image.ImageLoader;
import com.solrarel.ragnarok.ui.utils.factory.GlideImageLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatStyleProviderFactory implements Factory<ImageLoader> {
  private final ChatModule module;

  /**
   * Asked on each get call; no loader is cached in this factory.
   */
  private final Provider<GlideImageLoader> glideImageLoaderProvider;

  public ChatStyleProviderFactory(ChatModule module,
      Provider<GlideImageLoader> glideImageLoaderProvider) {
    this.module = module;
    this.glideImageLoaderProvider = glideImageLoaderProvider;
  }

  public static ChatStyleProviderFactory create(ChatModule module,
      Provider<GlideImageLoader> glideImageLoaderProvider) {
    return new ChatStyleProviderFactory(module, glideImageLoaderProvider);
  }

  public static ImageLoader provideImageLoader(ChatModule instance,
      GlideImageLoader glideImageLoader) {
    // The bound implementation itself is provided; the module call's result is not used.
    instance.provideImageLoader(glideImageLoader);
    // Reached only after the module call; a null loader throws a NullPointerException here.
    return Preconditions.checkNotNull(glideImageLoader, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(module, glideImageLoaderProvider.get());
  }
}
