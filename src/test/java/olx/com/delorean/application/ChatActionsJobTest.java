package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;
import com.norravia.pk.R;
import com.solrarel.ragnarok.ChatServer;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.xmpp.XmppConnection;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;
import com.solrarel.ragnarok.ui.dialogs.BlockConversationDialog;
import com.solrarel.ragnarok.ui.dialogs.CopyMessageDialog;
import com.solrarel.ragnarok.ui.dialogs.SafetyTipBottomSheetDialog;
import com.solrarel.ragnarok.ui.dialogs.UnblockConversationDialog;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** What the buyer does to a conversation with the seller from its menu and its messages. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatActionsJobTest {

    @ClassRule
    public static final ChatBackend backend = new ChatBackend();

    /**
     * The conversation's safety tips come up on the first conversation and its button closes them;
     * a long press on a message copies it; the menu blocks the seller, whose messages the chat
     * server then refuses, and unblocks him; opened again, the tips wait their days, and the menu
     * puts them up.
     */
    @Test
    public void buyerUsesTheConversationsActions() throws Exception {
        // Blocking is kept on the chat server for the account: the buyer is one whom no other chat test signs in.
        FragmentActivity chat = (FragmentActivity) ChatJobTest.openConversationWithSeller("kiran@example.com", "secret34");
        DialogFragment tips = safetyTips(chat);
        assertTrue(AppStart.await(() -> tips.getDialog() != null && tips.requireDialog().isShowing()));
        View sheet = tips.requireDialog().getWindow().getDecorView();
        assertTrue(AppStart.visibleTexts(sheet).toString(), AppStart.visibleTexts(sheet).containsAll(
                Arrays.asList("Meet in a safe public place", "Never pay before you have seen the item")));
        sheet.findViewById(ViewIds.safety_tip_action).performClick();
        assertTrue(AppStart.await(() -> !tips.isAdded()));

        assertTrue(AppStart.await(() -> AppStart.visibleTexts(chat).contains("Hello")));
        ArrayList<View> found = new ArrayList<>();
        chat.getWindow().getDecorView().findViewsWithText(found, "Hello", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog copy = (AlertDialog) ((DialogFragment) chat.getSupportFragmentManager().findFragmentByTag(CopyMessageDialog.TAG)).requireDialog();
        copy.getListView().performItemClick(copy.getListView().getChildAt(0), 0, 0);
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        JsonObject ravi = ChatServer.signInWithCode(backend.server(), "+919800000002");
        LinkedBlockingQueue<Account.State> states = new LinkedBlockingQueue<>();
        LinkedBlockingQueue<IncomingStanza> received = new LinkedBlockingQueue<>();
        XmppConnection seller = ChatServer.connect(ravi, ravi.get("chat_token").getAsString(), states, received);
        while (states.poll(10, TimeUnit.SECONDS) != Account.State.ONLINE) {
            // signing in
        }
        // The confirmed block goes out only while the app's chat is online; the chat server takes it
        // on the app's connection, beside the seller's.
        assertTrue(AppStart.await(() -> ChatHelper.getInstance().getConnection().isAccountOnline()));
        shadowOf(chat).clickMenuItem(R.id.menu_block);
        confirm(chat, BlockConversationDialog.TAG);
        assertTrue(AppStart.await(() -> chat.getString(R.string.ragnarok_unblock_user).equals(menuBlockTitle(chat))));
        assertTrue(AppStart.await(() -> ChatServer.blocks("102_demoin", "101_demoin@demoin")));
        int archived = AppStart.archivedChatMessages("102_demoin", "Are you there?");
        String refused = say(seller, "Are you there?");
        assertTrue(AppStart.await(() -> received.stream().anyMatch(stanza -> refused.equals(stanza.getId()) && stanza.getType() == IncomingStanza.TYPE_ERROR)));
        assertEquals(archived, AppStart.archivedChatMessages("102_demoin", "Are you there?"));

        shadowOf(chat).clickMenuItem(R.id.menu_block);
        confirm(chat, UnblockConversationDialog.TAG);
        assertTrue(AppStart.await(() -> chat.getString(R.string.ragnarok_block_user).equals(menuBlockTitle(chat))));
        assertTrue(AppStart.await(() -> !ChatServer.blocks("102_demoin", "101_demoin@demoin")));
        say(seller, "Still interested?");
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(chat).contains("Still interested?")));
        seller.disconnect(true);

        chat.finish();
        FragmentActivity again = Robolectric.buildActivity(chat.getClass(), chat.getIntent()).setup().get();
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(again).contains("Still interested?")));
        assertNull(safetyTips(again));
        // The menu's safety tips put them up at once.
        assertTrue(shadowOf(again).getOptionsMenu().findItem(R.id.menu_safety_tip).isVisible());
        shadowOf(again).clickMenuItem(R.id.menu_safety_tip);
        assertTrue(AppStart.await(() -> safetyTips(again) != null && safetyTips(again).isAdded()));
    }

    /** The safety tips sheet that the conversation's screen has put up, or null. */
    private static DialogFragment safetyTips(FragmentActivity chat) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : chat.getSupportFragmentManager().getFragments()) {
            Fragment tips = fragment.getChildFragmentManager().findFragmentByTag(SafetyTipBottomSheetDialog.class.getSimpleName());
            if (tips != null) return (DialogFragment) tips;
        }
        return null;
    }

    /** Taps the positive button of the chat's confirmation dialog of that tag. */
    private static void confirm(FragmentActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.requireDialog().findViewById(ViewIds.btnPositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String menuBlockTitle(FragmentActivity chat) {
        return String.valueOf(shadowOf(chat).getOptionsMenu().findItem(R.id.menu_block).getTitle());
    }

    /** The seller's message to the buyer about ad 500006; its id. */
    private static String say(XmppConnection seller, String text) throws Exception {
        IncomingStanza message = ChatServer.message("102_demoin@demoin", text, "500006");
        seller.sendMessagePacket(message);
        return message.getId();
    }
}
