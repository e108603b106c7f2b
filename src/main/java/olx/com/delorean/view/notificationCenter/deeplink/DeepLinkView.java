/*
 * Sets the contract between DeepLinkPresenter and the screen that carries out its choice.
 * getAction supplies the raw link, and each other method is one possible outcome of dispatch.
 */
package olx.com.delorean.view.notificationCenter.deeplink;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.users.common.entity.User;

import olx.com.delorean.domain.monetization.listings.utils.OrderStatusType;

public interface DeepLinkView {

    void showAdDetails(AdItem adItem);

    void showProfile(User user);

    void showEditAd(AdItem adItem);

    /**
     * The outcome for rejected actions, failed loads and failed checks.
     */
    void close();

    void openChat();

    void openPostItem(String urlValue);

    void openHome();

    void showSearch();

    void showShare();

    void showMakeOffer(AdItem adItem);

    void showRepublishAd(AdItem adItem);

    void showItems();

    void showMyNetwork(String selectedTab);

    void showDeleteAd(AdItem adItem);

    void showProfileEdit();

    void openHelpCenter(String urlValue);

    void showFollowedProfiles();

    /**
     * Receives the raw link and reads the inspection parameters from it.
     */
    void openExternalUrl(String urlValue);

    void openBusinessPackages();

    void showOrders(OrderStatusType orderStatusType);

    void showMarkAsSold(AdItem adItem);

    void openSellInstantly(String actionUrl);

    /**
     * Returns the raw deep-link URL that the presenter parses.
     */
    String getAction();
}
