package olx.com.delorean.view.preferences.selfinspection;

/**
 * Calls the presenter makes on the self-inspection debug screen.
 */
public interface PreferenceSelfInspectionView {
    void enableListeners();

    void disableListeners();

    void showTitle();
}
