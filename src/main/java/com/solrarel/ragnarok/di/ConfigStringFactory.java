/*
 * Supplies the site code from ChatModule as a String binding, asking the module again on every get
 * call.
 */
package com.solrarel.ragnarok.di;

public final class ConfigStringFactory implements dagger.internal.Factory<String> {
    private final ChatModule module;

    public ConfigStringFactory(ChatModule module) {
        this.module = module;
    }

    public static ConfigStringFactory create(ChatModule module) {
        return new ConfigStringFactory(module);
    }

    public static String provideString(ChatModule module) {
        String string = module.getSiteCode();
        // A null site code stops here with a NullPointerException carrying the message below, so
        // no consumer ever receives null.
        dagger.internal.Preconditions.checkNotNull(string, "Cannot return null from a non-@Nullable @Provides method");
        return string;
    }

    @Override
    public String get() {
        return provideString(module);
    }
}
