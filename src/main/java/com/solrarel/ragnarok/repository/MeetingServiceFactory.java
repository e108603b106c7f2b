package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.network.contracts.MeetingApi;

import g.c.c;

import k.a.a;

/**
 * Builds a new MeetingRepository2 on every get(), taking the MeetingApi from the provider at that
 * moment.
 */
public final class MeetingServiceFactory implements c<MeetingRepository2> {
    private final a<MeetingApi> meetingApiProvider;

    public MeetingServiceFactory(a<MeetingApi> meetingApiProvider) {
        this.meetingApiProvider = meetingApiProvider;
    }

    public static MeetingServiceFactory newInstance(a<MeetingApi> meetingApiProvider) {
        return new MeetingServiceFactory(meetingApiProvider);
    }

    public static MeetingRepository2 provideMeetingService(MeetingApi meetingApi) {
        return new MeetingRepository2(meetingApi);
    }

    @Override // k.a.a
    public MeetingRepository2 get() {
        return provideMeetingService(this.meetingApiProvider.get());
    }
}
