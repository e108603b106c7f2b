/*
 * Only reports to the actions the position of the page the user selected.
 */
package olx.com.delorean.domain.monetization.listings.contract;

public interface MyOrdersContract {

    interface IView {
    }

    interface IActions {
        void onPageSelected(int position);
    }
}
