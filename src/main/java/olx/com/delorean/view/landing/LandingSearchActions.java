/*
 * Two search actions the landing screen invokes on its presenter.
 */
package olx.com.delorean.view.landing;

public interface LandingSearchActions {

    void performSearch(String parameter);
    void viewAll();
}
