/*
 * Dagger factory whose get() builds a new XmppConnectionTracker from an AnalyticsTracker and a
 * ReportContext. Each call asks both providers for their current values, so whether the tracker
 * and context are shared is decided by how the providers are bound, not here. newInstance is the
 * direct path for callers that already hold both objects.
 */
package com.solrarel.ragnarok.chat.analytics;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportServiceFactory implements Factory<XmppConnectionTracker> {

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<ReportContext> reportContextProvider;

    public ReportServiceFactory(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ReportContext> reportContextProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.reportContextProvider = reportContextProvider;
    }

    public static ReportServiceFactory create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ReportContext> reportContextProvider) {
        return new ReportServiceFactory(analyticsTrackerProvider, reportContextProvider);
    }

    public static XmppConnectionTracker newInstance(AnalyticsTracker analyticsTracker, ReportContext reportContext) {
        return new XmppConnectionTracker(analyticsTracker, reportContext);
    }

    @Override
    public XmppConnectionTracker get() {
        // Providers are read in constructor-argument order: analytics tracker first, then report
        // context.
        return newInstance(analyticsTrackerProvider.get(), reportContextProvider.get());
    }
}
