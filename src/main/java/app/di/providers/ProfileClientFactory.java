/*
 * Creates a ProfileClient through ServiceModule.createProfileClient from an ApiClientConfig, a
 * File and an ApiConfigSource. Each get() call reads the three providers in that order and passes
 * the values to the static provide method, which can also be called without a factory instance.
 * create only captures the providers for later use.
 */
package app.di.providers;

import com.syletia.panamera.data.users.profile.network_client.ProfileClient;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.ApiClientConfig;
import app.network.ApiConfigSource;

public final class ProfileClientFactory implements Factory<ProfileClient> {
    private final ServiceModule module;
    /**
     * Supplies the ApiClientConfig that is passed first to createProfileClient.
     */
    private final Provider<ApiClientConfig> searchConfigProvider;
    private final Provider<File> fileProvider;
    private final Provider<ApiConfigSource> clientConfigProvider;

    public ProfileClientFactory(ServiceModule module, Provider<ApiClientConfig> searchConfigProvider,
                                Provider<File> fileProvider, Provider<ApiConfigSource> clientConfigProvider) {
        this.module = module;
        this.searchConfigProvider = searchConfigProvider;
        this.fileProvider = fileProvider;
        this.clientConfigProvider = clientConfigProvider;
    }

    @Override
    public ProfileClient get() {
        return provideProfileClient(module, searchConfigProvider.get(), fileProvider.get(), clientConfigProvider.get());
    }

    public static ProfileClientFactory create(ServiceModule module, Provider<ApiClientConfig> searchConfigProvider,
                                              Provider<File> fileProvider, Provider<ApiConfigSource> clientConfigProvider) {
        return new ProfileClientFactory(module, searchConfigProvider, fileProvider, clientConfigProvider);
    }

    public static ProfileClient provideProfileClient(ServiceModule instance, ApiClientConfig searchConfig,
                                                     File file, ApiConfigSource apiConfigSource) {
        // The client is built anew on each call and must not be null; a null return raises a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.createProfileClient(searchConfig, file, apiConfigSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
