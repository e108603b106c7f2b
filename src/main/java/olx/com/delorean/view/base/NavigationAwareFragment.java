/*
 * A ListFragment that keeps its host activity, typed as BaseFragmentActivity, from onAttach.
 */
package olx.com.delorean.view.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.ListFragment;

public class NavigationAwareFragment extends ListFragment {

    private BaseFragmentActivity navigationActivity;

    public AppCompatActivity getNavigationActivity() {
        return navigationActivity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseFragmentActivity, otherwise this cast throws ClassCastException.
        navigationActivity = (BaseFragmentActivity) context;
    }
}
