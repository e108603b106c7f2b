/*
 * Empty contract interface that the country presenter implements. It declares no methods.
 */
package olx.com.delorean.view.preferences.country;

interface PreferenceCountryPresenterContract {

}
