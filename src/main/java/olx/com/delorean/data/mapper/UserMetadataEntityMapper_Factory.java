/*
 * Dagger factory for UserMetadataEntityMapper, which takes no injected arguments and makes its own
 * BadgeMapper; create() returns the shared factory from the holder class and get() builds a new
 * mapper each call.
 */
package olx.com.delorean.data.mapper;

import dagger.internal.Factory;

public final class UserMetadataEntityMapper_Factory implements Factory<UserMetadataEntityMapper> {
  public static UserMetadataEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserMetadataEntityMapper newInstance() {
    return new UserMetadataEntityMapper();
  }

  @Override
  public UserMetadataEntityMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final UserMetadataEntityMapper_Factory INSTANCE =
        new UserMetadataEntityMapper_Factory();
  }
}
