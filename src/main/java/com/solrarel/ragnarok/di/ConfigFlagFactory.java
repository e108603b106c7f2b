/*
 * Supplies a Boolean by asking ChatModule.isFlagEnabled on each get call and boxing the result
 * with Boolean.valueOf; the static provideFlag lets a caller that holds the module read the
 * primitive without a factory.
 */
package com.solrarel.ragnarok.di;

public final class ConfigFlagFactory implements dagger.internal.Factory<Boolean> {
    private final ChatModule module;

    public ConfigFlagFactory(ChatModule module) {
        this.module = module;
    }

    public static ConfigFlagFactory create(ChatModule module) {
        return new ConfigFlagFactory(module);
    }

    public static boolean provideFlag(ChatModule module) {
        return module.isFlagEnabled();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideFlag(module));
    }
}
