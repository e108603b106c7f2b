package com.solrarel.ragnarok.di2;

import com.solrarel.ragnarok.common.log.LogService2;
import com.solrarel.ragnarok.domain.provider.StringProvider;
import com.solrarel.ragnarok.domain.provider.StyleProvider;
import com.solrarel.ragnarok.domain.utils.meetings.MeetingStatusFactory;

public final class MeetingStatusFactoryModuleFactory implements g.c.c<MeetingStatusFactory> {
    private final ChatModule module;
    private final k.a.a<StringProvider> stringProvider;
    private final k.a.a<StyleProvider> styleProvider;
    private final k.a.a<LogService2> dataSourceProvider;

    public MeetingStatusFactoryModuleFactory(ChatModule module, k.a.a<StringProvider> stringProvider, k.a.a<StyleProvider> styleProvider, k.a.a<LogService2> dataSourceProvider) {
        this.module = module;
        this.stringProvider = stringProvider;
        this.styleProvider = styleProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static MeetingStatusFactoryModuleFactory create(ChatModule module, k.a.a<StringProvider> stringProvider, k.a.a<StyleProvider> styleProvider, k.a.a<LogService2> dataSourceProvider) {
        return new MeetingStatusFactoryModuleFactory(module, stringProvider, styleProvider, dataSourceProvider);
    }

    /**
     * The module method is named createMeetingStatusFactory, not provideMeetingStatusFactory. Its
     * arguments go in the order string, style, LogService2.
     */
    public static MeetingStatusFactory provideMeetingStatusFactory(ChatModule module, StringProvider StringProvider, StyleProvider StyleProvider, LogService2 DataSource) {
        MeetingStatusFactory meetingStatusFactory = module.createMeetingStatusFactory(StringProvider, StyleProvider, DataSource);
        g.c.f_2.a(meetingStatusFactory, "Cannot return null from a non-@Nullable @Provides method");
        return meetingStatusFactory;
    }

    @Override
    public MeetingStatusFactory get() {
        // Resolves all three providers on every call, so each get() yields whatever the module
        // builds from fresh lookups.
        return provideMeetingStatusFactory(module, stringProvider.get(), styleProvider.get(), dataSourceProvider.get());
    }
}
