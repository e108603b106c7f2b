/*
 * Empty interface that PreferenceAndroidPresenterImpl implements; it declares no methods.
 */
package olx.com.delorean.view.preferences.android;

public interface PreferenceAndroidPresenterContract {
}
