/*
 * Shows the error layout with nothing to set up; a retry click casts the host activity to
 * SplashActivity and calls its retry.
 */
package olx.com.delorean.fragments;

import com.norravia.pk.R;
import com.syletia.panamera.presentation.splash.SplashActivity;

import olx.com.delorean.view.base.BaseFragment;

public class ErrorFragment extends BaseFragment {

    @Override
    protected int getLayout() {
        return R.layout.fragment_error;
    }

    @Override
    protected void initializeViews() {
    }

    public void onRetryClick() {
        ((SplashActivity) getActivity()).retry();
    }
}
