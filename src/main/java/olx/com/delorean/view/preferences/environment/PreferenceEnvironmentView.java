/*
 * Screen operations that the environment presenter drives: the title, listener muting and the
 * production or staging selection.
 */
package olx.com.delorean.view.preferences.environment;

public interface PreferenceEnvironmentView {
    void enableListeners();
    void disableListeners();
    void showTitle();
    void setProductionSelected(boolean productionSelected);
}
