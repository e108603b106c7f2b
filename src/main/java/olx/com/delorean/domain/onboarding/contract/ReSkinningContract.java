package olx.com.delorean.domain.onboarding.contract;

/**
 * The one-time screen that presents the app's new look in the selected market.
 */
public interface ReSkinningContract {

    interface IView {
        void setCountryName(String countryName);

        void showLearnMoreButton();

        void openLink(String url);

        void openHome();
    }

    interface IActions {
        void learMoreButtonClicked();

        void closeButtonClicked();
    }
}
