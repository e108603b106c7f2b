/*
 * Supplies the V2 other-item fragment with a ReplyRestrictionChecker, stored in its
 * cssDataProvider field. injectMembers sets nothing; only the static method assigns the field.
 */
package olx.com.delorean.fragments.details;

import com.solrarel.ragnarok.chat.ReplyRestrictionChecker;

import dagger.MembersInjector;

public final class OtherItemDetailsFragmentV2_MembersInjector implements MembersInjector<OtherItemDetailsFragmentV2> {
  @Override
  public void injectMembers(OtherItemDetailsFragmentV2 instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectCssDataProvider(OtherItemDetailsFragmentV2 instance,
      ReplyRestrictionChecker cssDataProvider) {
    instance.cssDataProvider = cssDataProvider;
  }
}
