/*
 * Base for fragments hosted by BaseFragmentActivity. onCreateView wraps the subclass layout from
 * getLayout inside the shared fragment_base frame, onViewCreated binds views with ButterKnife and
 * then calls initializeViews, and the unbinder is released on view and fragment destruction.
 * onAttach keeps the host as navigation activity and as swipe-actions listener when it implements
 * those types, and onDetach clears both. Helpers cover child fragments, the keyboard, snackbars
 * and toolbar menu colors.
 */
package olx.com.delorean.view.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.di.component.AppComponent;
import app.di.component.AppComponent3;
import app.myads.listeners.BackPressListener;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.norravia.pk.R;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.utils.TrackingServiceImpl;

public abstract class BaseFragment extends Fragment implements BackPressListener {

    protected Unbinder unbinder;
    protected SwipeLayoutActions swipeLayoutActions;
    private BaseFragmentActivity navigationActivity;

    /**
     * Does nothing for a null view; the view only supplies the window token whose keyboard is
     * hidden.
     */
    protected static void hideKeyboard(Context context, View iFloatingLabelEditText) {
        if (iFloatingLabelEditText != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(iFloatingLabelEditText.getWindowToken(), 0);
        }
    }

    /**
     * The unbinder is not cleared after unbinding, so the call from onDestroy after onDestroyView
     * meets the already-cleared check and throws IllegalStateException, which the catch absorbs.
     */
    private void unbindViews() {
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    public void addFragment(int containerId, Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(containerId, fragment);
        // commitAllowingStateLoss lets the add run even after the host saved its state, at the
        // cost of the add being lost on restoration.
        transaction.commitAllowingStateLoss();
    }

    /**
     * bgColor is a color resource id. Only direct toolbar children that are ActionMenuView are
     * recolored, together with their direct children.
     */
    protected void changeActionMenuItemsBackground(Activity activityContext, Toolbar toolbar, int bgColor) {

        if (activityContext == null || toolbar == null) {
            return;
        }

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View view = toolbar.getChildAt(i);

            if (view instanceof ActionMenuView) {
                view.setBackgroundColor(getResources().getColor(bgColor));

                for (int j = 0; j < ((ActionMenuView) view).getChildCount(); j++) {
                    final View innerView = ((ActionMenuView) view).getChildAt(j);
                    innerView.setBackgroundColor(getResources().getColor(bgColor));
                }
            }
        }
    }

    protected AppComponent getApplicationComponent() {
        return DeloreanApplication.getInstance().getDiComponent();
    }

    public BaseFragmentActivity getNavigationActivity() {
        return navigationActivity;
    }

    protected AppComponent3 getNetComponent() {
        return DeloreanApplication.getInstance().getFeatureComponent();
    }

    protected ActionBar getSupportActionBar() {
        // navigationActivity is null unless the host is a BaseFragmentActivity and the fragment is
        // between onAttach and onDetach.
        return navigationActivity.getSupportActionBar();
    }

    protected TrackingServiceImpl getTrackingUtils() {
        return DeloreanApplication.getInstance().getLegacyTrackingService();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BaseFragmentActivity) {
            navigationActivity = (BaseFragmentActivity) activity;
        }
        if (activity instanceof SwipeLayoutActions) {
            swipeLayoutActions = (SwipeLayoutActions) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both layouts are inflated without attaching to container; the subclass layout is then
        // added to frameContent, and the fragment manager attaches the outer view.
        View view = inflater.inflate(R.layout.fragment_base, container, false);

        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frameContent);
        View inflatedView = inflater.inflate(getLayout(), container, false);
        frameLayout.addView(inflatedView);
        return view;
    }

    @Override
    public void onDestroy() {
        unbindViews();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        unbindViews();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Clearing both references keeps the fragment from holding the activity once detached.
        swipeLayoutActions = null;
        navigationActivity = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before initializeViews so subclasses can use their bound fields there.
        unbinder = ButterKnife.bind(this, view);
        initializeViews();
    }

    protected abstract int getLayout();

    protected abstract void initializeViews();

    protected void showErrorSnackBar(View rootView, int message) {
        // isAdded skips the snackbar once the fragment is no longer attached; this variant uses a
        // short duration, the String one a long duration.
        if (isAdded())
            SnackbarUtils.showSnackbarForResource(rootView, message, Snackbar.LENGTH_SHORT);
    }

    protected void showErrorSnackBar(View rootView, String errorMessage) {
        if (isAdded())
            SnackbarUtils.showStyledSnackbar(rootView, errorMessage, Snackbar.LENGTH_LONG);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    public boolean canDoOnBackPressed() {
        return true;
    }
}
