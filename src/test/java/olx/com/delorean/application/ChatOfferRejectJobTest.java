package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.norravia.pk.R;
import com.solrarel.ragnarok.ChatServer;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.entities.Extras;
import com.solrarel.ragnarok.core.xmpp.XmppConnection;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;
import com.solrarel.ragnarok.ui.widgets.RagnarokNewCurrencyFieldView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A buyer's offer on the seller's ad, made while the seller has the conversation open from the
 * inbox: he asks for more on the offer (the device turning while its reject dialog is up) and names
 * his price in the reject dialog; the buyer receives the counter offer.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatOfferRejectJobTest {

    @ClassRule
    public static final ChatBackend backend = new ChatBackend();

    @Test
    public void sellerAsksMoreThanTheBuyersOffer() throws Exception {
        // Asha's chat is online (a message written earlier goes to whichever of her sessions is).
        FragmentActivity home = (FragmentActivity) AppStart.home();
        ChatInboxTest.logInFromChatTab(home);

        // Ravi offers 500,000 for Asha's car (ad 500001, asking 550,000) from his own phone.
        JsonObject ravi = ChatServer.signInWithCode(backend.server(), "+919800000002");
        LinkedBlockingQueue<Account.State> states = new LinkedBlockingQueue<>();
        LinkedBlockingQueue<IncomingStanza> received = new LinkedBlockingQueue<>();
        XmppConnection buyer = ChatServer.connect(ravi, ravi.get("chat_token").getAsString(), states, received);
        while (states.poll(10, TimeUnit.SECONDS) != Account.State.ONLINE) {
            // signing in
        }
        IncomingStanza question = ChatServer.message("100_demoin@demoin", "Is the car still available?", "500001");
        buyer.sendMessagePacket(question);
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Is the car still available?")));

        // Asha opens it from her inbox (the row shows its ad); the offer comes while it is open.
        // Its row shows the ad once the inbox has fetched it (a placeholder until then).
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Hyundai i20 2016, single owner")));
        AppStart.clickText(home, "Hyundai i20 2016, single owner");
        Intent[] opened = new Intent[1];
        assertTrue(AppStart.await(() -> (opened[0] = shadowOf(home).getNextStartedActivity()) != null && opened[0].getComponent() != null
                && opened[0].getComponent().getClassName().contains("ChatActivity")));
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(opened[0].getComponent().getClassName()).asSubclass(Activity.class), opened[0]).setup();
        FragmentActivity chat = (FragmentActivity) screen.get();
        // Online, the conversation shows no connection banner: neither its message nor its retry.
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(chat).contains("Is the car still available?")
                && !AppStart.visibleTexts(chat).contains(chat.getString(R.string.ragnarok_text_connecting))
                && !chat.findViewById(ViewIds.iv_retry).isShown()));
        IncomingStanza offer = new IncomingStanza();
        offer.setType(IncomingStanza.TYPE_CHAT);
        offer.setId(UUID.randomUUID().toString());
        offer.setTo(Jid.fromString("100_demoin@demoin"));
        offer.setBody("Offer: ₹ 500,000");
        offer.addChild(new Extras.Builder().addExtra("itemId", "500001").addExtra("senderType", "buyer")
                .addExtra("categoryId", "84").build().toElement());
        offer.addChild("actionable", "urn:xmpp:type").setAttribute("subType", "offer").setAttribute("offer_status", "pending")
                .setAttribute("buyer_offer", "500000").setAttribute("seller_offer", "")
                .setAttribute("offer_id", UUID.randomUUID().toString());
        int before = AppStart.archivedChatMessages("100_demoin", "500,000");
        buyer.sendMessagePacket(offer);
        assertTrue(AppStart.await(() -> AppStart.archivedChatMessages("100_demoin", "500,000") > before));

        // Ask for more, on the offer tab: the reject dialog takes his price.
        ((TabLayout) AppStart.shown(chat, ViewIds.chatInputTabs)).getTabAt(1).select();
        String askForMore = chat.getString(R.string.label_ask_for_more_button_title);
        assertTrue(AppStart.visibleTexts(chat).toString(), AppStart.await(() -> AppStart.visibleTexts(chat).contains(askForMore)));
        AppStart.clickText(chat, askForMore);
        String tag = chat.getString(R.string.label_reject_offer_dialog_tag);
        assertTrue(AppStart.await(() -> ChatOfferJobTest.find(chat.getSupportFragmentManager(), tag) != null));
        // The device turns with the dialog up: the conversation comes back, and he asks again.
        FragmentActivity turned = (FragmentActivity) screen.recreate().get();
        ((TabLayout) AppStart.shown(turned, ViewIds.chatInputTabs)).getTabAt(1).select();
        assertTrue(AppStart.visibleTexts(turned).toString(), AppStart.await(() -> AppStart.visibleTexts(turned).contains(askForMore)));
        AppStart.clickText(turned, askForMore);
        assertTrue(AppStart.await(() -> ChatOfferJobTest.find(turned.getSupportFragmentManager(), tag) != null));
        DialogFragment reject = (DialogFragment) ChatOfferJobTest.find(turned.getSupportFragmentManager(), tag);
        ((RagnarokNewCurrencyFieldView) reject.requireDialog().findViewById(ViewIds.etSellOptionPrice)).setText("530000");
        reject.requireDialog().findViewById(ViewIds.tvSend).performClick();
        assertTrue(AppStart.await(() -> received.stream().anyMatch(stanza -> String.valueOf(stanza).contains("seller_offer=\"530000\""))));
        buyer.disconnect(true);
    }
}
