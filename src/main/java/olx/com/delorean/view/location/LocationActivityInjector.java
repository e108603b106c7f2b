/*
 * Dagger member injector for LocationActivity: its static method writes the given Gson instance
 * straight into the activity's navigator field.
 */
package olx.com.delorean.view.location;

import dagger.MembersInjector;
public final class LocationActivityInjector implements MembersInjector<LocationActivity> {
    @Override
    public void injectMembers(LocationActivity instance) {
        // Fields are set through the static inject methods.
    }


    public static void injectNavigator(LocationActivity instance, com.google.gson.Gson navigator) {
        instance.navigator = navigator;
    }
}
