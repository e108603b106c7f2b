package olx.com.delorean.domain.notificationpreferences.presenter;

import com.syletia.panamera.domain.users.common.entity.UserCredentials;

import j.d.a0;
import j.d.j0.o_2;

import olx.com.delorean.domain.entity.NotificationPreferences;
import olx.com.delorean.domain.repository.NotificationPreferencesRepository;
import olx.com.delorean.domain.service.MyAccountService;

public class FetchNotificationPreferences {

    private final NotificationPreferencesRepository preferencesRepository;
    private final MyAccountService myAccountService;

    public FetchNotificationPreferences(NotificationPreferencesRepository preferencesRepository,
                                        MyAccountService myAccountService) {
        this.preferencesRepository = preferencesRepository;
        this.myAccountService = myAccountService;
    }

    public a0<NotificationPreferences> fetch() {
        // The cast fixes the target type of the method reference, which lets Java choose one
        // overload of a. The credentials are handed to the repository lookup.
        return myAccountService.getCredentials()
                .a((o_2<UserCredentials, a0<NotificationPreferences>>) preferencesRepository::getNotificationPreferences);
    }
}
