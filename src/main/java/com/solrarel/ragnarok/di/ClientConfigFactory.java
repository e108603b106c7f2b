/*
 * Supplies a LogService2 by asking ChatModule for it through getLogService each time get() runs,
 * and throws a NullPointerException instead of handing back null.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.api.logging.LogService2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientConfigFactory implements Factory<LogService2> {
  private final ChatModule module;

  public ClientConfigFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public LogService2 get() {
    return provideClientConfig(module);
  }

  public static ClientConfigFactory create(ChatModule module) {
    return new ClientConfigFactory(module);
  }

  /**
   * Static, so a value can be produced without a factory instance. Nothing is cached, so each call
   * repeats the module call.
   */
  public static LogService2 provideClientConfig(ChatModule instance) {
    return Preconditions.checkNotNull(instance.getLogService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
