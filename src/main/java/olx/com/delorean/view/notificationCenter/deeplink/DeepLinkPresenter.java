/*
 * Routes a deep-link action to a screen. start asks the parser for the action name, closes the
 * view when the name is not in the parser's list, and otherwise dispatches in a switch. Simple
 * targets call a view method directly. Ad and profile targets first load the entity through a use
 * case and choose in the callback, comparing the ad's owner and status with the logged-in user.
 * Each use case error closes the view, and the view must be set with setView before start is
 * called.
 */
package olx.com.delorean.view.notificationCenter.deeplink;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.users.common.entity.User;

import olx.com.delorean.data.utils.ActionUtils;
import olx.com.delorean.domain.interactor.GetAdUseCase;
import olx.com.delorean.domain.interactor.GetProfileUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.monetization.listings.utils.OrderStatusType;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.utils.FollowUtils;
import olx.com.delorean.utils.MarketUtils;

public class DeepLinkPresenter extends BasePresenter<DeepLinkView> {
    private final DeepLinkParser parser;
    private final UserSessionRepository userSession;
    private final GetAdUseCase getAdUseCase;
    private final GetProfileUseCase getProfileUseCase;
    /**
     * Receives search filters parsed from the link before the search screen is shown.
     */
    private final ResultsContextRepository resultsContextRepository;

    public DeepLinkPresenter(DeepLinkParser parser,
                             UserSessionRepository userSession,
                             GetAdUseCase getAdUseCase,
                             GetProfileUseCase getProfileUseCase,
                             ResultsContextRepository resultsContextRepository) {
        this.parser = parser;
        this.userSession = userSession;
        this.getAdUseCase = getAdUseCase;
        this.getProfileUseCase = getProfileUseCase;
        this.resultsContextRepository = resultsContextRepository;
    }

    @Override
    public void start() {
        // The raw link is kept for the handlers, which parse ids and parameters from it;
        // knownAction only selects the branch.
        String action = view.getAction();
        String knownAction = parser.getActionFromUrl(view.getAction());
        if (parser.isKnownAction(knownAction)) {
            switch (knownAction) {
                case "item":
                case "ad":
                    openAdFromDeepLink(action);
                    break;
                case "post_item":
                    view.openPostItem(action);
                    break;
                case "items":
                    view.showItems();
                    break;
                case "profile":
                    openProfileFromDeepLink(action);
                    break;
                case "profile/edit":
                    openProfileEdit();
                    break;
                case "edit":
                    editAdFromDeepLink(action);
                    break;
                case "chat":
                    view.openChat();
                    break;
                case "ad/republish":
                    republishFromDeepLink(action);
                    break;
                case "home":
                    view.openHome();
                    break;
                case "search":
                    // Filters are set from the link before showSearch runs.
                    resultsContextRepository.setFiltersByDeepLink(action);
                    view.showSearch();
                    break;
                case "share":
                    view.showShare();
                    break;
                case "my_network":
                    // The "list" parameter picks the tab and defaults to "following".
                    String selectedTab = ActionUtils.getParameter(action, "list", "following");
                    view.showMyNetwork(selectedTab);
                    break;
                case "ad/delete":
                    deleteAdFromDeepLink(action);
                    break;
                case "ad/sold":
                    soldAdFromDeepLink(action);
                    break;
                case "help_center":
                    // Without a "url" parameter, the app settings value is used as the help center
                    // address.
                    String urlValue = ActionUtils.getParameter(action, "url", MarketUtils.getAppSettingsValue());
                    view.openHelpCenter(urlValue);
                    break;
                case "conversation":
                    conversationFromDeepLink(action);
                    break;
                case "profile/follow":
                    // Following needs a logged-in user; otherwise the link just closes.
                    if (userSession.isUserLogged()) {
                        // Without a "list" parameter this is "", and "".split(",") yields one
                        // empty id.
                        String profileList = ActionUtils.getParameter(action, "list", "");
                        setFlagsFromList(profileList, "push");
                        view.showFollowedProfiles();
                    } else {
                        view.close();
                    }
                    break;
                case "external_url/":
                    view.openExternalUrl(action);
                    break;
                case "sell_instantly/":
                    view.openSellInstantly(action);
                    break;
                case "orders":
                    view.showOrders(OrderStatusType.ACTIVE);
                    break;
                case "orders/expired":
                    view.showOrders(OrderStatusType.EXPIRED);
                    break;
                case "payments/businesspackages":
                    view.openBusinessPackages();
                    break;
                // Reached by listed actions that have no case here, which all just close.
                default:
                    view.close();
            }
        } else {
            view.close();
        }
    }


