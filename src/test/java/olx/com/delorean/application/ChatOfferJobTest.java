package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.LinkedBlockingQueue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.tabs.TabLayout;
import com.norravia.pk.R;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.core.xmpp.XmppConnection;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;
import com.solrarel.ragnarok.ui.widgets.RagnarokNewCurrencyFieldView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The negotiation experiment (PAN-41213 variant c): the buyer's first offer on an ad from the
 * conversation's offer tab asks first whether to send it or ask questions; sent, it reaches the seller,
 * and edited, it reaches him as an edited offer.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatOfferJobTest {

    @ClassRule
    public static final ChatBackend backend = new ChatBackend();

    @Test
    public void buyerMakesAnOffer() throws Exception {
        System.setProperty("marketplace.laquesis.tests", "PAN-41213@c");
        try {
            FragmentActivity chat = (FragmentActivity) ChatJobTest.openConversationWithSeller();
            LinkedBlockingQueue<IncomingStanza> received = new LinkedBlockingQueue<>();
            XmppConnection seller = backend.seller(received);

            ((TabLayout) AppStart.shown(chat, ViewIds.chatInputTabs)).getTabAt(1).select();
            RagnarokNewCurrencyFieldView price = (RagnarokNewCurrencyFieldView) AppStart.shown(chat, ViewIds.tvCurrencyFieldViewV2);
            AppStart.await(() -> !price.getText().isEmpty());
            price.setText("95000");
            // Sent with the tab's Send; the dialog's Make offer sends it.
            AppStart.clickText(AppStart.shown(chat, ViewIds.clMakeOfferParent), chat.getString(R.string.send));
            DialogFragment predict = (DialogFragment) find(chat.getSupportFragmentManager(), chat.getString(R.string.ragnarok_predict_offer_dialog_tag));
            AppStart.clickText(predict.requireDialog().getWindow().getDecorView(), chat.getString(R.string.ragnarok_item_detail_cta_make_offer));
            assertTrue(AppStart.await(() -> received.stream().anyMatch(stanza -> String.valueOf(stanza).contains("buyer_offer=\"95000\""))));
            assertTrue(received.stream().anyMatch(stanza -> String.valueOf(stanza).contains("<body>Offer: ")));
            // Edited, the offer reaches the seller as an edited one.
            AppStart.clickText(chat, chat.getString(R.string.label_edit_offer_cta));
            price.setText("96000");
            // The tab lays its price chips out again first.
            AppStart.await(() -> !AppStart.visibleTexts(chat).isEmpty());
            AppStart.clickText(AppStart.shown(chat, ViewIds.clMakeOfferParent), chat.getString(R.string.send));
            assertTrue(AppStart.await(() -> received.stream().anyMatch(stanza -> String.valueOf(stanza).contains("<body>Edited offer: "))));
            seller.disconnect(true);
        } finally {
            System.clearProperty("marketplace.laquesis.tests");
        }
    }

    /** The fragment of that tag among the screen's fragments and theirs. */
    static Fragment find(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        for (int i = 0; found == null && i < manager.getFragments().size(); i++) {
            found = find(manager.getFragments().get(i).getChildFragmentManager(), tag);
        }
        return found;
    }
}
