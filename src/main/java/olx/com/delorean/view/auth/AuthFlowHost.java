package olx.com.delorean.view.auth;

import androidx.fragment.app.Fragment;

/**
 * The activity that hosts the steps of a sign-in or verification flow. The steps reach it
 * through their context and move the flow on through it.
 */
public interface AuthFlowHost {

    /**
     * Pushes the next step on top of the current one.
     */
    void showRootFragment(Fragment fragment);

    /**
     * Starts the flow over from the given step.
     */
    void replaceFragment(Fragment fragment);

    void removeFragment(Fragment fragment);

    void setToolbarTitle(String title);

    void showTransparentToolbar();

    void onAuthCancelled();

    void finishAuthenticationFlow();
}
