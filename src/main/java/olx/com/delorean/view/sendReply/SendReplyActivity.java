/*
 * Screen where a buyer types a reply to an ad's seller, driven by SendReplyPresenter through the
 * SendReplyView callbacks. onCreate reads the ad and the tracking source from the intent, injects
 * dependencies, hands itself to the presenter and starts it; the presenter then calls back
 * setUpView and, if the seller has a photo, showOtherUserImage. Typing enables or disables the
 * send button. A tap on send goes to openLogin, which records tracking and starts the login screen
 * for a result. When login returns OK, the presenter opens the chat with the typed text unless the
 * ad belongs to the logged-in user, and the screen finishes.
 */
package olx.com.delorean.view.sendReply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.util.images.PanameraImageLoader;

import app.navigation.intents.NavigationIntents;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.ChatEntityMapper;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.utils.ImageUtils2;
import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.base.BaseActivity;

public class SendReplyActivity extends BaseActivity implements SendReplyView, AuthenticationTextFieldView.AuthFieldFocusListener, View.OnClickListener {

    TextView title;
    AuthenticationTextFieldView message;
    ImageView otherUserImage;
    Button sendMessage;
    ScrollView scrollView;
    protected SendReplyPresenter presenter;
    protected TrackingContextRepository trackingContextRepository;
    protected ABTestService abTestService;

    PanameraImageLoader imageLoader;
    private AdItem adItem;
    private String selectFrom;

    /**
     * The extra keys "ad" and "select_from" must match the ones onCreate reads back. The ad
     * travels as a Serializable extra.
     */
    public static Intent newIntent(AdItem adItem, String selectFrom) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), SendReplyActivity.class);
        intent.putExtra("ad", adItem);
        intent.putExtra("select_from", selectFrom);
        return intent;
    }

    /**
     * Wired to the close button by SendReplyActivity_ViewBinding. It goes through the presenter,
     * which calls back closeActivity.
     */
    public void clickClose() {
        presenter.closeButtonClicked();
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void showOtherUserImage(String otherUserImage) {
        imageLoader.loadImage(otherUserImage, this.otherUserImage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 9932) {
            // send the typed message once the user has logged in
            presenter.sendMessage(message.getText());
            // Finishes even when the presenter skips the chat because the ad is the user's own.
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // This listener is only attached while the button is enabled, so this branch runs only
        // when the message has text.
        if (id == R.id.send_button) {
            presenter.performAction();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_reply);
        // Binding assigns title, message and the other view fields that setUpView uses when
        // presenter.start calls it. Binding must therefore happen before start.
        ButterKnife.bind(this);
        // adItem must be read before start, because setUpView builds the title from the seller's
        // name.
        adItem = (AdItem) getIntent().getSerializableExtra("ad");
        selectFrom = getIntent().getStringExtra("select_from");
        // Injection fills presenter and the other injected fields, so it has to precede any use of
        // presenter.
        getApplicationComponent().inject(this);
        presenter.setView(this);
        presenter.start();
        // adItem and its user must be non-null here. The presenter ignores a null photo.
        presenter.showUserPhoto(adItem.getUser().getFirstImage(PhotoSize.BIG));
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onTextChanged() {
        presenter.onMessageTextChanged(message.getText());
    }

    @Override
    public void openLogin() {
        // Tracking is recorded before login starts, so every send tap is logged even if the login
        // is cancelled.
        trackingContextRepository.setSingleEventExperimentVariant(abTestService.getContactCardVariant());
        getTrackingUtils().itemIntentChat(adItem, selectFrom);
        startActivityForResult(LoginActivity.createIntent(), 9932);
    }

    @Override
    public void openChat(String message) {
        // The seller id feeds both the avatar lookup and ChatIds.getChatId, so a seller without an
        // id affects both.
        int defaultIcon = ImageUtils2.getAvatarResFromId(adItem.getUser().getId());
        ImageUtils2.getPlaceholderUri(defaultIcon);
        // The conversation is keyed by the chat id derived from the seller id and by the ad id,
        // and the typed message goes with it to the conversation screen.
        startActivity(NavigationIntents.conversationOriginIntent(
                new Conversation.ConversationBuilder()
                        .setUserId(ChatIds.getChatId(adItem.getUser().getId()))
                        .setUser(ChatEntityMapper.toChatProfile(adItem.getUser()))
                        .setItemId(Long.valueOf(adItem.getId()))
                        .setCurrentAd(ChatEntityMapper.toChatAd(adItem))
                        .build(),
                message));
    }

    @Override
    public void setUpView() {
        // The title is a format string that takes the seller's name as its argument.
        title.setText(getString(R.string.send_reply_title, adItem.getUser().getName()));
        message.setHint(R.string.send_reply_hint);
        message.setMaxLines(3);
        // Registers this activity so that field edits reach onTextChanged.
        message.setAuthenticationFieldListener(this);
        message.attachScrollView(scrollView);
    }

    @Override
    public void showDisableSendButton() {
        // Removing the listener is what actually disables the button; the background only changes
        // its look.
        sendMessage.setOnClickListener(null);
        sendMessage.setBackgroundResource(R.drawable.button_selector_disable);
    }

    @Override
    public void showEnableSendButton() {
        sendMessage.setOnClickListener(this);
        sendMessage.setBackgroundResource(R.drawable.button_selector);
    }

    @Override
    public AdItem getAdItem() {
        return adItem;
    }

}
