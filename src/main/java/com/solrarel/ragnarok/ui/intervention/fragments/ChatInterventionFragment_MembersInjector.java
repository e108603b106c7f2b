package com.solrarel.ragnarok.ui.intervention.fragments;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.domain.intervention.presenter.InterventionPresenter;
import com.solrarel.ragnarok.ui.utils.InterventionActionHandler;

/**
 * Method names don't match the fields they set: injectCallback sets safetyTipTracker and
 * injectPrimary sets actionDispatcher.
 */
public final class ChatInterventionFragment_MembersInjector implements dagger.MembersInjector<ChatInterventionFragment> {
    public static void injectCallback(ChatInterventionFragment instance, AnalyticsTracker analyticsTracker) {
        instance.safetyTipTracker = analyticsTracker;
    }

    public static void injectPresenter(ChatInterventionFragment instance, InterventionPresenter presenterImpl) {
        instance.presenter = presenterImpl;
    }

    public static void injectPrimary(ChatInterventionFragment instance, InterventionActionHandler interventionActionDispatcher) {
        instance.actionDispatcher = interventionActionDispatcher;
    }
}
