package olx.com.delorean.view.base;

/**
 * A host activity with a pull-to-refresh layout; BaseFragment keeps it while attached so that a
 * fragment can end the refresh it started.
 */
public interface SwipeLayoutActions {
    void stopRefreshing();
}
