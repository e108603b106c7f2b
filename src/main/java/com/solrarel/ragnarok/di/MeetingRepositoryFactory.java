/*
 * Binds MeetingRepository to a MeetingRepositoryImpl: each get obtains an impl from its provider,
 * lets ChatModule.provideMeetingRepository see it, and then returns that same impl object.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.data.repository.meeting.MeetingRepositoryImpl;
import com.solrarel.ragnarok.domain.repository.meetings.MeetingRepository;

public final class MeetingRepositoryFactory implements dagger.internal.Factory<MeetingRepository> {
    private final ChatModule module;
    private final javax.inject.Provider<MeetingRepositoryImpl> implProvider;

    public MeetingRepositoryFactory(ChatModule module, javax.inject.Provider<MeetingRepositoryImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static MeetingRepositoryFactory create(ChatModule module, javax.inject.Provider<MeetingRepositoryImpl> implProvider) {
        return new MeetingRepositoryFactory(module, implProvider);
    }

    public static MeetingRepository provideMeetingRepository(ChatModule module, MeetingRepositoryImpl impl) {
        // The module call's return value is not used. The object handed out is always the impl
        // passed in, so the null check below tests that impl.
        module.provideMeetingRepository(impl);
        dagger.internal.Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
        return impl;
    }

    @Override
    public MeetingRepository get() {
        return provideMeetingRepository(module, implProvider.get());
    }
}
