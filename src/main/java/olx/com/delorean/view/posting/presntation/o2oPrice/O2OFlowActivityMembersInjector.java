package olx.com.delorean.view.posting.presntation.o2oPrice;

import app.viewmodel.MapViewModelFactory;

public final class O2OFlowActivityMembersInjector implements g.b<O2OFlowActivity> {

  /**
   * Despite the parameter name, this fills the activity's viewModelFactory field.
   */
  public static void injectPresenter(O2OFlowActivity instance, MapViewModelFactory presenter) {
    instance.viewModelFactory = presenter;
  }
}
