/*
 * Callbacks the RC upload presenter uses to set the title and toggle listener handling.
 */
package olx.com.delorean.view.preferences.rcupload;

public interface PreferenceRCUploadView {
    void enableListeners();
    void disableListeners();

    void showTitle();

}
