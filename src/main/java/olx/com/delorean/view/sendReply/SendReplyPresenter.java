/*
 * Presenter for the reply screen. It relays view events back into view calls and checks ownership
 * of the ad against the logged-in user id from UserSessionRepository.
 */
package olx.com.delorean.view.sendReply;

import com.syletia.panamera.domain.buyers.common.entity.ad.Photo;

import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.UserSessionRepository;

public class SendReplyPresenter extends BasePresenter<SendReplyView> implements SendReplyPresenterContract {

    private UserSessionRepository userSessionRepository;

    public SendReplyPresenter(UserSessionRepository userSessionRepository) {
        this.userSessionRepository = userSessionRepository;
    }


    /**
     * With a null photo nothing is shown, and the image view keeps whatever the layout gave it.
     */
    public void showUserPhoto(Photo userPhoto) {
        if (userPhoto != null) {
            getView().showOtherUserImage(userPhoto.getUrl());
        }
    }

    public void sendMessage(String message) {
        // Opens the chat only when the ad is not the logged-in user's; otherwise nothing happens
        // here.
        if (!getView().getAdItem().isMyAd(userSessionRepository.getUserIdLogged())) {
            getView().openChat(message);
        }
    }

    public void closeButtonClicked() {
        view.closeActivity();
    }

    public void onMessageTextChanged(String message) {
        // message must be non-null. An empty string disables sending, and any character, even a
        // space, enables it.
        if (!message.isEmpty()) {
            getView().showEnableSendButton();
        } else {
            getView().showDisableSendButton();
        }
    }

    public void performAction() {
        // Every send goes through login first; the message is sent only from the login result.
        getView().openLogin();
    }

    @Override
    public void start() {
        getView().setUpView();
    }
}
