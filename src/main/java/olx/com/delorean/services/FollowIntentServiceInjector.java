/*
 * Assigns FollowIntentService's two repository fields through one static method per field.
 * injectMembers itself does nothing, so the fields are set only when a caller invokes the static
 * methods.
 */
package olx.com.delorean.services;

import dagger.MembersInjector;

import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

public final class FollowIntentServiceInjector implements MembersInjector<FollowIntentService> {
  @Override
  public void injectMembers(FollowIntentService instance) {
    // Fields are set through the static inject methods.
  }


  public static void injectFavouritesRepository(FollowIntentService instance,
      FavouritesRepository favouritesRepository) {
    // Writes straight to the service's package-private field, which is why this class shares its
    // package.
    instance.favouritesRepository = favouritesRepository;
  }

  public static void injectUserSessionRepository(FollowIntentService instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
