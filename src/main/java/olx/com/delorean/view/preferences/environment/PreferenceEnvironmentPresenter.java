/*
 * Switches the app between production and staging and tracks whether the environment screen may be
 * left. start() pushes the current environment to the view with its listeners muted and marks the
 * presenter ready. An enabling call to applyEnvironment stores the environment, refreshes a custom
 * header, wipes app files and market data, logs out and clears ready. The fragment's back handling
 * reads isReady, so the ready flag is the state the two paths share.
 */
package olx.com.delorean.view.preferences.environment;

import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;

import java.io.File;

import app.services.ServiceLocator;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.DevUserRepository;

public class PreferenceEnvironmentPresenter extends BasePresenter<PreferenceEnvironmentView> implements PreferenceEnvironmentContract {

    private final ApplicationSettings settings;
    private boolean ready;

    public PreferenceEnvironmentPresenter(ApplicationSettings settings, DevUserRepository devUserRepository) {
        this.settings = settings;
    }

    // Clears everything in the app's data directory except the "lib" folder.
    private void deleteAppData() {
        // The data directory is taken to be the parent of the cache directory, and each top-level
        // entry other than lib is passed to deleteRecursively.
        File cache = DeloreanApplication.getInstance().getCacheDir();
        File appDir = new File(cache.getParent());
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib")) {
                    deleteRecursively(new File(appDir, s));
                }
            }
        }
    }

    private void clearLocalData() {
        ServiceLocator.getSelectedMarket().clearData();
    }

    public void applyEnvironment(boolean enable, int environment) {
        // Calls with enable false come from the radio button that lost its selection and change
        // nothing.
        if (enable) {
            // 2 = production, anything else = staging
            if (environment == 2) {
                settings.setOnProduction();
            } else {
                settings.setOnStaging();
            }
            // The header is read only after the new environment has been stored.
            settings.addOrUpdateCustomHeader(settings.getAkamaiEnvironmentCustomHeader());
            deleteAppData();
            clearLocalData();
            DeloreanApplication.getInstance().logoutAndClearSession(false, false);
            // Keeps back navigation blocked until start() runs again on the next resume.
            ready = false;
        }
    }

    public boolean isReady() {
        return ready;
    }

    @Override public void start() {
        PreferenceEnvironmentView view = getView();
        view.showTitle();
        // Muting before setProductionSelected keeps the fragment's checked handlers from calling
        // applyEnvironment while the stored state is only being displayed.
        view.disableListeners();
        view.setProductionSelected(settings.isOnProduction());
        view.enableListeners();
        ready = true;
    }

    // Deletes every file below the given path; directories themselves are left in place.
    private static boolean deleteRecursively(File fileOrDirectory) {
        // A null argument returns true without touching anything.
        boolean res = true;
        if (fileOrDirectory != null) {
            if (fileOrDirectory.isDirectory()) {
                String[] children = fileOrDirectory.list();
                for (int i = 0; i < children.length; i++) {
                    // The recursive call comes before && so a failure does not short-circuit the
                    // loop. If the second of three files fails, the first and third are still
                    // attempted and the result is false.
                    res = deleteRecursively(new File(fileOrDirectory, children[i])) && res;
                }
            } else {
                res = fileOrDirectory.delete();
            }
        }
        return res;
    }
}
