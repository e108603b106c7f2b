/*
 * Dagger factory that builds a new MeetingRepository2 from a MeetingApi provider on each get()
 * call; the static provideMeetingService builds one from a MeetingApi that is already resolved.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.network.contracts.MeetingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingServiceFactory implements Factory<MeetingRepository2> {
    private final Provider<MeetingApi> meetingApiProvider;

    public MeetingServiceFactory(Provider<MeetingApi> meetingApiProvider) {
        this.meetingApiProvider = meetingApiProvider;
    }

    public static MeetingServiceFactory newInstance(Provider<MeetingApi> meetingApiProvider) {
        return new MeetingServiceFactory(meetingApiProvider);
    }

    public static MeetingRepository2 provideMeetingService(MeetingApi meetingApi) {
        return new MeetingRepository2(meetingApi);
    }

    @Override // javax.inject.Provider
    public MeetingRepository2 get() {
        // Fetches the API from the provider on every call.
        return provideMeetingService(this.meetingApiProvider.get());
    }
}
