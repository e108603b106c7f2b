package olx.com.delorean.domain.repository;

import j.d.r;

public interface ReportRepository {

    /**
     * moderation_required is a String, not a boolean, so callers pass its text form.
     */
    r<Boolean> reportAd(String adId, String reason, String moderation_required);

    r<Boolean> reportUser(String userId, String reason, String moderation_required);
}
