/*
 * Hosts LocationMapFragment and hands it the map data that startLocationMap put into the launch
 * intent; the screen is opened for a result, so the caller receives it under its requestCode.
 */
package olx.com.delorean.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import olx.com.delorean.data.parcelables.MapParcelable;
import olx.com.delorean.fragments.LocationMapFragment;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class LocationMapActivity extends BaseFragmentActivity {

    public static void startLocationMap(Activity activity, MapParcelable mapParcelable, int requestCode) {
        Intent intent = new Intent(activity, LocationMapActivity.class);
        intent.putExtra("LocationMapExtra", mapParcelable);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start; after recreation the fragment manager restores the fragment, so
        // adding another would duplicate it.
        if (savedInstanceState == null) {
            setToolbarShadowVisible(true);
            MapParcelable parcelable = null;
            // The intent must carry extras; without the map extra the fragment is given null.
            if (getIntent().getExtras().containsKey("LocationMapExtra")) {
                parcelable = getIntent().getExtras().getParcelable("LocationMapExtra");
            }
            showFragment(LocationMapFragment.getInstance(parcelable), true);
        }
    }
}
