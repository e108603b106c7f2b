package olx.com.delorean.services;

import g.b;

import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Fills the service's package-private repository fields. Both are used in every handled action, so
 * both must be set before an intent is processed.
 */
public final class FollowIntentServiceInjector implements b<FollowIntentService> {

  public static void injectFavouritesRepository(FollowIntentService instance,
      FavouritesRepository favouritesRepository) {
    instance.favouritesRepository = favouritesRepository;
  }

  public static void injectUserSessionRepository(FollowIntentService instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
