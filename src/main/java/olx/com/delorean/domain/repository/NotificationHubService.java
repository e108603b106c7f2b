/*
 * Wraps a notification hub with three setup calls that return nothing, an Observable of
 * unseen-count updates, and a mark-all-seen call.
 */
package olx.com.delorean.domain.repository;

import io.reactivex.Observable;

import olx.com.delorean.domain.home.entity.NotificationUpdate;

public interface NotificationHubService {

    void initialize();

    void updateConfig();

    void startActivity();

    Observable<NotificationUpdate> getUnseenCount();

    void markAllAsSeen();

}
