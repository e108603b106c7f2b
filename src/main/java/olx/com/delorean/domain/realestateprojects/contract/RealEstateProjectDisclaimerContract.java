/*
 * Pairs the disclaimer page's view, which receives the disclaimer text as a plain string, with an
 * actions interface that declares no methods.
 */
package olx.com.delorean.domain.realestateprojects.contract;

import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectDisclaimerPresenter;

/**
 * The disclaimer page of a project.
 */
public interface RealEstateProjectDisclaimerContract {

    interface IView {
        void setDisclaimerTextInView(String disclaimerText);

        RealEstateProjectDisclaimerPresenter getPresenter();
    }

    interface IActions {
    }
}
