/*
 * Saves the two push flags for the current user. It first gets credentials from MyAccountService,
 * then passes a new NotificationPreferences and those credentials to the repository. It completes
 * or fails with the repository's Completable.
 */
package olx.com.delorean.domain.notificationpreferences.presenter;

import com.syletia.panamera.domain.users.common.entity.UserCredentials;

import io.reactivex.Completable;

import olx.com.delorean.domain.entity.NotificationPreferences;
import olx.com.delorean.domain.repository.NotificationPreferencesRepository;
import olx.com.delorean.domain.service.MyAccountService;

public class UpdateNotificationPreferences {

    private final NotificationPreferencesRepository preferencesRepository;
    private final MyAccountService myAccountService;

    public UpdateNotificationPreferences(NotificationPreferencesRepository preferencesRepository,
                                         MyAccountService myAccountService) {
        this.preferencesRepository = preferencesRepository;
        this.myAccountService = myAccountService;
    }

    /**
     * Marketing comes first here and in the NotificationPreferences constructor. Callers must
     * match this order.
     */
    public Completable update(boolean marketing, boolean clm) {
        return myAccountService.getCredentials()
                .flatMapCompletable((UserCredentials credentials) -> preferencesRepository.updateNotificationPreferences(
                        new NotificationPreferences(marketing, clm),
                        credentials));
    }

}
