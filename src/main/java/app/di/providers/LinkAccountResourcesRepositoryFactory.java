/*
 * Exposes a LinkAccountResourcesImpl, obtained from viewProvider, as the
 * LinkAccountResourcesRepository binding, going through ApplicationModule rather than AppModule.
 */
package app.di.providers;

import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import olx.com.delorean.view.linkaccount.LinkAccountResourcesImpl;

public final class LinkAccountResourcesRepositoryFactory implements Factory<LinkAccountResourcesRepository> {
  private final ApplicationModule module;

  private final Provider<LinkAccountResourcesImpl> viewProvider;

  public LinkAccountResourcesRepositoryFactory(ApplicationModule module,
      Provider<LinkAccountResourcesImpl> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static LinkAccountResourcesRepositoryFactory create(ApplicationModule module,
      Provider<LinkAccountResourcesImpl> viewProvider) {
    return new LinkAccountResourcesRepositoryFactory(module, viewProvider);
  }

  /**
   * bindLinkAccountResourcesRepository receives the view first and its result is discarded. The
   * view object is then null-checked and returned unchanged, so the repository callers get is the
   * very instance viewProvider supplied.
   */
  public static LinkAccountResourcesRepository provideLinkAccountResourcesRepository(ApplicationModule instance,
      LinkAccountResourcesImpl view) {
    instance.bindLinkAccountResourcesRepository(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  @Override
  public LinkAccountResourcesRepository get() {
    // A fresh viewProvider.get() is made on each request.
    return provideLinkAccountResourcesRepository(module, viewProvider.get());
  }
}
