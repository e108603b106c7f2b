/*
 * Dagger factory that supplies ChatModule2's image hash string on each get(). It throws
 * NullPointerException rather than passing a null value on.
 */
package com.solrarel.ragnarok.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageHashFactory implements Factory<String> {
  private final ChatModule2 module;

  public ImageHashFactory(ChatModule2 module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideConfigString(module);
  }

  public static ImageHashFactory create(ChatModule2 module) {
    return new ImageHashFactory(module);
  }

  public static String provideConfigString(ChatModule2 instance) {
    return Preconditions.checkNotNull(instance.getImageHash(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
