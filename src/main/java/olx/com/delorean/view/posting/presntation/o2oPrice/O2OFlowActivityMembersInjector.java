package olx.com.delorean.view.posting.presntation.o2oPrice;

import dagger.MembersInjector;
import app.viewmodel.MapViewModelFactory;

public final class O2OFlowActivityMembersInjector implements MembersInjector<O2OFlowActivity> {
  @Override
  public void injectMembers(O2OFlowActivity instance) {
    // Fields are set through the static inject methods.
  }


  /**
   * Despite the parameter name, this fills the activity's viewModelfactory field.
   */
  public static void injectPresenter(O2OFlowActivity instance, MapViewModelFactory presenter) {
    instance.viewModelfactory = presenter;
  }
}
