package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.services.ServiceLocator;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.view.my.account.ListSwitchItem;

/**
 * Settings: a notification switch and privacy's phone sharing are saved at the backend; privacy's
 * change password sends the new password, the app then ends the sessions, and only the new
 * password logs in.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void switchesAreHeldAndOnlyTheChangedPasswordLogsIn() throws Exception {
        Activity home = AppStart.home();
        AppStart.bindChatService();
        LoginJobTest.logIn(Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get());
        AppStart.await(() -> ServiceLocator.getUserSessionRepository().getValue().isUserLogged());
        ((BottomNavigationView) home.findViewById(R.id.navigation_nav)).setSelectedItemId(R.id.navigation_my_account);
        AppStart.shown(home, R.id.settings).performClick();
        Activity settings = open(over(home));
        // Notifications: a switch turned, the screen opened again shows it as the backend holds it.
        AppStart.shown(settings, R.id.notifications).performClick();
        ListSwitchItem offers = offers(open(over(settings)));
        boolean before = offers.isVerified();
        offers.performClick();
        assertTrue(AppStart.await(() -> offers.isVerified() != before));
        AppStart.shown(settings, R.id.notifications).performClick();
        assertTrue(offers(open(over(settings))).isVerified() != before);

        AppStart.shown(settings, R.id.privacy).performClick();
        Activity privacy = open(over(settings));
        ListSwitchItem share = (ListSwitchItem) AppStart.shown(privacy, R.id.share_phone);
        boolean shared = share.isVerified();
        share.performClick();
        assertTrue(AppStart.await(() -> share.isVerified() != shared));
        AppStart.shown(privacy, R.id.upsert_password).performClick();
        Activity change = open(over(privacy));
        type(change, R.id.current_password, "secret12");
        type(change, R.id.new_password, "newpass34");
        type(change, R.id.new_password_confirm, "newpass34");
        AppStart.shown(change, R.id.change_password_button).performClick();
        assertTrue(AppStart.visibleTexts(change).toString(),
                AppStart.await(() -> !ServiceLocator.getUserSessionRepository().getValue().isUserLogged()));

        // The old password is refused now; the new one logs in.
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get();
        LoginJobTest.logIn(login);
        assertTrue(AppStart.visibleTexts(login).toString(), AppStart.await(() -> AppStart.visibleTexts(login).contains("Wrong password")));
        assertTrue(!ServiceLocator.getUserSessionRepository().getValue().isUserLogged());
        type(login, R.id.login_password, "newpass34");
        AppStart.shown(login, R.id.login_button).performClick();
        assertTrue(AppStart.visibleTexts(login).toString(), AppStart.await(login::isFinishing));
        assertTrue(ServiceLocator.getUserSessionRepository().getValue().isUserLogged());
    }

    /** The special offers switch, once the screen has the preferences from the backend. */
    private static ListSwitchItem offers(Activity preferences) throws InterruptedException {
        AppStart.await(() -> preferences.findViewById(R.id.loading).getVisibility() == View.GONE);
        return (ListSwitchItem) AppStart.shown(preferences, R.id.notification_preferences_marketing);
    }

    private static void type(Activity activity, int field, String text) throws InterruptedException {
        ((TextView) AppStart.shown(activity, field).findViewById(R.id.authentication_edit_text)).setText(text);
    }

    private static Intent over(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }
}
