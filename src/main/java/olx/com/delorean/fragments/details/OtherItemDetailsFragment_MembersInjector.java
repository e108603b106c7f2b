package olx.com.delorean.fragments.details;

import com.solrarel.ragnarok.chat.ReplyRestrictionChecker;

import dagger.MembersInjector;

/**
 * The single setter assigns cssDataProvider directly, and a null argument is stored as is.
 */
public final class OtherItemDetailsFragment_MembersInjector implements MembersInjector<OtherItemDetailsFragment> {
  @Override
  public void injectMembers(OtherItemDetailsFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectCssDataProvider(OtherItemDetailsFragment instance,
      ReplyRestrictionChecker cssDataProvider) {
    instance.cssDataProvider = cssDataProvider;
  }
}
