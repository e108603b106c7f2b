/*
 * Builds a SendReplyPresenter whose session proxy answers only getUserIdLogged and whose view
 * records each callback in a shared list; the ad's seller id is parsed from JSON. The tests check
 * that text changes toggle the send button, and that sendMessage opens the chat only when the
 * logged user differs from the seller.
 */
package olx.com.delorean.view.sendReply;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import olx.com.delorean.domain.repository.UserSessionRepository;

/** The first reply to a seller: the send button follows the text, and no one replies to their own ad. */
public class SendReplyPresenterTest {

    /**
     * Shared by every presenter built in one test; JUnit makes a new instance per test, so each
     * test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private SendReplyPresenter presenter(String loggedUserId, String sellerId) {
        // Returns loggedUserId for getUserIdLogged and null for any other session method.
        UserSessionRepository session = (UserSessionRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{UserSessionRepository.class},
                (proxy, method, args) -> "getUserIdLogged".equals(method.getName()) ? loggedUserId : null);
        // Only userId is set on the ad, which is the value compared with the logged user id.
        AdItem ad = new Gson().fromJson("{\"userId\":\"" + sellerId + "\"}", AdItem.class);
        SendReplyPresenter presenter = new SendReplyPresenter(session);
        presenter.setView(new SendReplyView() {
            public void closeActivity() { calls.add("close"); }
            public void showOtherUserImage(String photoUrl) { calls.add("image"); }
            public void openLogin() { calls.add("login"); }
            public void openChat(String message) { calls.add("chat:" + message); }
            public void setUpView() { calls.add("setUp"); }
            public void showDisableSendButton() { calls.add("disabled"); }
            public void showEnableSendButton() { calls.add("enabled"); }
            public AdItem getAdItem() { return ad; }
        });
        return presenter;
    }

    @Test
    public void theSendButtonFollowsTheText() {
        SendReplyPresenter presenter = presenter("1", "2");
        // Non-empty text enables the button and empty text disables it, one callback per change,
        // as the asserted list shows.
        presenter.onMessageTextChanged("Hi");
        presenter.onMessageTextChanged("");
        assertEquals(List.of("enabled", "disabled"), calls);
    }

    @Test
    public void aMessageOpensTheChatOnlyOnSomeoneElsesAd() {
        presenter("1", "2").sendMessage("Is it available?");
        // Logged user 2 replying on an ad by seller 2 adds nothing to the list: no chat is opened
        // and no other view call is made.
        presenter("2", "2").sendMessage("Mine");
        assertEquals(List.of("chat:Is it available?"), calls);
    }
}
