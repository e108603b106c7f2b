package com.solrarel.ragnarok.injection.interceptors;

import android.content.Context;

/**
 * Creates a new JwtAuthInterceptor on every get() and caches nothing.
 */
public final class JwtAuthInterceptorFactory implements g.c.c<JwtAuthInterceptor> {
    private final k.a.a<Context> contextProvider;
    private final k.a.a<f.j.f.f_2> gsonProvider;

    public JwtAuthInterceptorFactory(k.a.a<Context> contextProvider, k.a.a<f.j.f.f_2> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    public static JwtAuthInterceptorFactory create(k.a.a<Context> contextProvider, k.a.a<f.j.f.f_2> gsonProvider) {
        return new JwtAuthInterceptorFactory(contextProvider, gsonProvider);
    }

    /**
     * Builds the interceptor directly from a Context and gson, without any providers.
     */
    public static JwtAuthInterceptor newInstance(Context context, f.j.f.f_2 gson) {
        return new JwtAuthInterceptor(context, gson);
    }

    @Override
    public JwtAuthInterceptor get() {
        return newInstance(contextProvider.get(), gsonProvider.get());
    }
}
