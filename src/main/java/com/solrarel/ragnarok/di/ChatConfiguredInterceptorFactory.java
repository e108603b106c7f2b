/*
 * Builds an OkHttp Interceptor from a base URL string, a headers map and a params map, each read
 * from its own provider. It passes the three to NetworkModule.provideQueryParamInterceptor and
 * null-checks the result before returning it.
 */
package com.solrarel.ragnarok.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class ChatConfiguredInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Map<String, String>> headersProvider;

  /**
   * headersProvider and paramsProvider have the same type, Map<String, String>. Swapping them in
   * the constructor or in create still compiles, but then feeds headers where params are expected
   * and params where headers are expected.
   */
  private final Provider<Map<String, String>> paramsProvider;

  public ChatConfiguredInterceptorFactory(NetworkModule module, Provider<String> baseUrlProvider,
      Provider<Map<String, String>> headersProvider, Provider<Map<String, String>> paramsProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.headersProvider = headersProvider;
    this.paramsProvider = paramsProvider;
  }

  public static ChatConfiguredInterceptorFactory create(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<Map<String, String>> headersProvider,
      Provider<Map<String, String>> paramsProvider) {
    return new ChatConfiguredInterceptorFactory(module, baseUrlProvider, headersProvider, paramsProvider);
  }

  public static Interceptor provideConfiguredInterceptor(NetworkModule instance, String baseUrl,
      Map<String, String> headers, Map<String, String> params) {
    return Preconditions.checkNotNull(instance.provideQueryParamInterceptor(baseUrl, headers, params), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Interceptor get() {
    // Java evaluates these arguments left to right, so the base URL provider runs first, then
    // headers, then params, on every call.
    return provideConfiguredInterceptor(module, baseUrlProvider.get(), headersProvider.get(), paramsProvider.get());
  }
}
