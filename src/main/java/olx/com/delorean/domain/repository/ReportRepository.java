/*
 * Reports an ad or a user with a reason and a moderation flag passed as a String, emitting a
 * Boolean result.
 */
package olx.com.delorean.domain.repository;

import io.reactivex.Observable;

public interface ReportRepository {

    Observable<Boolean> reportAd(String adId, String reason, String moderation_required);

    Observable<Boolean> reportUser(String userId, String reason, String moderation_required);
}
