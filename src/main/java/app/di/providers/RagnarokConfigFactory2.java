/*
 * Supplies a ChatMeetingsProvider by asking the held ApplicationModule's getChatClient on each
 * get(), turning a null into a NullPointerException.
 */
package app.di.providers;

import com.solrarel.ragnarok.chat.ChatMeetingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RagnarokConfigFactory2 implements Factory<ChatMeetingsProvider> {
    private final ApplicationModule module;

    public RagnarokConfigFactory2(ApplicationModule module) {
        this.module = module;
    }

    public static RagnarokConfigFactory2 createFactory(ApplicationModule module) {
        return new RagnarokConfigFactory2(module);
    }

    public static ChatMeetingsProvider provideRagnarokConfig(ApplicationModule instance) {
        // The bound type comes from the return type ChatMeetingsProvider, so getChatClient's
        // result must be that type or a subtype for this to compile.
        return Preconditions.checkNotNull(instance.getChatClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChatMeetingsProvider get() {
        return provideRagnarokConfig(module);
    }
}
