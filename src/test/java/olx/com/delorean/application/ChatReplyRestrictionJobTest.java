/*
 * Signs in over the chat backend's REST for a chat token and saves chat preferences under it, with
 * the KYC experiment on and a reply count of 20. It then opens and closes a conversation so the
 * chat goes online, and opens the ad page whose chat button the test drives through two dialogs to
 * the upload screen. The order matters: preferences are saved before the chat connects, and the
 * intents started so far are drained before the test checks what the button starts.
 */
package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;


import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.navigation.intents.NavigationIntents;
import com.norravia.pk.R;
import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.ChatServer;
import com.solrarel.ragnarok.chat.ReplyRestrictionChecker;
import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.presentation.users.kyc.actvity.KycUploadActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.domain.tracking.BrowseMode;
import olx.com.delorean.utils.kyc.KycUtils;
import olx.com.delorean.view.auth.kyc.KycVerificationDialog;
import olx.com.delorean.view.auth.kyc.RestrictedConversationDialog;

/**
 * A buyer in the KYC reply experiment who has started as many conversations as the chat's soft
 * limit: the ad page's chat button asks him to verify instead of opening the reply, and its
 * verify button leads into the KYC flow.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatReplyRestrictionJobTest {

    @ClassRule
    public static final ChatBackend backend = new ChatBackend();

    @Test
    public void aBuyerAtTheSoftLimitIsSentToVerify() throws Exception {
        // The password sign-in's reply carries the chat token that the preferences below are saved
        // under.
        String chatToken = ChatServer.post(backend.server(), "/v1/auth/authenticate",
                "{\"method\":\"email\",\"email\":\"asha@example.com\",\"grantType\":\"password\",\"password\":\"secret12\"}").get("chat_token").getAsString();
        // Saved before any conversation opens, since the chat reads them on going online; 20 is
        // the count the checker below has to treat as restricted.
        ChatJobTest.savePreferences(chatToken, "{\"kyc_experiment\":true,\"kyc_reply_count\":20}");

        // Opening the conversation brings the chat online, and with it the fetch of these
        // preferences; the screen itself is not needed, so it is closed at once.
        ChatJobTest.openConversationWithSeller().finish();

        // The widget names ad 500006 in category 81; its other fields stay null or false.
        AdWidget widget = new AdWidget("500006", "81", null, null, null, null, null, null, null,
                null, null, null, null, false, false, null, false, false, false, null);
        FragmentActivity page = Robolectric.buildActivity(ItemDetailsActivity.class,
                NavigationIntents.adWidgetIntent(widget, BrowseMode.Home.INSTANCE, 0)).setup().get();
        // Drains every intent started so far, so the assertNull after the tap sees only what the
        // chat button starts.
        while (shadowOf(page).getNextStartedActivity() != null) {
            // what the sign-in started before
        }
        // The chat has fetched the user's chat preferences (the count set above) on going online: the chat button checks them.
        ReplyRestrictionChecker restriction = ChatSdk.getINSTANCE().getReplyRestrictionChecker();
        // Waits until the fetched restriction counts as restricted, so the tap below meets the
        // dialog rather than the reply.
        assertTrue(AppStart.await(() -> KycUtils.isReplyRestricted(restriction.getKycReplyRestriction())));
        AppStart.shown(page, R.id.chat_button).performClick();
        // Idling the main looper lets the dialog's fragment transaction run, so findFragmentByTag
        // can see it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment restricted = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(RestrictedConversationDialog.class.getName());
        assertTrue(AppStart.visibleTexts(page).toString(), AppStart.await(() -> restricted.getView() != null && restricted.getView().isShown()));
        assertTrue(AppStart.visibleTexts(restricted.requireView()).toString(), AppStart.visibleTexts(restricted.requireView()).contains("Verify your identity"));
        // Nothing was started: the tap opened no reply screen.
        assertNull(shadowOf(page).getNextStartedActivity());

        restricted.requireView().findViewById(R.id.buttonVerify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment verify = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(KycVerificationDialog.class.getName());
        assertTrue(AppStart.await(() -> verify.getView() != null && verify.getView().isShown()));
        verify.requireView().findViewById(R.id.actionConfirm).performClick();
        // After the drain above, the first intent started is the one the verify dialog's confirm
        // starts.
        Intent kyc = shadowOf(page).getNextStartedActivity();
        assertEquals(KycUploadActivity.class.getName(), kyc.getComponent().getClassName());
    }
}
