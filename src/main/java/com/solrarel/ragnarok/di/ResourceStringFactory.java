/*
 * Supplies a String taken from ChatModule.getFileProviderAuthority. It needs no inputs beyond the
 * module and throws a NullPointerException if the module returns null.
 */
package com.solrarel.ragnarok.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceStringFactory implements Factory<String> {
  private final ChatModule module;

  public ResourceStringFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module is asked again on each call, and the string is not stored here.
    return provideResourceString(module);
  }

  public static ResourceStringFactory create(ChatModule module) {
    return new ResourceStringFactory(module);
  }

  public static String provideResourceString(ChatModule instance) {
    return Preconditions.checkNotNull(instance.getFileProviderAuthority(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
