/*
 * Builds a UserLoginClient from an ApiClientConfig, a File and an ApiConfigSource, each taken from
 * its provider and passed to AppModule.createUserLoginClient. Every get resolves the inputs and
 * calls the module again, so no client is kept here.
 */
package app.di.providers;

import com.syletia.panamera.data.users.auth.network_client.UserLoginClient;

import java.io.File;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserLoginClientFactory implements Factory<UserLoginClient> {
  private final AppModule module;

  private final Provider<ApiClientConfig> configProvider;

  private final Provider<File> fileProvider;

  private final Provider<ApiConfigSource> formProvider;

  public UserLoginClientFactory(AppModule module, Provider<ApiClientConfig> configProvider, Provider<File> fileProvider, Provider<ApiConfigSource> formProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.fileProvider = fileProvider;
    this.formProvider = formProvider;
  }

  public static UserLoginClientFactory create(AppModule module, Provider<ApiClientConfig> configProvider, Provider<File> fileProvider, Provider<ApiConfigSource> formProvider) {
    return new UserLoginClientFactory(module, configProvider, fileProvider, formProvider);
  }

  /**
   * The three values go to the module unchecked and in this order; only the returned client is
   * null-checked, and a null becomes NullPointerException with the given message.
   */
  public static UserLoginClient provideUserLoginClient(AppModule module, ApiClientConfig configProvider, File fileProvider, ApiConfigSource formProvider) {
    return Preconditions.checkNotNull(module.createUserLoginClient(configProvider, fileProvider, formProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserLoginClient get() {
    // Arguments are evaluated left to right, config then file then form, so a provider that throws
    // prevents the later providers and the module from being called.
    return provideUserLoginClient(module, configProvider.get(), fileProvider.get(), formProvider.get());
  }

}
