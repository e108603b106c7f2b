/*
 * Each emitted place is changed in place: every center gets its distanceFromRef computed by the
 * repository from the ad's coordinates, then the place's list is swapped for a sorted copy.
 */
package com.solrarel.ragnarok.domain.meeting.interactor

import com.solrarel.ragnarok.api.threading.PostExecutionThread
import com.solrarel.ragnarok.api.threading.ThreadExecutor
import com.solrarel.ragnarok.core.usecase.UseCase2
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.meeting.Place
import com.solrarel.ragnarok.domain.repository.meetings.MeetingRepository
import io.reactivex.Flowable

/**
 * Loads the meeting places of the ad's city, nearest to the ad first; each center keeps its
 * distance from the ad in distanceFromRef.
 */
class GetMeetingLocationsSortedByDistance(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val meetingRepository: MeetingRepository
) : UseCase2<Place, GetMeetingLocationsSortedByDistance.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Flowable<Place> {
        val ad = params.chatAd
        return meetingRepository.getMeetingPlaces(ad.cityId).map { place ->
            for (center in place.list) {
                // Argument order is the ad's lat and lon first, then the center's lat and lng.
                center.distanceFromRef = meetingRepository.getDistanceBetween(ad.lat, ad.lon, center.lat, center.lng)
            }
            // sortedBy is ascending and stable, so centers at equal distance keep their fetched
            // order; distances 3.2, 0.8 and 1.5 become 0.8, 1.5, 3.2.
            place.list = place.list.sortedBy { it.distanceFromRef }
            place
        }
    }

    class Params(val chatAd: ChatAd)
}
