/*
 * Produces a PostingExperimentConfigClient through createPostingExperimentConfigClient, from the
 * same three kinds of input that PostingClientFactory uses: an ApiClientConfig, a File and an
 * ApiConfigSource. The two factories hold separate providers, so they share an input only if the
 * same provider objects are passed to both create calls.
 */
package app.di.providers;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;

import com.syletia.panamera.data.seller.network_client.PostingExperimentConfigClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.io.File;

public final class PostingExperimentConfigClientFactory implements Factory<PostingExperimentConfigClient> {
  private final AppModule module;

  private final Provider<ApiClientConfig> clientProvider;

  private final Provider<File> fileProvider;

  private final Provider<ApiConfigSource> configProvider;

  public PostingExperimentConfigClientFactory(AppModule module,
      Provider<ApiClientConfig> clientProvider, Provider<File> fileProvider,
      Provider<ApiConfigSource> configProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.fileProvider = fileProvider;
    this.configProvider = configProvider;
  }

  public static PostingExperimentConfigClientFactory create(AppModule module,
      Provider<ApiClientConfig> clientProvider, Provider<File> fileProvider,
      Provider<ApiConfigSource> configProvider) {
    return new PostingExperimentConfigClientFactory(module, clientProvider, fileProvider, configProvider);
  }

  /**
   * Inputs go to the module in the order config, file, source. Its return value, not any input, is
   * the result, and null is rejected with NullPointerException.
   */
  public static PostingExperimentConfigClient providePostingExperimentConfigClient(
      AppModule instance, ApiClientConfig clientConfig, File file, ApiConfigSource configSource) {
    return Preconditions.checkNotNull(instance.createPostingExperimentConfigClient(clientConfig, file, configSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PostingExperimentConfigClient get() {
    // Each provider is called once, left to right, per request.
    return providePostingExperimentConfigClient(module, clientProvider.get(), fileProvider.get(), configProvider.get());
  }
}
