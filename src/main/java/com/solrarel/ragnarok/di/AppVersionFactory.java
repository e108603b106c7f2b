/*
 * Dagger factory that supplies the app version string from ChatModule.getAppVersion. If the module
 * returns null it throws NullPointerException instead of passing null on. Each get() asks the
 * module again.
 */
package com.solrarel.ragnarok.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppVersionFactory implements Factory<String> {
  private final ChatModule module;

  public AppVersionFactory(ChatModule module) {
    this.module = module;
  }

  public static AppVersionFactory create(ChatModule module) {
    return new AppVersionFactory(module);
  }

  public static String provideString(ChatModule instance) {
    return Preconditions.checkNotNull(instance.getAppVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideString(module);
  }
}
