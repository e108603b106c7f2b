/*
 * Supplies the LinkAccountContext returned by ApplicationModule.createLinkAccountContext, calling
 * the module on each get and rejecting a null result with NullPointerException.
 */
package app.di.providers;

import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkAccountContextFactory implements Factory<LinkAccountContext> {
  private final ApplicationModule module;

  public LinkAccountContextFactory(ApplicationModule module) {
    this.module = module;
  }

  public static LinkAccountContextFactory create(ApplicationModule module) {
    return new LinkAccountContextFactory(module);
  }

  /**
   * No other dependencies are taken, so everything the context needs has to come from the module
   * instance itself.
   */
  public static LinkAccountContext provideLinkAccountContext(ApplicationModule module) {
    return Preconditions.checkNotNull(module.createLinkAccountContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LinkAccountContext get() {
    return provideLinkAccountContext(module);
  }

}
