/*
 * Declares a view model whose constructor takes a post-execution thread, the location and
 * meeting-info use cases and two tracking helpers. Its only state is a private one-shot event
 * holder for center actions.
 */
package com.solrarel.ragnarok.meeting.viewmodel

import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.domain.meeting.interactor.GetMeetingLocationsSortedByDistance
import com.solrarel.ragnarok.domain.meeting.interactor.MeetingInfoUseCase
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.meeting.action.CenterAction
import com.solrarel.ragnarok.api.threading.PostExecutionThread
import com.solrarel.ragnarok.viewmodel.BaseViewModel2
import com.solrarel.ragnarok.viewmodel.factory.SingleLiveEvent

class MeetingCenterViewModel(
    postExecutionThread: PostExecutionThread,
    locationsUseCase: GetMeetingLocationsSortedByDistance,
    meetingInfoUseCase: MeetingInfoUseCase,
    trackingUtil: TrackingUtil,
    trackingService: AnalyticsTracker
) : BaseViewModel2() {
    /**
     * One-shot holder for center actions, private to this class and not exposed here.
     */
    private val centerState: SingleLiveEvent<CenterAction> = SingleLiveEvent()
}
