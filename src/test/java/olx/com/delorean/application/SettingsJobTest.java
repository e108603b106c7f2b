package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.widget.TextView;

import app.services.ServiceLocator;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norravia.pk.R;
import com.solrarel.ragnarok.core.services.XmppConnectionService;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.LoginActivity;

/**
 * Settings: privacy's change password sends the new password; the app then ends the sessions, and
 * only the new password logs in.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        Activity home = AppStart.home();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(home, XmppConnectionService.class), new Binder());
        LoginJobTest.logIn(Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get());
        AppStart.await(() -> ServiceLocator.getUserSessionRepository().getValue().isUserLogged());
        ((BottomNavigationView) home.findViewById(R.id.navigation_nav)).setSelectedItemId(R.id.navigation_my_account);
        AppStart.shown(home, R.id.settings).performClick();
        Activity settings = open(over(home));
        AppStart.shown(settings, R.id.privacy).performClick();
        Activity privacy = open(over(settings));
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
