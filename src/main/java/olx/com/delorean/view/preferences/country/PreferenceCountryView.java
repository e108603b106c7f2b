/*
 * Callbacks the country presenter uses to render the market list and the toolbar title.
 */
package olx.com.delorean.view.preferences.country;

import java.util.List;

import app.market.Market;

interface PreferenceCountryView {

    void showCountries(List<Market> countries);

    void updateTitle();
}
