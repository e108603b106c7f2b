package olx.com.delorean.domain.monetization.listings.presenter;

import olx.com.delorean.domain.monetization.listings.contract.PackageLandingActivityContract;
import olx.com.delorean.domain.presenter.BasePresenter;

/**
 * The host of the business packages landing; the landing fragment does the work.
 */
public class PackageLandingActivityPresenter extends BasePresenter<PackageLandingActivityContract.IView>
        implements PackageLandingActivityContract.IActions {
}
