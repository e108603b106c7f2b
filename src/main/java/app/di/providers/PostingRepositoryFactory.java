/*
 * Serves PostingNetwork as the PostingRepository binding, handing back the exact instance
 * networkProvider returns on each get().
 */
package app.di.providers;

import com.syletia.panamera.data.seller.repository_impl.PostingNetwork;
import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostingRepositoryFactory implements Factory<PostingRepository> {
  private final AppModule module;

  private final Provider<PostingNetwork> networkProvider;

  public PostingRepositoryFactory(AppModule module, Provider<PostingNetwork> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  public static PostingRepositoryFactory create(AppModule module,
      Provider<PostingNetwork> networkProvider) {
    return new PostingRepositoryFactory(module, networkProvider);
  }

  /**
   * After bindPostingRepository runs on the network, its result is ignored, and the network itself
   * is checked for null and returned. A null argument throws NullPointerException instead of
   * yielding a null repository.
   */
  public static PostingRepository providePostingRepository(AppModule instance,
      PostingNetwork network) {
    instance.bindPostingRepository(network);
    Preconditions.checkNotNull(network, "Cannot return null from a non-@Nullable @Provides method");
    return network;
  }

  @Override
  public PostingRepository get() {
    return providePostingRepository(module, networkProvider.get());
  }
}
