package olx.com.delorean.domain.notificationpreferences.presenter;

import com.syletia.panamera.domain.users.common.entity.UserCredentials;

import io.reactivex.Single;
import io.reactivex.functions.Function;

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

    public Single<NotificationPreferences> fetch() {
        // The cast fixes the target type of the method reference, which lets Java choose one
        // overload of flatMap. The credentials are handed to the repository lookup.
        return myAccountService.getCredentials()
                .flatMap((Function<UserCredentials, Single<NotificationPreferences>>) preferencesRepository::getNotificationPreferences);
    }
}
