/*
 * Dagger MembersInjector for MyAdsPublishedAdView; its two static methods write the repository and
 * the feature toggle service into the view's package-private fields, which the view reads during
 * bind.
 */
package olx.com.delorean.view.ad;

import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;

import dagger.MembersInjector;
import olx.com.delorean.domain.repository.FeatureToggleService;

public final class MyAdsPublishedAdView_MembersInjector implements MembersInjector<MyAdsPublishedAdView> {
  @Override
  public void injectMembers(MyAdsPublishedAdView instance) {
    // Fields are set through the static inject methods.
  }


  public static void injectMyAdsRepository(MyAdsPublishedAdView instance,
                                           MyAdsRepository myAdsRepository) {
    instance.myAdsRepository = myAdsRepository;
  }

  public static void injectFeatureToggleService(MyAdsPublishedAdView instance,
                                                FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }
}
