/*
 * Background IntentService that runs follow-list work for the logged-in user, chosen by intent
 * action: add followings, remove followings or fetch followed users. Repositories are injected in
 * onCreate through the feature component, before any intent is handled. Each operation subscribes
 * to a repository stream on a new thread and observes it on the main thread. onHandleIntent
 * returns right after subscribing, so results arrive later. Adding stores the ids locally once the
 * server answers. Fetching reports the number of followed users to tracking.
 */
package olx.com.delorean.services;

import android.app.IntentService;
import android.content.Intent;

import com.syletia.panamera.domain.users.common.entity.UsersListing;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.entity.ApiDataResponse;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.tracking.TrackingContextProvider;
import olx.com.delorean.utils.FollowUtils;

public class FollowIntentService extends IntentService {

  /**
   * Package-private so FollowIntentServiceInjector can assign both repositories.
   */
  FavouritesRepository favouritesRepository;
  UserSessionRepository userSessionRepository;

  public FollowIntentService() {
    super(FollowIntentService.class.getSimpleName());
  }

  /**
   * Tracking fires only for a non-empty user list and reports how many users were returned.
   */
  private void fetchFollowing() {
    favouritesRepository.getFavouriteUsers(userSessionRepository.getUserIdLogged(), null)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new UseCaseObserver<UsersListing>() {
          @Override public void onNext(UsersListing usersListingEntity) {
            if (usersListingEntity != null
                && usersListingEntity.getUsers() != null
                && !usersListingEntity.getUsers().isEmpty()) {
              DeloreanApplication.getInstance()
                  .getLegacyTrackingService()
                  .socialBulkFollow(
                      TrackingContextProvider.getInstance().getOriginSocialFollowing(),
                      usersListingEntity.getUsers().size());
            }
          }
        });
  }

  /**
   * The result is not inspected; the observer overrides nothing.
   */
  private void removeFollowing(final List<String> ids) {
    favouritesRepository.removeFavouriteUser(userSessionRepository.getUserIdLogged(), ids)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new UseCaseObserver());
  }

  @Override public void onCreate() {
    super.onCreate();
    DeloreanApplication.getInstance().getFeatureComponent().inject(this);
  }

  /**
   * The ids extra is read for every action but only add and remove use it. An unknown action does
   * nothing. A null action makes the String switch throw NullPointerException.
   */
  @Override protected void onHandleIntent(Intent intent) {
    final ArrayList<String> ids = intent.getStringArrayListExtra("followingUsersIds");
    final String action = intent.getAction();
    switch (action) {
      case "com.norravia.delorean.action.ADD_FOLLOWING":
        addFollowing(ids);
        break;

      case "com.norravia.delorean.action.REMOVE_FOLLOWING":
        removeFollowing(ids);
        break;

      case "com.norravia.delorean.action.GET_FOLLOWING":
        fetchFollowing();
        break;
    }
  }

  /**
   * The ids stored locally are the ones sent to the server, not any list in the response. They are
   * stored only after onNext delivers a response.
   */
  private void addFollowing(final List<String> ids) {
    favouritesRepository.addFavouriteUser(userSessionRepository.getUserIdLogged(), ids)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new UseCaseObserver<ApiDataResponse<List<String>>>() {
          @Override public void onNext(ApiDataResponse<List<String>> response) {
            FollowUtils.storeServerFollowings(ids);
          }
        });
  }
}
