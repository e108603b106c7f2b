package app.network;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ApiClientFactory {

    /**
     * Creates a service of the given class from the {@link ApiClientConfig} configuration, the {@link File} cache dir,
     * the regex patterns (applied to the {@link ApiConfigSource} only when it has no rules yet) and the extra params.
     */
    @SuppressWarnings("unchecked")
    public static <T> T create(final Class<T> serviceClass, final ApiClientConfig clientConfig,
                                final File cacheDir, final Map<String, List<String>> regexPatterns,
                                final ApiConfigSource configSource, final Map<String, String> extraParams) {
        // if no rules previously set
        if (configSource.getRules() == null || configSource.getRules().isEmpty()) {
            // Rules are kept once set, so later calls with other patterns change nothing. A set
            // but empty list counts as unset and is replaced.
            configSource.setRules(regexPatterns);
        }

        // A new component is built on every call, so each service gets its own Retrofit instance.
        return NetworkComponent.builder()
                .networkModule(new NetworkModule(clientConfig, cacheDir, configSource, extraParams))
                .build()
                .getRetrofit()
                .create(serviceClass);
    }
}
