package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import com.norravia.pk.R;
import com.syletia.panamera.presentation.home.BottomNavActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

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

        AppStart.logInFromTab(home, R.id.navigation_chat);
        assertTrue(AppStart.visibleTexts(home).toString(),
                AppStart.await(() -> AppStart.visibleTexts(home).containsAll(Arrays.asList("All", "Buying", "Selling"))));
    }
}
