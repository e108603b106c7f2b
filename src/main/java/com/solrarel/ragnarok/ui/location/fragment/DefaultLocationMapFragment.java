/*
 * Location-picking map screen. It wraps the parent class's view in a TouchableWrapper so that
 * touch releases reach onActionUp. Each release clears the search field's focus and, 500 ms later
 * on a Timer thread, triggers a bounce of the centre pin on the UI thread. getResultIntent takes
 * the camera target, falling back to the last stored location, and sets it as the activity's OK
 * result along with whether it is the user's own location.
 */
package com.solrarel.ragnarok.ui.location.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.google.android.gms.maps.model.LatLng;
import com.solrarel.ragnarok.AnimResources;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.domain.entity.location.RagnarokLocation;
import com.solrarel.ragnarok.ui.utils.LocationPrefs;
import com.solrarel.ragnarok.ui.widgets.map.TouchableWrapper;

import java.util.Timer;
import java.util.TimerTask;

public class DefaultLocationMapFragment extends SelectLocationMapFragment implements TouchableWrapper.TouchableListener {

    View mapPin;
    /**
     * Set true on the first release and never reset, so every scheduled animation after any touch
     * goes ahead.
     */
    private boolean userTouched = false;

    protected void animatePin() {
        // Skipped when there is no activity or the activity is finishing. The Timer thread must
        // not touch views, so the work is posted to the UI thread.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only a bound, visible pin is animated.
                    if (mapPin != null && mapPin.getVisibility() == View.VISIBLE) {
                        mapPin.startAnimation(AnimationUtils.loadAnimation(getActivity(), AnimResources.animation_map_pin));
                    }
                }
            });
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.ragnarok_fragment_posting_map;
    }

    public LatLng getLocation() {
        // The default is the last location from LocationPrefs.
        LatLng result = new LatLng(LocationPrefs.getLastLocation().getLatitude(), LocationPrefs.getLastLocation().getLongitude());
        // The camera target replaces the default unless the map, camera position or target is
        // missing, or the target's longitude is exactly 0. For example, a target of (10.5, 0.0)
        // yields the stored location instead.
        if (map != null && map.getCameraPosition() != null && map.getCameraPosition().target != null && map.getCameraPosition().target.longitude != 0) {
            result = map.getCameraPosition().target;
        }
        return result;
    }

    @Override
    protected Intent getResultIntent() {
        LatLng latLng = getLocation();
        Intent resultIntent = new Intent();
        // Whether it is the user's own location comes from the parent class's isUserLocation and
        // is stored under "location_current".
        resultIntent.putExtra("location_current", isUserLocation(latLng));
        resultIntent.putExtra("location", new RagnarokLocation(latLng.latitude, latLng.longitude));
        // Besides returning the intent, this sets it as the activity's result.
        getBaseActivity().setResult(Activity.RESULT_OK, resultIntent);
        return resultIntent;
    }

    @Override
    public void onActionUp() {
        userTouched = true;

        searchByNameView.clearSearchFocus();

        schedulePinAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already in place during the
        // parent class's onCreate.
        getNetComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent class's view becomes the wrapper's child, and the wrapper is returned as the
        // fragment's root view.
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        TouchableWrapper touchableWrapper = new TouchableWrapper(getActivity());
        touchableWrapper.setTouchableListeners(this);
        touchableWrapper.addView(onCreateView);
        return touchableWrapper;
    }

    protected void schedulePinAnimation() {
        // A new Timer is created per release, and the task cancels its own timer so that the
        // timer's thread ends after a single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                if (userTouched) {
                    animatePin();
                }
            }
        }, 500);
    }
}
