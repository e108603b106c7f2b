/*
 * Supplies RagnarokDateFormatter instances to Dagger, each built from the Context that the stored
 * provider returns at the moment get() is called.
 */
package com.solrarel.ragnarok.ui.utils;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttachmentViewFactory implements Factory<RagnarokDateFormatter> {

    private final Provider<Context> contextProvider;

    public AttachmentViewFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AttachmentViewFactory create(Provider<Context> contextProvider) {
        return new AttachmentViewFactory(contextProvider);
    }

    /**
     * Builds a formatter from a Context that is already resolved, so callers can skip the
     * provider.
     */
    public static RagnarokDateFormatter newInstance(Context context) {
        return new RagnarokDateFormatter(context);
    }

    @Override
    public RagnarokDateFormatter get() {
        // Constructs a new formatter on every call, because nothing is cached in this factory.
        return newInstance(contextProvider.get());
    }
}
