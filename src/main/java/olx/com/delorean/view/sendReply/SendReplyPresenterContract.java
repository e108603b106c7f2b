/*
 * Empty interface that SendReplyPresenter implements.
 */
package olx.com.delorean.view.sendReply;

public interface SendReplyPresenterContract {
}
