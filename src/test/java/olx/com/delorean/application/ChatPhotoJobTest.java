package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norravia.pk.R;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore;
import com.solrarel.ragnarok.chat.xmpp.MessageFactory;
import com.solrarel.ragnarok.core.dto.ImageMessage;
import com.solrarel.ragnarok.core.entities.Extras;
import com.solrarel.ragnarok.core.xmpp.XmppConnection;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;
import com.solrarel.ragnarok.ui.activity.ChatLocationMapActivity;
import com.solrarel.ragnarok.ui.gallery.ImageGalleryActivity;
import com.solrarel.ragnarok.ui.message.adapter.MessageAdapter;
import olx.com.delorean.domain.entity.PagerImage;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;


import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** From a conversation with the seller: the attachment's gallery, a photo picked, uploaded to the chat's media and sent to the seller as an image, then opened full screen; a place the seller shares, opened on a map. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatPhotoJobTest {

    @ClassRule
    public static final ChatBackend backend = new ChatBackend();

    @Test
    public void buyerSendsTheSellerAPhoto() throws Exception {
        Activity chat = ChatJobTest.openConversationWithSeller();
        LinkedBlockingQueue<IncomingStanza> received = new LinkedBlockingQueue<>();
        XmppConnection seller = backend.seller(received);
        // The host's part: the device's media store holds a photo, and the storage is allowed.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Robolectric.buildContentProvider(AppStart.DeviceImages.class).create("media");

        // The photo goes up to the chat's REST, which takes the token the chat server hands the app
        // once its chat is online.
        assertTrue(AppStart.await(() -> !PreferencesStore.getJwtToken().isEmpty()));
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

        // The seller receives an image kept in the chat's media on the backend (the one photo
        // uploaded); another copy of the app reads its URL from what this one sent.
        assertTrue(AppStart.await(() -> received.stream().anyMatch(stanza -> stanza.toString().contains("/chat/media/"))));
        IncomingStanza photo = received.stream().filter(stanza -> stanza.toString().contains("/chat/media/")).findFirst().get();
        String sent = ((ImageMessage) MessageFactory.parseMessage(photo, photo.getBody())).getUrl();
        assertTrue(sent.contains("/chat/media/"));
        assertEquals(1, backend.server().table("chat_media").size());

        // The conversation lists it as uploaded; tapped, the photo opens full screen in the
        // gallery's pager, which holds it once, as uploaded (photos sent earlier in the
        // conversation, which the chat server's archive hands back, show beside it).
        RecyclerView messages = (RecyclerView) AppStart.shown(chat, ViewIds.message_list);
        assertTrue(AppStart.await(() -> ((MessageAdapter) messages.getAdapter()).getMessages().stream().anyMatch(message ->
                message instanceof com.solrarel.ragnarok.domain.entity.ImageMessage && sent.equals(((com.solrarel.ragnarok.domain.entity.ImageMessage) message).getUrl()))));
        AppStart.shown(chat, ViewIds.message_image).performClick();
        Activity full = AppStart.openActivity(AppStart.nextStartedIntent(chat, ImageGalleryActivity.class));
        ViewPager pages = (ViewPager) AppStart.shown(full, ViewIds.item_images);
        @SuppressWarnings("unchecked")
        List<PagerImage> images = (List<PagerImage>) full.getIntent().getSerializableExtra("gallery_images_info");
        assertEquals(images.size(), pages.getAdapter().getCount());
        assertEquals(1, images.stream().filter(image -> sent.equals(image.getImageUrl())).count());
        assertTrue(images.stream().allMatch(image -> image.getImageUrl().contains("/chat/media/")));
        assertTrue(pages.getChildAt(0) instanceof ImageView);
        full.finish();

        // The seller shares a place: the row draws it on its own map, and tapped it opens the map
        // screen, whose map marks it too, with the way there.
        IncomingStanza place = new IncomingStanza();
        place.setType(IncomingStanza.TYPE_CHAT);
        place.setId(UUID.randomUUID().toString());
        place.setTo(photo.getFrom());
        place.setBody("Location");
        // A place of this run's own: a row that showed a place shared before (the archive hands
        // those back) keeps its map for the same place, and draws none for it.
        place.addChild(MessageFactory.createLocationMessage(28.6139 + System.currentTimeMillis() % 100000 / 1e8, 77.209).attachToElement());
        place.addChild(new Extras.Builder().addExtra("itemId", "500006").build().toElement());
        seller.sendMessagePacket(place);
        int markers = GoogleMapShadow.markers.size();
        View row = AppStart.shown(chat, ViewIds.message_location);
        assertTrue(AppStart.await(() -> GoogleMapShadow.markers.size() == markers + 1));
        row.performClick();
        Activity map = AppStart.openActivity(AppStart.nextStartedIntent(chat, ChatLocationMapActivity.class));
        AppStart.shown(map, ViewIds.get_directions_button);
        assertTrue(AppStart.await(() -> GoogleMapShadow.markers.size() == markers + 2 && AppStart.visibleTexts(map).contains("Location")));
        seller.disconnect(true);
    }
}
