/*
 * Inbox fragment for the price prediction flow. Choosing an ad launches a deep-link activity
 * carrying the ad's id and coordinates and waits for its result under request code 11061. When
 * that result returns, it asks the booking status repository from ServiceLocator whether a booking
 * was confirmed and, if so, calls onBookingConfirmed. It keeps the host activity as a
 * HomeStartupListener between onAttach and onDetach to report consumed back presses, and registers
 * as a back-press listener only while resumed.
 */
package olx.com.delorean.chat_v2;

import android.app.Activity;
import android.content.Intent;

import app.navigation.intents.NavigationIntents;
import app.myads.listeners.BackPressListener;
import app.myads.listeners.BackPressRegistrar;
import app.services.ServiceLocator;

import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.ui.inbox.fragments.InboxFragment;
import com.syletia.panamera.presentation.home.HomeStartupListener;

import java.util.HashMap;

public class PricePredictionInboxFragment extends InboxFragment implements BackPressListener {
  private HomeStartupListener mHomeActivity;

  @Override
  public void onChatAdSelected(ChatAd adData) {
    // The map holds only strings, so lat and lon are turned into text with String.valueOf; a
    // ChatAd at 12.5 and 77.6 yields "12.5" and "77.6".
    HashMap<String, String> bundle = new HashMap<>();
    bundle.put("screen_type", "price_prediction");
    bundle.put("lat", String.valueOf(adData.getLat()));
    bundle.put("lon", String.valueOf(adData.getLon()));
    bundle.put("ad_id", adData.getId());

    // 11061 is the request code of the autos posting flow, checked again in onActivityResult
    startActivityForResult(NavigationIntents.pelroNixDeeplinkIntent(bundle, "chat_inbox_nudge", 11061),
            11061);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Other request codes skip the booking check; resultCode is not inspected, so a cancelled flow
    // still reads the booking status.
    if (requestCode == 11061) {
      if (ServiceLocator.getBookingStatusRepository().getValue().isBookingConfirmed()) {
        onBookingConfirmed();
      }
    }
  }

  @Override
  public void onAttach(Activity context) {
    super.onAttach(context);
    // The cast throws ClassCastException if the host activity does not implement
    // HomeStartupListener.
    mHomeActivity = (HomeStartupListener) context;
  }

  @Override
  public boolean onBackPressed() {
    boolean superResult = super.onBackPressed();
    // The home listener is told only when the superclass consumed the press and the fragment is
    // still attached; the superclass result is returned unchanged either way.
    if (superResult && mHomeActivity != null) {
      mHomeActivity.onRateUsStateChanged(true);
    }
    return superResult;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mHomeActivity = null;
  }

  @Override
  public void onPause() {
    // Unregistering before super.onPause mirrors registering after super.onResume, so back presses
    // arrive only while resumed; hosts that are not a BackPressRegistrar are skipped.
    if (getActivity() instanceof BackPressRegistrar) {
      ((BackPressRegistrar) getActivity()).unregister(this);
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getActivity() instanceof BackPressRegistrar) {
      ((BackPressRegistrar) getActivity()).register(this);
    }
  }
}
