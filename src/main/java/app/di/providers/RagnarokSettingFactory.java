/*
 * Supplies a LocaleProvider by calling ApplicationModule.provideChatHelper on each get(). The
 * factory depends on nothing but the module.
 */
package app.di.providers;

import com.solrarel.ragnarok.datetime.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RagnarokSettingFactory implements Factory<LocaleProvider> {
    private final ApplicationModule module;

    public RagnarokSettingFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public LocaleProvider get() {
        return provideRagnarokSetting(module);
    }

    public static RagnarokSettingFactory create(ApplicationModule module) {
        return new RagnarokSettingFactory(module);
    }

    public static LocaleProvider provideRagnarokSetting(ApplicationModule instance) {
        LocaleProvider ragnarokSetting = instance.provideChatHelper();
        // A null LocaleProvider from the module raises a NullPointerException with this message,
        // so no null locale source is injected.
        return Preconditions.checkNotNull(ragnarokSetting, "Cannot return null from a non-@Nullable @Provides method");
    }
}
