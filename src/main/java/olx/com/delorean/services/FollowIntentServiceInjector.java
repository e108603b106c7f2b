package olx.com.delorean.services;

import dagger.MembersInjector;

import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Fills the service's package-private repository fields. Both are used in every handled action, so
 * both must be set before an intent is processed.
 */
public final class FollowIntentServiceInjector implements MembersInjector<FollowIntentService> {

  public static void injectFavouritesRepository(FollowIntentService instance,
      FavouritesRepository favouritesRepository) {
    instance.favouritesRepository = favouritesRepository;
  }

  public static void injectUserSessionRepository(FollowIntentService instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
