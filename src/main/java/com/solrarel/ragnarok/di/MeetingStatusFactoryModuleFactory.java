/*
 * Supplies a MeetingStatusFactory built by ChatModule.createMeetingStatusFactory from a
 * StringProvider, a StyleProvider and a LogService2. The constructor only stores the module and
 * three providers. get resolves all three on every call and passes them through the static helper,
 * which also rejects a null factory. A caller that already holds the three objects can call the
 * static helper directly.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.domain.provider.StringProvider;
import com.solrarel.ragnarok.domain.provider.StyleProvider;
import com.solrarel.ragnarok.domain.utils.meetings.MeetingStatusFactory;

public final class MeetingStatusFactoryModuleFactory implements dagger.internal.Factory<MeetingStatusFactory> {
    private final ChatModule module;
    private final javax.inject.Provider<StringProvider> stringProvider;
    private final javax.inject.Provider<StyleProvider> styleProvider;
    private final javax.inject.Provider<LogService2> dataSourceProvider;

    public MeetingStatusFactoryModuleFactory(ChatModule module, javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<StyleProvider> styleProvider, javax.inject.Provider<LogService2> dataSourceProvider) {
        this.module = module;
        this.stringProvider = stringProvider;
        this.styleProvider = styleProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static MeetingStatusFactoryModuleFactory create(ChatModule module, javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<StyleProvider> styleProvider, javax.inject.Provider<LogService2> dataSourceProvider) {
        return new MeetingStatusFactoryModuleFactory(module, stringProvider, styleProvider, dataSourceProvider);
    }

    public static MeetingStatusFactory provideMeetingStatusFactory(ChatModule module, StringProvider StringProvider, StyleProvider StyleProvider, LogService2 DataSource) {
        // Order matters: strings, then styles, then the log service, matching the module method's
        // parameters.
        MeetingStatusFactory meetingStatusFactory = module.createMeetingStatusFactory(StringProvider, StyleProvider, DataSource);
        dagger.internal.Preconditions.checkNotNull(meetingStatusFactory, "Cannot return null from a non-@Nullable @Provides method");
        return meetingStatusFactory;
    }

    @Override
    public MeetingStatusFactory get() {
        // Providers are asked left to right, once per call; with unscoped providers, every
        // MeetingStatusFactory gets fresh helpers.
        return provideMeetingStatusFactory(module, stringProvider.get(), styleProvider.get(), dataSourceProvider.get());
    }
}
