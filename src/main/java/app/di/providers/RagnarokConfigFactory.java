/*
 * Holds a single ApplicationModule. get() goes through provideRagnarokConfig, which adds the null
 * check around getChatConfig.
 */
package app.di.providers;

import com.solrarel.ragnarok.chat.ReplyRestrictionChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ReplyRestrictionChecker from ApplicationModule.getChatConfig(), asked afresh on every get().
 */
public final class RagnarokConfigFactory implements Factory<ReplyRestrictionChecker> {
  private final ApplicationModule component;

  public RagnarokConfigFactory(ApplicationModule component) {
    this.component = component;
  }

  public static RagnarokConfigFactory create(ApplicationModule component) {
    return new RagnarokConfigFactory(component);
  }

  /**
   * Only null is rejected, with NullPointerException and the shown message. Any non-null
   * ReplyRestrictionChecker is returned as the module gives it.
   */
  public static ReplyRestrictionChecker provideRagnarokConfig(ApplicationModule instance) {
    return Preconditions
        .checkNotNull(
                instance.getChatConfig(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReplyRestrictionChecker get() {
    return provideRagnarokConfig(component);
  }
}
