package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.services.ServiceLocator;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.view.my.account.ListSwitchItem;

/**
 * Settings: a notification switch and privacy's phone sharing are saved at the backend (the
 * sharing, with the backend out of reach, stays as it was and the app asks to try again); privacy's
 * change password refuses a confirmation that differs and shows the backend's refusal of a wrong
 * current password, then sends the new password, the app ends the sessions, and only the new
 * password logs in.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void switchesAreHeldAndOnlyTheChangedPasswordLogsIn() throws Exception {
        Activity home = AppStart.accountLoggedIn();
        AppStart.shown(home, R.id.settings).performClick();
        Activity settings = AppStart.openActivity(AppStart.nextStartedIntent(home));
        // Notifications: a switch turned, the screen opened again shows it as the backend holds it.
        AppStart.shown(settings, R.id.notifications).performClick();
        ListSwitchItem offers = offers(AppStart.openActivity(AppStart.nextStartedIntent(settings)));
        boolean before = offers.isVerified();
        offers.performClick();
        assertTrue(AppStart.await(() -> offers.isVerified() != before));
        AppStart.shown(settings, R.id.notifications).performClick();
        assertTrue(offers(AppStart.openActivity(AppStart.nextStartedIntent(settings))).isVerified() != before);

        AppStart.shown(settings, R.id.privacy).performClick();
        Activity privacy = AppStart.openActivity(AppStart.nextStartedIntent(settings));
        ListSwitchItem share = (ListSwitchItem) AppStart.shown(privacy, R.id.share_phone);
        boolean shared = share.isVerified();
        // With the backend out of reach the switch stays as it was, and the app says to try again.
        server.down();
        share.performClick();
        assertTrue(AppStart.visibleTexts(privacy).toString(), AppStart.await(() -> AppStart.visibleTexts(privacy).contains("Please try again")
                && privacy.findViewById(R.id.loading).getVisibility() == View.GONE, 60000));
        assertTrue(share.isVerified() == shared);
        server.up();
        share.performClick();
        assertTrue(AppStart.await(() -> share.isVerified() != shared));
        AppStart.shown(privacy, R.id.upsert_password).performClick();
        Activity change = AppStart.openActivity(AppStart.nextStartedIntent(privacy));
        // A confirmation that differs is refused on its field; a wrong current password, as the
        // backend answers it, on the current one: the user stays signed in with the old password.
        AppStart.typeInto(AppStart.shown(change, R.id.current_password), "wrong999");
        AppStart.typeInto(AppStart.shown(change, R.id.new_password), "newpass34");
        AppStart.typeInto(AppStart.shown(change, R.id.new_password_confirm), "newpass35");
        AppStart.shown(change, R.id.change_password_button).performClick();
        View confirm = AppStart.shown(change, R.id.new_password_confirm);
        assertTrue(AppStart.visibleTexts(confirm).toString(), AppStart.await(() -> AppStart.visibleTexts(confirm).contains("Passwords don't match")));
        AppStart.typeInto(AppStart.shown(change, R.id.new_password_confirm), "newpass34");
        AppStart.shown(change, R.id.change_password_button).performClick();
        View current = AppStart.shown(change, R.id.current_password);
        assertTrue(AppStart.visibleTexts(current).toString(), AppStart.await(() -> AppStart.visibleTexts(current).contains("the current password is wrong")));
        assertTrue(!change.isFinishing() && ServiceLocator.getUserSessionRepository().getValue().isUserLogged());
        AppStart.typeInto(AppStart.shown(change, R.id.current_password), "secret12");
        AppStart.typeInto(AppStart.shown(change, R.id.new_password), "newpass34");
        AppStart.typeInto(AppStart.shown(change, R.id.new_password_confirm), "newpass34");
        AppStart.shown(change, R.id.change_password_button).performClick();
        assertTrue(AppStart.visibleTexts(change).toString(),
                AppStart.await(() -> !ServiceLocator.getUserSessionRepository().getValue().isUserLogged()));

        // The old password is refused now; the new one logs in.
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get();
        LoginJobTest.logIn(login);
        assertTrue(AppStart.visibleTexts(login).toString(), AppStart.await(() -> AppStart.visibleTexts(login).contains("Wrong password")));
        assertTrue(!ServiceLocator.getUserSessionRepository().getValue().isUserLogged());
        AppStart.typeInto(AppStart.shown(login, R.id.login_password), "newpass34");
        AppStart.shown(login, R.id.login_button).performClick();
        assertTrue(AppStart.visibleTexts(login).toString(), AppStart.await(login::isFinishing));
        assertTrue(ServiceLocator.getUserSessionRepository().getValue().isUserLogged());
    }

    /** The special offers switch, once the screen has the preferences from the backend. */
    private static ListSwitchItem offers(Activity preferences) throws InterruptedException {
        assertTrue(AppStart.await(() -> preferences.findViewById(R.id.loading).getVisibility() == View.GONE));
        return (ListSwitchItem) AppStart.shown(preferences, R.id.notification_preferences_marketing);
    }
}