    // Follows every user of the comma separated list that is not followed yet
    private void setFlagsFromList(String profileList, String fromVal) {
        // For example, "7,9" checks users "7" and "9"; ids are not trimmed, so "7, 9" checks " 9".
        String[] split = profileList.split(",");
        for (String s : split) {
            String userId = s;
            Boolean isFollowed = FollowUtils.isFollowing(userId);
            // Only users not yet followed are toggled, with true, so this loop never unfollows
            // anyone.
            if (!isFollowed) FollowUtils.toggleFollow(userId, !isFollowed, fromVal);
        }
    }

    private void deleteAdFromDeepLink(String action) {
        String adId = parser.getAdId(action);
        // The ad must be valid and owned by the logged-in user before the delete screen opens;
        // otherwise the view closes.
        getAdUseCase.execute(new UseCaseObserver<AdItem>() {
            @Override
            public void onError(Throwable e) {
                view.close();
            }

            @Override
            public void onNext(AdItem ad) {
                if (ad.isValid() && ad.isMyAd(userSession.getUserIdLogged())) {
                    view.showDeleteAd(ad);
                } else {
                    view.close();
                }
            }
        }, GetAdUseCase.Params.forFullAd(adId));
    }

    private void soldAdFromDeepLink(String action) {
        String adId = parser.getAdId(action);
        // The ownership and validity rule is the same as for delete, but the result opens
        // mark-as-sold.
        getAdUseCase.execute(new UseCaseObserver<AdItem>() {
            @Override
            public void onError(Throwable e) {
                view.close();
            }

            @Override
            public void onNext(AdItem ad) {
                if (ad.isValid() && ad.isMyAd(userSession.getUserIdLogged())) {
                    view.showMarkAsSold(ad);
                } else {
                    view.close();
                }
            }
        }, GetAdUseCase.Params.forFullAd(adId));
    }

    private void conversationFromDeepLink(String action) {
        String adId = parser.getAdId(action);
        getAdUseCase.execute(new UseCaseObserver<AdItem>() {
            @Override
            public void onError(Throwable e) {
                view.close();
            }

            @Override
            public void onNext(AdItem ad) {
                // Offers are allowed only on a valid, active ad that someone else owns, so a link
                // to one's own ad just closes.
                if (ad.isValid() && ad.statusIs("active") && !ad.isMyAd(userSession.getUserIdLogged())) {
                    view.showMakeOffer(ad);
                } else {
                    view.close();
                }
            }
        }, GetAdUseCase.Params.forFullAd(adId));
    }

    private void editAdFromDeepLink(String action) {
        String adId = parser.getAdId(action);
        getAdUseCase.execute(new UseCaseObserver<AdItem>() {
            @Override
            public void onError(Throwable e) {
                view.close();
            }

            @Override
            public void onNext(AdItem ad) {
                // Editing requires a logged-in owner and an ad that is not sold; unlike delete,
                // isValid is not checked.
                if (userSession.isUserLogged() && ad.isMyAd(userSession.getUserIdLogged()) && !ad.statusIs("sold")) {
                    view.showEditAd(ad);
                } else {
                    view.close();
                }
            }
        }, GetAdUseCase.Params.forFullAd(adId));
    }

    private void openAdFromDeepLink(String action) {
        String adId = parser.getAdId(action);
        getAdUseCase.execute(new UseCaseObserver<AdItem>() {
            @Override
            public void onError(Throwable e) {
                view.close();
            }

            @Override
            public void onNext(AdItem ad) {
                // No ownership or status check applies: any ad that loads is shown.
                view.showAdDetails(ad);
            }
        }, GetAdUseCase.Params.forFullAd(adId));
    }

    private void openProfileFromDeepLink(String action) {
        // The whole last segment is used as the user id, without the "ID…html" extraction used for
        // ads; it is null when the link has no segment.
        final String userId = parser.getUrlLastSegment(action);
        getProfileUseCase.execute(new UseCaseObserver<User>() {
            @Override
            public void onError(Throwable e) {
                view.close();
            }

            @Override
            public void onNext(User user) {
                view.showProfile(user);
            }
        }, new GetProfileUseCase.Params(userId));
    }

    private void republishFromDeepLink(String action) {
        String adId = parser.getAdId(action);
        getAdUseCase.execute(new UseCaseObserver<AdItem>() {
            @Override
            public void onError(Throwable e) {
                view.close();
            }

            @Override
            public void onNext(AdItem ad) {
                // An ad that is not eligible opens its details instead of closing; for example,
                // another user's ad goes to showAdDetails.
                if (ad.isMyAd(userSession.getUserIdLogged()) && ad.isValid() && !ad.statusIs("sold")) {
                    view.showRepublishAd(ad);
                } else {
                    view.showAdDetails(ad);
                }
            }
        }, GetAdUseCase.Params.forFullAd(adId));
    }

    private void openProfileEdit() {
        // The edit screen is shown only to a logged-in user.
        if (userSession.isUserLogged()) {
            view.showProfileEdit();
        } else {
            view.close();
        }
    }
}
