package olx.com.delorean.view.location;

import g.b;

/**
 * Assigns the activity's navigator field directly, so that field must stay visible to this
 * package.
 */
public final class LocationActivityInjector implements b<LocationActivity> {

    public static void injectNavigator(LocationActivity instance, f.j.f.f_2 navigator) {
        instance.navigator = navigator;
    }
}
