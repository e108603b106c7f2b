/*
 * Lets the user pick a map location: the chosen point is wherever the camera is centred, with the
 * selected market's default location as fallback. The inflated layout is wrapped in a
 * TouchInterceptLayout. When a finger lifts, the search text is cleared and the pin animation
 * plays after a 500 ms delay. getResultIntent returns the point and whether it lies at the user's
 * own location.
 */
package olx.com.delorean.fragments.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.google.android.gms.maps.model.LatLng;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.location.entity.Location;

import app.services.ServiceLocator;

import java.util.Timer;
import java.util.TimerTask;

import olx.com.delorean.view.map.TouchInterceptLayout;
import olx.com.delorean.domain.model.GeocodedLocation;

public class DefaultLocationMapFragment extends SelectLocationMapFragment
    implements TouchInterceptLayout.TouchListener {
  View mapPin;
  private boolean needToShowAnimation = false;

  @Override protected int getLayout() {
    return R.layout.fragment_posting_map;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate because the parent's onCreate already reads the
    // appContext field.
    getNetComponent().inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View parent = super.onCreateView(inflater, container, savedInstanceState);
    TouchInterceptLayout layout = new TouchInterceptLayout(getActivity());
    layout.setTouchableListeners(this);
    layout.addView(parent);
    return layout;
  }

  /**
   * Runs on the timer thread, so the animation is posted to the UI thread, and only while the
   * activity is not finishing and the pin is visible.
   */
  protected void animatePin() {
    if (getActivity() != null && !getActivity().isFinishing()) {
      getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          if (mapPin != null && mapPin.getVisibility() == View.VISIBLE) {
            mapPin.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.animation_map_pin));
          }
        }
      });
    }
  }

  @Override protected Intent getResultIntent() {
    LatLng location = getLocation();
    Intent intent = new Intent();
    // location_current is true only when the point lies within 0.1 m of the last user location
    // fix.
    intent.putExtra("location_current", isUserLocation(location));
    intent.putExtra("location", new GeocodedLocation.Coordinates(location).build());

    getNavigationActivity().setResult(Activity.RESULT_OK, intent);

    return intent;
  }

  public LatLng getLocation() {
    Location market = ServiceLocator.INSTANCE
        .getSelectedMarket()
        .getMarket()
        .getDefaultLocation();
    LatLng marketLatLng = new LatLng(market.getLatitude(), market.getLongitude());
    // A camera target whose longitude is exactly 0 counts as unset and yields the market default
    // instead.
    if (map != null && map.getCameraPosition() != null
        && map.getCameraPosition().target != null
        && map.getCameraPosition().target.longitude != 0) {
      return map.getCameraPosition().target;
    }
    return marketLatLng;
  }

  @Override public void onActionDown() {

  }

  @Override public void onActionUp() {
    needToShowAnimation = true;
    searchByNameView.resetText();
    schedulePinAnimation();
  }

  protected void schedulePinAnimation() {
    // Each call makes a new Timer; the task cancels that timer when it fires, so its thread does
    // not linger.
    final Timer timer = new Timer();
    timer.schedule(new TimerTask() {
      @Override public void run() {
        timer.cancel();
        if (needToShowAnimation) {
          animatePin();
        }
      }
    }, 500);
  }
}
