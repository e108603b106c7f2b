/*
 * Supplies the static setters a Dagger component uses to fill ItemDetailsFragment's three injected
 * fields: its ItemDetailsPresenter, a trust dialog presenter and a feature toggle service. Each
 * method assigns its argument directly, so the fields must be reachable from this package.
 */
package olx.com.delorean.fragments.details;

import dagger.MembersInjector;

import app.factory.TrustDialogPresenter;

import olx.com.delorean.domain.repository.FeatureToggleService;

public final class ItemDetailsFragment_MembersInjector implements MembersInjector<ItemDetailsFragment> {
  @Override
  public void injectMembers(ItemDetailsFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Each call replaces the previous value with no null check.
   */
  public static void injectItemDetailsPresenter(ItemDetailsFragment instance,
      ItemDetailsPresenter itemDetailsPresenter) {
    instance.itemDetailsPresenter = itemDetailsPresenter;
  }

  public static void injectInspectionBottomSheetAction(ItemDetailsFragment instance,
      TrustDialogPresenter inspectionBottomSheetAction) {
    instance.inspectionBottomSheetAction = inspectionBottomSheetAction;
  }

  public static void injectFeatureToggleService(ItemDetailsFragment instance,
      FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }
}
