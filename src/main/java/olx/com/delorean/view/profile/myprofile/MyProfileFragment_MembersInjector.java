/*
 * Dagger members injector for MyProfileFragment; injectMembers is empty, and only the static
 * injectPresenter sets the presenter field.
 */
package olx.com.delorean.view.profile.myprofile;

import dagger.MembersInjector;
public final class MyProfileFragment_MembersInjector
    implements MembersInjector<MyProfileFragment> {
  @Override
  public void injectMembers(MyProfileFragment instance) {
    // Fields are set through the static inject methods.
  }


  public static void injectPresenter(
      MyProfileFragment instance, MyProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
