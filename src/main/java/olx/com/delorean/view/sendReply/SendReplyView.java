/*
 * Callbacks SendReplyPresenter uses to drive the reply screen. SendReplyActivity implements them.
 */
package olx.com.delorean.view.sendReply;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

public interface SendReplyView {
    void closeActivity();

    void showOtherUserImage(String photoUrl);

    void openLogin();

    void openChat(String message);

    void setUpView();

    void showDisableSendButton();

    void showEnableSendButton();

    AdItem getAdItem();
}
