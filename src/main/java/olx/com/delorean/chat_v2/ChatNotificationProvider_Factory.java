/*
 * Dagger factory that builds ChatNotificationProvider from a Context provider. create and the
 * constructor only store the provider; get reads a Context from it on every call and passes it to
 * newInstance, so each get returns a new object.
 */
package olx.com.delorean.chat_v2;

import android.content.Context;

public final class ChatNotificationProvider_Factory implements dagger.internal.Factory<ChatNotificationProvider> {
    private final javax.inject.Provider<Context> contextProvider;

    public ChatNotificationProvider_Factory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ChatNotificationProvider_Factory create(javax.inject.Provider<Context> contextProvider) {
        return new ChatNotificationProvider_Factory(contextProvider);
    }

    public static ChatNotificationProvider newInstance(Context context) {
        return new ChatNotificationProvider(context);
    }

    @Override
    public ChatNotificationProvider get() {
        return newInstance(contextProvider.get());
    }
}
