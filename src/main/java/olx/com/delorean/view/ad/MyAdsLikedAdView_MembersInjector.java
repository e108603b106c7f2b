package olx.com.delorean.view.ad;

import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;

import g.b;

public final class MyAdsLikedAdView_MembersInjector implements b<MyAdsLikedAdView> {

  /**
   * Writes the repository straight into the field, so that field must stay non-private.
   */
  public static void injectRepository(MyAdsLikedAdView instance, MyAdsRepository repository) {
    instance.repository = repository;
  }
}
