package olx.com.delorean.view.profile.myprofile;

import g.b;

public final class MyProfileFragment_MembersInjector
    implements b<MyProfileFragment> {

  /**
   * Assigns the field directly, so the fragment's presenter field must stay visible to this
   * package.
   */
  public static void injectPresenter(
      MyProfileFragment instance, MyProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
