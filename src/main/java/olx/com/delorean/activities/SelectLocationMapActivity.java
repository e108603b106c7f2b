/*
 * Shows a default location map fragment in a toolbar activity and exposes the application's
 * feature component as an AppComponent3 through the Container interface, so hosted code can fetch
 * its dependencies.
 */
package olx.com.delorean.activities;

import android.os.Bundle;

import app.di.Container;
import app.di.component.AppComponent3;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.fragments.map.DefaultLocationMapFragment;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class SelectLocationMapActivity extends BaseFragmentActivity implements Container<AppComponent3> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map fragment is added only on a fresh start, since on recreation the restored
        // fragment is already present.
        if (savedInstanceState == null) {
            setToolbarShadowVisible(true);
            DefaultLocationMapFragment mapFragment = new DefaultLocationMapFragment();
            showFragment(mapFragment, true);
        }
    }

    @Override
    public AppComponent3 getComponent() {
        // Returns the component held by the application singleton and creates nothing new per
        // activity.
        return DeloreanApplication.getInstance().getFeatureComponent();
    }
}
