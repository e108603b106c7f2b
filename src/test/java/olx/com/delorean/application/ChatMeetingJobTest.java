package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.norravia.pk.R;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore;
import com.solrarel.ragnarok.core.xmpp.XmppConnection;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;

import java.util.concurrent.LinkedBlockingQueue;


import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import olx.com.delorean.chat_v2.DeloreanChatMeetingActivity;

/** From a conversation with the seller: the buyer books a meeting at a centre; the seller receives the request, and the conversation turns to it. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatMeetingJobTest {

    @ClassRule
    public static final ChatBackend backend = new ChatBackend();

    @Test
    public void buyerBooksAMeetingWithTheSeller() throws Exception {
        Activity chat = ChatJobTest.openConversationWithSeller();
        LinkedBlockingQueue<IncomingStanza> received = new LinkedBlockingQueue<>();
        XmppConnection seller = backend.seller(received);

        // The offer tab comes up; its price chips pick the recommended price a moment later, also
        // when the meeting has taken the tab's place by then.
        ((TabLayout) AppStart.shown(chat, ViewIds.chatInputTabs)).getTabAt(1).select();
        AppStart.shown(chat, ViewIds.tvCurrencyFieldViewV2);

        // The chat's meeting icon opens the meeting flow: what comes next, then a free time at the
        // nearest centre; confirmed, the request goes to the seller.
        // The meeting's places and slots come from the chat's REST, which takes the token the chat
        // server hands the app once its chat is online.
        assertTrue(AppStart.await(() -> !PreferencesStore.getJwtToken().isEmpty()));
        shadowOf(chat).clickMenuItem(R.id.menu_meeting);
        Intent meetingIntent = shadowOf(chat).getNextStartedActivity();
        Activity meeting = Robolectric.buildActivity(Class.forName(meetingIntent.getComponent().getClassName()).asSubclass(Activity.class), meetingIntent).setup().get();
        assertEquals(DeloreanChatMeetingActivity.class, meeting.getClass());
        AppStart.shown(meeting, ViewIds.btnSetupMeeting).performClick();
        AppStart.shown(meeting, ViewIds.timeTextLayout).performClick();
        String centre = ((TextView) AppStart.shown(meeting, ViewIds.selectedCenter)).getText().toString();
        assertFalse(centre.isEmpty());
        AppStart.shown(meeting, ViewIds.btnConfirmBooking).performClick();
        assertTrue(arrives(received, centre));
        seller.disconnect(true);

        // Back in the conversation, the offer tab has given way to the meeting's next steps.
        meeting.finish();
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(chat).contains(chat.getString(R.string.label_next_steps))));
    }

    /** Whether a message that holds that part reaches the seller while the app runs. */
    private static boolean arrives(LinkedBlockingQueue<IncomingStanza> received, String part) throws InterruptedException {
        return AppStart.await(() -> received.stream().anyMatch(stanza -> stanza.toString().contains(part)));
    }
}
