package olx.com.delorean.chat_v2;

import android.content.Context;

public final class ContextFactory implements g.c.c<ChatNotificationProvider> {
    private final k.a.a<Context> contextProvider;

    public ContextFactory(k.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(k.a.a<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    public static ChatNotificationProvider newInstance(Context context) {
        return new ChatNotificationProvider(context);
    }

    @Override
    public ChatNotificationProvider get() {
        // Resolves the Context on every call and builds a new ChatNotificationProvider each time;
        // nothing is cached here.
        return newInstance(contextProvider.get());
    }
}
