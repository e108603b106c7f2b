package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.Arrays;

import app.services.ServiceLocator;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norravia.pk.R;
import com.syletia.panamera.presentation.home.BottomNavActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.LoginActivity;

/** Home's chat tab: it asks for a login, and once the user has logged in it opens the inbox with its tabs. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatInboxTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void chatTabLogsInAndShowsTheInboxTabs() throws Exception {
        Activity home = AppStart.home();
        assertEquals(BottomNavActivity.class, home.getClass());

        BottomNavigationView navigation = home.findViewById(R.id.navigation_nav);
        navigation.setSelectedItemId(R.id.navigation_chat);
        shadowOf(Looper.getMainLooper()).idle();
        Intent loginIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        LoginJobTest.logIn(Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get());
        AppStart.await(() -> ServiceLocator.getUserSessionRepository().getValue().isUserLogged());

        navigation.setSelectedItemId(R.id.navigation_chat);
        assertTrue(AppStart.visibleTexts(home).toString(),
                AppStart.await(() -> AppStart.visibleTexts(home).containsAll(Arrays.asList("All", "Buying", "Selling"))));
    }
}
