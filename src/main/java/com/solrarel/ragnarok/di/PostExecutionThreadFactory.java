package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.data.executor.UIThread;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes the UIThread from threadProvider as a PostExecutionThread. That same object is
 * returned, not anything built by the module.
 */
public final class PostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ChatModule module;
  private final Provider<UIThread> threadProvider;

  public PostExecutionThreadFactory(ChatModule module, Provider<UIThread> threadProvider) {
    this.module = module;
    this.threadProvider = threadProvider;
  }

  public static PostExecutionThreadFactory create(ChatModule module,
      Provider<UIThread> threadProvider) {
    return new PostExecutionThreadFactory(module, threadProvider);
  }

  public static PostExecutionThread providePostExecutionThread(ChatModule instance,
      UIThread thread) {
    // The module call's result is not used; the thread itself is returned.
    instance.provideUiThread(thread);
    // provideUiThread has already run with thread, so a null thread reaches the module before this
    // check fails.
    return Preconditions.checkNotNull(thread, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PostExecutionThread get() {
    return providePostExecutionThread(module, threadProvider.get());
  }
}
