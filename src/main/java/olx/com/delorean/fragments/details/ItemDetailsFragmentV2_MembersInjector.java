/*
 * Holds the static setters a Dagger component calls to fill the four injected fields of
 * ItemDetailsFragmentV2: a view-model factory, a tracing service, a trust dialog presenter and a
 * feature toggle service. Each method writes its argument straight into the fragment's field.
 * Those fields must therefore stay non-private and reachable from this package.
 */
package olx.com.delorean.fragments.details;

import com.syletia.panamera.domain.common.tracking.repository.ITracingService;

import dagger.MembersInjector;

import app.viewmodel.MapViewModelFactory;
import app.factory.TrustDialogPresenter;

import olx.com.delorean.domain.repository.FeatureToggleService;

public final class ItemDetailsFragmentV2_MembersInjector implements MembersInjector<ItemDetailsFragmentV2> {
  @Override
  public void injectMembers(ItemDetailsFragmentV2 instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Replaces any earlier value with no null check, so a null argument leaves the field null.
   */
  public static void injectViewModelsProviderFactory(ItemDetailsFragmentV2 instance,
      MapViewModelFactory viewModelsProviderFactory) {
    instance.viewModelsProviderFactory = viewModelsProviderFactory;
  }

  public static void injectTracingService(ItemDetailsFragmentV2 instance,
      ITracingService tracingService) {
    instance.tracingService = tracingService;
  }

  public static void injectInspectionBottomSheetAction(ItemDetailsFragmentV2 instance,
      TrustDialogPresenter inspectionBottomSheetAction) {
    instance.inspectionBottomSheetAction = inspectionBottomSheetAction;
  }

  public static void injectFeatureToggleService(ItemDetailsFragmentV2 instance,
      FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }
}
