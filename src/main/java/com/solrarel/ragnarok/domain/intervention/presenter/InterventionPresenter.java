/*
 * Drives the intervention shown in the chat window. setParams stores the counterpart and item ids.
 * start runs GetInterventionUseCase for those ids on the CHAT_WINDOW screen, and its observer
 * either shows the first intervention and marks it as shown through InterventionHelper or tells
 * the view none is available. Action clicks become analytics events built from the view's ad
 * tracking parameters, and unhandled intervention ids are deleted through the XMPP service. stop
 * disposes the use case and asks the helper to save its cached seen status. setParams needs to
 * come before start, otherwise the query runs with null ids.
 */
package com.solrarel.ragnarok.domain.intervention.presenter;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Action;
import com.solrarel.ragnarok.domain.entity.Intervention;
import com.solrarel.ragnarok.domain.intervention.contract.InterventionContract;
import com.solrarel.ragnarok.domain.intervention.interactor.GetInterventionUseCase;
import com.solrarel.ragnarok.domain.presenter.BasePresenter;
import com.solrarel.ragnarok.domain.utils.InterventionHelper;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.api.rx.ChatObserver;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;

import java.util.List;
import java.util.Map;

public class InterventionPresenter extends BasePresenter<InterventionContract.View>
        implements InterventionContract.Actions {

    private GetInterventionUseCase mGetInterventionUseCase;
    private XmppCommunicationService mXmppCommunicationService;
    private InterventionHelper mInterventionHelper;
    private AnalyticsTracker mTrackingService;
    private TrackingUtil mTrackingUtil;
    private String mCounterPartId;
    private String mItemId;

    public InterventionPresenter(GetInterventionUseCase getInterventionUseCase,
                                 XmppCommunicationService xmppCommunicationService,
                                 InterventionHelper interventionHelper,
                                 TrackingUtil trackingUtil,
                                 AnalyticsTracker trackingService) {
        mGetInterventionUseCase = getInterventionUseCase;
        mXmppCommunicationService = xmppCommunicationService;
        mInterventionHelper = interventionHelper;
        mTrackingService = trackingService;
        mTrackingUtil = trackingUtil;

    }


    /**
     * A fresh observer is built on every start; errors get only ChatObserver's own handling.
     */
    private ChatObserver<List<Intervention>> buildInterventionObserver() {
        return new ChatObserver<List<Intervention>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(List<Intervention> interventionsList) {
                super.onNext(interventionsList);
                // The use case already maps missing, invalid and expired data to an empty list, so
                // the else branch covers all of those cases.
                if (!interventionsList.isEmpty()) {
                    Intervention intervention = interventionsList.get(0);
                    getView().onInterventionRecieved(intervention);
                    // Marked as shown only after the view has received it, using CHAT_WINDOW to
                    // match the screen passed in getParams.
                    mInterventionHelper.onInterventionShownToUser(intervention,
                            Constants.Intervention.DisplayScreen.CHAT_WINDOW);
                } else {
                    getView().onNoInterventionAvailable();
                }

            }
        };

    }

    /**
     * Reads whatever ids setParams last stored; both are null until it is called.
     */
    public GetInterventionUseCase.Params getParams() {
        return new GetInterventionUseCase.Params(mCounterPartId, mItemId, Constants.Intervention.DisplayScreen.CHAT_WINDOW);
    }


    @Override
    public void onActionClick(Intervention intervention, Action action) {
        // The view's map is filled by TrackingUtil with intervention and action details before the
        // tracker gets it, so these two calls must stay in this order.
        Map<String, Object> trackingAdParams = getView().getCurrentAdTrackingParameters();
        mTrackingUtil.setChatInterventionParamsWithAction(trackingAdParams, intervention, action);
        mTrackingService.onInterventionActonClick(trackingAdParams);
    }

    @Override
    public void onUnhandledInterventionRecieved(String interventionId) {
        mXmppCommunicationService.deleteInterventionById(interventionId);
    }

    @Override
    public void setParams(String counterPartId, String itemId) {
        mCounterPartId = counterPartId;
        mItemId = itemId;
    }

    @Override
    public void start() {
        // Calling dispose before execute means a repeated start releases the use case's earlier
        // run before beginning a new one.
        mGetInterventionUseCase.dispose();
        mGetInterventionUseCase.execute(buildInterventionObserver(), getParams());
    }

    @Override
    public void stop() {
        super.stop();
        mGetInterventionUseCase.dispose();
        // The helper save runs on every stop, after the use case has been disposed.
        mInterventionHelper.saveCachedInterventionSeenStatusToDb();
    }
}
