package olx.com.delorean.view.migration;

import dagger.MembersInjector;

public final class MigrationActivityMembersInjector implements MembersInjector<MigrationActivity> {
  /**
   * Writes the field directly, which is why presenter is package-private.
   */
  public static void injectPresenter(MigrationActivity instance, MigrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
