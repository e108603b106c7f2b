/*
 * Marker type that the environment presenter implements; it declares no members.
 */
package olx.com.delorean.view.preferences.environment;

public interface PreferenceEnvironmentContract {
}
