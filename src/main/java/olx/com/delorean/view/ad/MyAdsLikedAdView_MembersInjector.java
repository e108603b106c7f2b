/*
 * Dagger MembersInjector for MyAdsLikedAdView whose static injectRepository writes the
 * MyAdsRepository straight into the view's repository field, while injectMembers leaves the
 * instance untouched.
 */
package olx.com.delorean.view.ad;

import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;

import dagger.MembersInjector;
public final class MyAdsLikedAdView_MembersInjector implements MembersInjector<MyAdsLikedAdView> {
  @Override
  public void injectMembers(MyAdsLikedAdView instance) {
    // Fields are set through the static inject methods.
  }


  public static void injectRepository(MyAdsLikedAdView instance, MyAdsRepository repository) {
    instance.repository = repository;
  }
}
