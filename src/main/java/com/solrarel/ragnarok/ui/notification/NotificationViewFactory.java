/*
 * Supplies ChatStatusGate instances to Dagger, building each one from a SearchFilter taken from
 * the stored provider.
 */
package com.solrarel.ragnarok.ui.notification;

import com.solrarel.ragnarok.search.SearchFilter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationViewFactory implements Factory<ChatStatusGate> {

    private final Provider<SearchFilter> dataProvider;

    public NotificationViewFactory(Provider<SearchFilter> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public static NotificationViewFactory create(Provider<SearchFilter> dataProvider) {
        return new NotificationViewFactory(dataProvider);
    }

    /**
     * Unlike the create overload above, which returns the factory, this one takes a resolved
     * SearchFilter and returns the gate itself.
     */
    public static ChatStatusGate create(SearchFilter data) {
        return new ChatStatusGate(data);
    }

    @Override
    public ChatStatusGate get() {
        // Resolves the SearchFilter again on every call and hands it to the static create.
        return create(dataProvider.get());
    }
}
