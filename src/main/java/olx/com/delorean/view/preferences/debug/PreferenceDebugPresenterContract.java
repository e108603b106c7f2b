/*
 * Empty contract interface that the debug presenter implements. It declares no methods.
 */
package olx.com.delorean.view.preferences.debug;

public interface PreferenceDebugPresenterContract {
}
