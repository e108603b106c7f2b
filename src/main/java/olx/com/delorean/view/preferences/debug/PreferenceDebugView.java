/*
 * Callbacks the debug presenter uses to set the toolbar title and three switch states, plus the
 * source of the title text.
 */
package olx.com.delorean.view.preferences.debug;

public interface PreferenceDebugView {
  void setToolbarTitle(String title);

  void setLogsChecked(boolean logsChecked);

  String getToolbarTitle();

  void setPlutusMockChecked(boolean plutusMockEnabled);

  void setLeakCanaryChecked(boolean leakCanaryEnabled);
}
