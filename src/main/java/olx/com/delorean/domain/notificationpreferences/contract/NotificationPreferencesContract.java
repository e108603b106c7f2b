/*
 * Defines the actions the notification-preferences screen sends, two switch toggles, and the view
 * calls used to show and read switch state, loading and errors.
 */
package olx.com.delorean.domain.notificationpreferences.contract;

public interface NotificationPreferencesContract {
    interface IActions {
        void switchClmPushStateClicked();

        void switchMarketingPushStateClicked();
    }

    interface IView {
        void setClmPushes(boolean enabled);

        void setMarketingPushes(boolean enabled);

        void showLoading();

        void hideLoading();

        void showDefaultError();

        boolean clmState();

        boolean marketingState();

        void setActionBarTitle();
    }
}
