/*
 * Dagger factory that builds a new ReportContext on every get(), reading the Context from the
 * provider at that moment. newInstance builds one directly when a Context is already at hand, and
 * get() delegates to it.
 */
package com.solrarel.ragnarok.chat.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportContextFactory implements Factory<ReportContext> {

    private final Provider<Context> contextProvider;

    public ReportContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ReportContextFactory create(Provider<Context> contextProvider) {
        return new ReportContextFactory(contextProvider);
    }

    public static ReportContext newInstance(Context context) {
        return new ReportContext(context);
    }

    @Override
    public ReportContext get() {
        return newInstance(contextProvider.get());
    }
}
