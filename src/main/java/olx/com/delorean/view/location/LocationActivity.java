package olx.com.delorean.view.location;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;

import olx.com.delorean.view.base.BaseFragmentActivity;

/**
 * Picks a place by walking down the market's place tree, one level a screen. The chosen place
 * goes back to the caller as JSON under "location", with "is_near_me" for the user's own
 * position.
 */
public class LocationActivity extends BaseFragmentActivity implements LocationFlowListener {

    Gson navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
        int title = getIntent().getIntExtra("activityMapTitle", 0);
        if (title != 0) {
            toolbar.setTitle(title);
        }
        if (savedInstanceState == null) {
            showFragment(new PlaceFragment(), true);
        }
    }

    @Override
    public void openLocations(long placeId, String placeName, int level) {
        showRootFragment(PlaceFragment.newInstance(placeId, placeName, level));
    }

    @Override
    public void finishFlow(UserLocation userLocation, boolean isNearMe) {
        Intent data = new Intent();
        data.putExtra("location", navigator.toJson(userLocation));
        data.putExtra("is_near_me", isNearMe);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean isSelectionForPosting() {
        return getIntent().getBooleanExtra("is_user_from_posting_deeplink", false);
    }
}
