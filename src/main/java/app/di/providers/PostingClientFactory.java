/*
 * Builds a PostingClient from an ApiClientConfig, a File and an ApiConfigSource via
 * AppModule.createPostingClient. Every get() resolves those three inputs again and asks the module
 * again.
 */
package app.di.providers;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;

import com.syletia.panamera.data.seller.network_client.PostingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.io.File;

public final class PostingClientFactory implements Factory<PostingClient> {
  private final AppModule module;

  private final Provider<ApiClientConfig> clientProvider;

  /**
   * The File comes from its own provider and is forwarded untouched; which file it is depends
   * entirely on the provider given at create time.
   */
  private final Provider<File> fileProvider;

  private final Provider<ApiConfigSource> configProvider;

  public PostingClientFactory(AppModule module, Provider<ApiClientConfig> clientProvider,
      Provider<File> fileProvider, Provider<ApiConfigSource> configProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.fileProvider = fileProvider;
    this.configProvider = configProvider;
  }

  public static PostingClientFactory create(AppModule module,
      Provider<ApiClientConfig> clientProvider, Provider<File> fileProvider,
      Provider<ApiConfigSource> configProvider) {
    return new PostingClientFactory(module, clientProvider, fileProvider, configProvider);
  }

  /**
   * The module result is returned after a null check, so a null client ends in
   * NullPointerException with the message.
   */
  public static PostingClient providePostingClient(AppModule instance,
      ApiClientConfig clientConfig, File file, ApiConfigSource configSource) {
    return Preconditions.checkNotNull(instance.createPostingClient(clientConfig, file, configSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PostingClient get() {
    return providePostingClient(module, clientProvider.get(), fileProvider.get(), configProvider.get());
  }
}
