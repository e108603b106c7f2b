package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import app.services.ServiceLocator;
import com.facebook.login.FacebookLoginScreen;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The user's account: home's account tab asks for a login and then shows the user's name; the
 * profile's edit links Google and Facebook, unlinks Facebook, takes a photo from the gallery, refuses an empty name
 * and a too long about, keeps the edit when the photo can't go up (the backend out of reach), and
 * saves the photo with a new name to the backend and the account shows it; settings log out.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void accountShowsTheNameEditsItAndLogsOut() throws Exception {
        Activity home = AppStart.home();
        AppStart.bindChatService();
        // Location stays granted: the login's wait for a fix ends at its timeout.
        BottomNavigationView navigation = AppStart.logInFromTab(home, R.id.navigation_my_account);
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Asha Rao")));
        // The profile bar: four of six steps done, no picture or social account yet (ProfileCompletionJobTest taps it).
        ViewGroup steps = (ViewGroup) AppStart.shown(home, R.id.profile_step_bar);
        assertTrue(AppStart.await(() -> steps.getChildCount() == 6 && filled(steps) == 4));

        AppStart.shown(home, R.id.my_profile_container).performClick();
        Intent profileIntent = AppStart.nextStartedIntent(home);
        Activity profile = AppStart.openActivity(profileIntent);
        AppStart.shown(profile, R.id.edit_profile_button).performClick();
        Activity edit = AppStart.openActivity(shadowOf(profile).getNextStartedActivity());
        // Google's sign-in (no service here) comes back cancelled: the link screen closes.
        AppStart.shown(edit, R.id.edit_profile_google).performClick();
        Activity google = AppStart.openActivity(shadowOf(edit).getNextStartedActivity());
        shadowOf(google).receiveResult(shadowOf(google).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(AppStart.await(google::isFinishing));
        // Given the account, the link screen links Google with its ID token.
        AppStart.shown(edit, R.id.edit_profile_google).performClick();
        Activity linking = AppStart.openActivity(shadowOf(edit).getNextStartedActivity());
        shadowOf(linking).receiveResult(shadowOf(linking).getNextStartedActivity(), Activity.RESULT_OK, AppStart.signedIn("asha@example.com"));
        assertTrue(AppStart.await(linking::isFinishing));
        // Facebook's login screen hands back Asha's access token: the link screen links her Facebook.
        server.server().table("facebook").put("10158000000000100", JsonParser.parseString(
                "{\"id\":\"10158000000000100\",\"email\":\"asha@example.com\",\"token\":\"EAAasha01\"}").getAsJsonObject());
        AppStart.shown(edit, R.id.edit_profile_facebook).performClick();
        Activity facebook = AppStart.openActivity(shadowOf(edit).getNextStartedActivity());
        ShadowActivity.IntentForResult login = shadowOf(facebook).getNextStartedActivityForResult();
        shadowOf(facebook).receiveResult(login.intent, Activity.RESULT_OK,
                FacebookLoginScreen.loggedIn(login.intent, "EAAasha01", "10158000000000100"));
        assertTrue(AppStart.await(facebook::isFinishing));
        // Linked, Facebook's row offers to unlink it: confirmed, the backend unlinks it.
        AppStart.await(() -> server.get("/api/v1/users/100").contains("\"type\":\"facebook\""));
        AppStart.shown(edit, R.id.edit_profile_facebook).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertTrue(AppStart.await(() -> !server.get("/api/v1/users/100").contains("\"type\":\"facebook\"")));
        // A new photo, picked on the photo's sheet from the device's gallery.
        AppStart.photoFromGallery(edit);
        // An empty name and an about over its limit: each field shows the app's message and nothing is saved.
        View name = AppStart.shown(edit, R.id.edit_profile_name);
        View about = AppStart.shown(edit, R.id.edit_profile_about);
        AppStart.typeInto(name, "");
        AppStart.typeInto(about, "Selling what I no longer use. ".repeat(6));
        shadowOf(edit).getOptionsMenu().findItem(R.id.save).getActionView().performClick();
        assertTrue(AppStart.visibleTexts(name).toString(), AppStart.await(() -> AppStart.visibleTexts(name).contains("Name must be between 3 and 30 characters")
                && AppStart.visibleTexts(about).contains("About me can have up to 140 characters")));
        assertTrue(!edit.isFinishing() && server.get("/api/v1/users/100").contains("\"name\":\"Asha Rao\""));
        AppStart.typeInto(about, "Selling what I no longer use.");
        AppStart.typeInto(name, "Asha Rao Menon");
        // The backend out of reach, the photo doesn't go up: the save stops there with the app's error
        // message, and the screen stays for another try.
        server.down();
        shadowOf(edit).getOptionsMenu().findItem(R.id.save).getActionView().performClick();
        String failed = edit.getString(R.string.error_subtitle);
        AppStart.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        server.up();
        shadowOf(edit).getOptionsMenu().findItem(R.id.save).getActionView().performClick();
        assertTrue(AppStart.visibleTexts(edit).toString(), AppStart.await(edit::isFinishing));
        String held = server.get("/api/v1/users/100");
        assertTrue(held, held.contains("\"name\":\"Asha Rao Menon\"") && held.contains("\"type\":\"gplus\"") && !held.contains("\"images\":[]"));
        back(navigation);
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Asha Rao Menon")));
        // A photo given and Google linked, all six steps are done.
        ViewGroup stepsNow = (ViewGroup) AppStart.shown(home, R.id.profile_step_bar);
        assertTrue(AppStart.await(() -> filled(stepsNow) == 6));

        AppStart.shown(home, R.id.settings).performClick();
        Activity settings = AppStart.openActivity(AppStart.nextStartedIntent(home));
        AppStart.shown(settings, R.id.logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertTrue(AppStart.await(() -> !ServiceLocator.getUserSessionRepository().getValue().isUserLogged()));
    }

    static int filled(ViewGroup steps) {
        int filled = 0;
        for (int i = 0; i < steps.getChildCount(); i++) {
            int color = ((ColorDrawable) steps.getChildAt(i).getBackground()).getColor();
            if (color == steps.getContext().getColor(R.color.primary)) filled++;
        }
        return filled;
    }

    /** Back on home, the user opens the account tab afresh. */
    private static void back(BottomNavigationView navigation) {
        navigation.setSelectedItemId(R.id.navigation_search);
        navigation.setSelectedItemId(R.id.navigation_my_account);
    }
}
