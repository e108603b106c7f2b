/*
 * Dagger factory that makes a new ChatTracker on every get() from three providers,
 * ReplyFlowTracker, TrackingUtil and FeatureExperiments, each queried once per call in that order
 * and handed to newInstance.
 */
package com.solrarel.ragnarok.providers;

import com.solrarel.ragnarok.chat.ReplyFlowTracker;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TrackingViewModelFactory implements Factory<ChatTracker> {

    private final Provider<ReplyFlowTracker> repositoryProvider;

    private final Provider<TrackingUtil> trackingUtilProvider;

    private final Provider<FeatureExperiments> analyticsProvider;

    /**
     * Stores the providers only; none is called until get(), so creating the factory builds no
     * dependency.
     */
    public TrackingViewModelFactory(Provider<ReplyFlowTracker> repositoryProvider, Provider<TrackingUtil> trackingUtilProvider, Provider<FeatureExperiments> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackingUtilProvider = trackingUtilProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static TrackingViewModelFactory create(Provider<ReplyFlowTracker> repositoryProvider, Provider<TrackingUtil> trackingUtilProvider, Provider<FeatureExperiments> analyticsProvider) {
        return new TrackingViewModelFactory(repositoryProvider, trackingUtilProvider, analyticsProvider);
    }

    /**
     * The three parameter types differ, so a mismatch with the ChatTracker constructor's order is
     * a compile error; callers may use this directly with ready values.
     */
    public static ChatTracker newInstance(ReplyFlowTracker repository, TrackingUtil trackingUtil, FeatureExperiments analytics) {
        return new ChatTracker(repository, trackingUtil, analytics);
    }

    @Override
    public ChatTracker get() {
        return newInstance(repositoryProvider.get(), trackingUtilProvider.get(), analyticsProvider.get());
    }
}
