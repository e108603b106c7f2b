package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norravia.pk.R;
import com.solrarel.ragnarok.ChatServer;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.core.xmpp.XmppConnection;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;

import java.util.concurrent.LinkedBlockingQueue;


import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** From a conversation with the seller: the attachment's gallery, a photo picked, uploaded to the chat's media and sent to the seller as an image. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatPhotoJobTest {

    @ClassRule
    public static final ChatBackend backend = new ChatBackend();

    @Test
    public void buyerSendsTheSellerAPhoto() throws Exception {
        Activity chat = ChatJobTest.openConversationWithSeller();
        JsonObject ravi = ChatServer.signInWithCode(backend.server(), "+919800000002");
        LinkedBlockingQueue<IncomingStanza> received = new LinkedBlockingQueue<>();
        XmppConnection seller = ChatServer.connect(ravi, ravi.get("chat_token").getAsString(), null, received);
        // The host's part: the device's media store holds a photo, and the storage is allowed.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Robolectric.buildContentProvider(AppStart.DeviceImages.class).create("media");

        // The attachment's menu, its gallery: the picker lists the device's photo; picked, it is sent.
        AppStart.shown(chat, ViewIds.attachment_options).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(ViewIds.attach_gallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent galleryIntent = shadowOf(chat).getNextStartedActivity();
        Activity gallery = Robolectric.buildActivity(Class.forName(galleryIntent.getComponent().getClassName()).asSubclass(Activity.class), galleryIntent).setup().get();
        RecyclerView photos = (RecyclerView) AppStart.shown(gallery, R.id.recyclerView);
        AppStart.await(() -> photos.findViewHolderForAdapterPosition(0) != null);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.shown(gallery, R.id.action_button).performClick();
        assertTrue(gallery.isFinishing());

        // The seller receives an image kept in the chat's media on the backend; the conversation shows it.
        assertTrue(AppStart.await(() -> received.stream().anyMatch(stanza -> stanza.toString().contains("/chat/media/"))));
        seller.disconnect(true);
        AppStart.shown(chat, ViewIds.message_image);
    }
}
