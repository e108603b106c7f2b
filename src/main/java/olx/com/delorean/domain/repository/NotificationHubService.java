package olx.com.delorean.domain.repository;

import j.d.r;

import olx.com.delorean.domain.home.entity.NotificationUpdate;

public interface NotificationHubService {

    /**
     * Only getUnseenCount returns a value; the other calls are void, so no result comes back
     * through them.
     */
    void initialize();

    void updateConfig();

    void startActivity();

    r<NotificationUpdate> getUnseenCount();

    void markAllAsSeen();

}
