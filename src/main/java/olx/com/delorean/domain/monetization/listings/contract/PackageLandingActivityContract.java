/*
 * Both sides are empty: the activity adds no view calls or actions.
 */
package olx.com.delorean.domain.monetization.listings.contract;

public interface PackageLandingActivityContract {

    interface IView {
    }

    interface IActions {
    }
}
