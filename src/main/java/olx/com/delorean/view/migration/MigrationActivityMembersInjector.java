/*
 * Lets Dagger fill MigrationActivity's @Inject presenter field. injectPresenter writes the field
 * directly, which works because the field is package-private and both classes share this package.
 */
package olx.com.delorean.view.migration;

import dagger.MembersInjector;

public final class MigrationActivityMembersInjector implements MembersInjector<MigrationActivity> {
  @Override
  public void injectMembers(MigrationActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(MigrationActivity instance, MigrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
