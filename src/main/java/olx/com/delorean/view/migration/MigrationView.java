/*
 * Actions MigrationPresenter asks its screen to perform: chat and push setup, and a choice between
 * two onboarding screens.
 */
package olx.com.delorean.view.migration;

public interface MigrationView {
    void initializeChat();

    void registerForPushNotifications();

    void openReSkinningOnboarding();

    void openOnboarding();
}
