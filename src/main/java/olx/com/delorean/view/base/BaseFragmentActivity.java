/*
 * Base activity that hosts fragments in one container. onCreate sets the layout from
 * getLayoutResId, binds the toolbar, shadow, container and loading views, restores the
 * back-behaviour flags, shows the shadow and sets up the toolbar. The show, add and replace
 * methods each build a FragmentTransaction tagged and back-stacked under the fragment's class
 * name, animated through applyFragmentAnimation, and then adjust the up icon.
 * finishActivityOnBack, set by showFragmentWithOptions and kept across recreation through
 * onSaveInstanceState, decides whether back closes the activity or pops the fragment back stack.
 */
package olx.com.delorean.view.base;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.di.component.AppComponent;
import app.di.component.AppComponent3;

import butterknife.ButterKnife;

import com.google.android.gms.common.GoogleApiAvailability;
import com.norravia.pk.R;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.utils.DrawableUtils;

public abstract class BaseFragmentActivity extends BaseActivity {

    /**
     * toolbar, toolbarShadow, mainFragmentContainer and loading are filled by
     * BaseFragmentActivity_ViewBinding when onCreate calls ButterKnife.bind, and stay null if the
     * layout lacks their ids.
     */
    protected Toolbar toolbar;

    protected View toolbarShadow;

    protected FrameLayout mainFragmentContainer;

    protected FrameLayout loading;

    private boolean finishActivityOnBack = false;
    /**
     * Saved and restored with finishActivityOnBack; in this class only showFragmentWithOptions and
     * the restore in onCreate assign it.
     */
    protected boolean isCloseable = false;

    private void checkGooglePlayServices() {
        // Runs on every onResume, so the error dialog reappears each time the activity resumes
        // while Play services stay unavailable.
        if (!DeloreanApplication.getInstance().isPlayServicesAvailable()) {
            Dialog errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(this, DeloreanApplication.getInstance().getPlayServicesStatus(), 0x1);
            errorDialog.show();
        }
    }

    private void popFragmentBackStack() {
        // After onBackPressed has called finish, this skips the pop.
        if (!isFinishing())
            getSupportFragmentManager().popBackStack();
    }

    private void navigateToFragment(Fragment fragment) {
        String className = fragment.getClass().getSimpleName();
        logService.log(Log.INFO, "FRAG_NAV", className);
        replaceFragmentInMainContainer(fragment);
    }


    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    /**
     * Acts only when the back stack has entries and the activity is at least STARTED and not finishing,
     * so nothing is changed on a stopped or closing activity.
     */
    protected void popLastFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so popping to entry 0 removes
            // that entry too and empties the whole stack: with entries A, B, C all three go.
            if (isStartedAndNotFinishing())
                getSupportFragmentManager().popBackStack(getSupportFragmentManager().getBackStackEntryAt(0).getId(), 1);
        }
    }

    public void resetContainerMargins() {
        // The cast requires the container's parent to be a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainFragmentContainer.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        mainFragmentContainer.setLayoutParams(params);
    }

    public void setContainerTopMarginToActionBar() {
        TypedValue tv = new TypedValue();
        // If the theme lacks actionBarSize the margins stay unchanged. Example: 56dp on a 2.0
        // density screen gives a top margin of 112 px.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainFragmentContainer.getLayoutParams();
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            params.setMargins(0, actionBarHeight, 0, 0);
            mainFragmentContainer.setLayoutParams(params);
        }
    }

    protected void setupToolbar() {
        // The toolbar is optional in the layout; without it no support action bar is set here, and
        // the icon methods below then depend on one from the theme.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("");
        }
    }

    public void collapseActionBar() {
        getSupportActionBar().show();
    }

    /**
     * Like showCloseIcon and setNavigationIcon, this needs a non-null support action bar; the icon
     * is tinted with getToolbarTextColorResId so subclasses can recolor it.
     */
    public void showBackArrow() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(DrawableUtils.getTintedDrawable(this, R.drawable.ic_back_vector, getToolbarTextColorResId()));
    }

    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    protected int getToolbarTextColorResId() {
        return R.color.toolbar_text;
    }

    public void showCloseIcon() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(DrawableUtils.getTintedDrawable(this, R.drawable.ic_clear, getToolbarTextColorResId()));
    }

    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    public void showFragment(Fragment fragment, boolean addToBackStack) {
        // The second argument becomes finishActivityOnBack, and isCloseable is reset to false.
        showFragmentWithOptions(fragment, addToBackStack, false);
    }

    public void showFragmentInPlace(Fragment fragment, boolean addToBackStack) {
        navigateToFragment(fragment);
    }

    public void showFragmentWithBackArrow(Fragment fragment, boolean addtoBackStack) {
        String className = fragment.getClass().getSimpleName();
        // The second argument is passed as the replace flag: true replaces with the horizontal
        // animation, false adds without one. showRootFragment passes true.
        showFragmentInContainer(fragment, addtoBackStack);
        showBackArrow();
    }

    public void replaceFragmentInContainer(Fragment fragment) {
        String className = fragment.getClass().getSimpleName();
        logService.log(Log.INFO, "FRAG_NAV", className);
        try {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            // Type 6 sets animation_fade_in on enter and animation_fade_out on pop exit, with none
            // for exit and pop enter.
            applyFragmentAnimation(6, fragmentTransaction);
            fragmentTransaction.replace(getFragmentContainerId(), fragment, fragment.getClass()
                    .getName());
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
            // An exception from commit, such as IllegalStateException after the state was saved,
            // is printed and the transaction is dropped.
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setToolbarShadowVisible(boolean visible) {
        if (toolbarShadow != null)
            toolbarShadow.setVisibility(visible ? View.VISIBLE : View.GONE);

        // setElevation exists only from Lollipop, so older devices rely on the shadow view alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (toolbar != null)
                toolbar.setElevation(visible ? getResources().getDimensionPixelSize(R.dimen.default_elevation) : 0);
        }
    }

    public void showRootFragment(Fragment fragment) {
        showFragmentWithBackArrow(fragment, true);
    }

    @Override
    protected AppComponent getApplicationComponent() {
        return ((DeloreanApplication) getApplication()).getDiComponent();
    }

    @Override
    protected AppComponent3 getNetComponent() {
        return ((DeloreanApplication) getApplication()).getFeatureComponent();
    }

    /**
     * This override does not call super, so the pending-update check in BaseActivity.onBackPressed
     * is skipped. With finishActivityOnBack set, the activity closes with transitionToLeft.
     * Otherwise it finishes when the back stack holds 1 entry or less; the pop that follows then does nothing because
     * the activity is finishing.
     */
    @Override
    public void onBackPressed() {
        if (finishActivityOnBack) {
            finish();
            transitionToLeft();
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() <= 1)
                finish();
            popFragmentBackStack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, which looks the bound views up in
        // it.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);

        if (savedInstanceState != null) {
            // Missing keys read as false.
            finishActivityOnBack = savedInstanceState.getBoolean("finishActivityOnBack");
            isCloseable = savedInstanceState.getBoolean("isCloseable");
        }

        setToolbarShadowVisible(true);

        setupToolbar();

        // The country configuration check runs only when the feature component is available.
        if (getNetComponent() != null) {
            getNetComponent().getUpdateCountryConfigurationService().checkAndUpdateCountryConfiguration();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkGooglePlayServices();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // putSerializable stores boxed Booleans, which getBoolean in onCreate reads back.
        outState.putSerializable("finishActivityOnBack", finishActivityOnBack);
        outState.putSerializable("isCloseable", isCloseable);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up button therefore follows the same rules as the system back button.
        onBackPressed();
        return true;
    }

    public boolean isStartedAndNotFinishing() {
        // True in STARTED or RESUMED, as long as finish has not been called.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && !isFinishing();
    }

    protected void hideSoftKeyboard() {
        if (getCurrentFocus() != null)
            DeloreanApplication.hideSoftKeyboard(getCurrentFocus().getWindowToken());
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void hideActionBar() {
        getSupportActionBar().hide();
    }

    public void showFragmentWithOptions(Fragment fragment, boolean finishActivityOnBack, boolean isCloseable) {
        // The flags are stored first so onBackPressed and onSaveInstanceState see them.
        // popLastFragment then clears the back stack and the fragment is added without animation;
        // both transactions are queued and run in that order. Example: finishActivityOnBack true
        // shows the back arrow and back closes the activity, false shows the close icon and back
        // pops.
        this.finishActivityOnBack = finishActivityOnBack;
        this.isCloseable = isCloseable;

        popLastFragment();

        showFragmentInContainer(fragment, false);
        if (finishActivityOnBack)
            showBackArrow();
        else
            showCloseIcon();
    }

    public void replaceFragmentInMainContainer(Fragment fragment) {
        try {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            applyFragmentAnimation(6, fragmentTransaction);
            // Uses R.id.container directly, so an override of getFragmentContainerId does not
            // change where this puts the fragment.
            fragmentTransaction.replace(R.id.container, fragment, fragment.getClass()
                    .getName());
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNavigationIcon(int navigationIcon) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(DrawableUtils.getTintedDrawable(this, navigationIcon, getToolbarTextColorResId()));
    }

    public void addFragmentToContainer(Fragment fragment) {
        String className = fragment.getClass().getSimpleName();
        logService.log(Log.INFO, "FRAG_NAV", className);
        try {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            applyFragmentAnimation(6, fragmentTransaction);
            // Adding keeps the current fragment in the container beneath the new one, unlike
            // replace.
            fragmentTransaction.add(getFragmentContainerId(), fragment, fragment.getClass()
                    .getName());
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showFragmentWithAnimation(Fragment fragment, boolean replace, int animationType, boolean isCloseable) {
        String className = fragment.getClass().getSimpleName();
        // isCloseable here only picks the icon; the field of the same name is left as is.
        showFragmentWithAnimationId(fragment, replace, animationType);
        if (isCloseable)
            showCloseIcon();
        else
            showBackArrow();
    }

    private void showFragmentInContainer(Fragment fragment, boolean replace) {
        String className = fragment.getClass().getSimpleName();
        logService.log(Log.INFO, "FRAG_NAV", className);
        try {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            // The add path applies no animation; only a replace uses the horizontal set of type 1.
            if (!replace) {
                fragmentTransaction.add(getFragmentContainerId(), fragment, fragment.getClass()
                        .getName());
            } else {
                applyFragmentAnimation(1, fragmentTransaction);
                fragmentTransaction.replace(getFragmentContainerId(), fragment, fragment.getClass()
                        .getName());
            }
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager
                .beginTransaction();
        // The removal and the pop are both queued and run in order: the fragment is removed, then
        // the top back stack entry is popped.
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commitAllowingStateLoss();
        supportFragmentManager.popBackStack();
    }

    private void showFragmentWithAnimationId(Fragment fragment, boolean replace, int animationType) {
        String className = fragment.getClass().getSimpleName();
        logService.log(Log.INFO, "FRAG_NAV", className);
        try {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();

            // animationType matters only on the replace path; an add is never animated.
            if (!replace) {
                fragmentTransaction.add(getFragmentContainerId(), fragment, fragment.getClass()
                        .getName());
            } else {
                applyFragmentAnimation(animationType, fragmentTransaction);
                fragmentTransaction.replace(getFragmentContainerId(), fragment, fragment.getClass()
                        .getName());
            }
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 1: horizontal, 2: vertical, 3: back from the left, 6: fade
    private void applyFragmentAnimation(int animationType, FragmentTransaction fragmentTransaction) {
        // setCustomAnimations takes enter, exit, pop enter and pop exit resources. Types not
        // listed, such as 0 or 4, set nothing, so the transaction keeps its default animations.
        switch (animationType) {
            case 2:
                fragmentTransaction.setCustomAnimations(R.anim.animation_appears_from_bottom, R.anim.animation_disappears_to_top,
                        R.anim.animation_appears_from_top, R.anim.animation_disappears_to_bottom);
                break;//bottom to top
            case 3:
                fragmentTransaction.setCustomAnimations(R.anim.animation_appears_from_left, R.anim.animation_disappear, 0, 0);
                break;//left to right (back)
            case 1:
                fragmentTransaction.setCustomAnimations(R.anim.animation_appears_from_right, R.anim.animation_disappears_to_left,
                        R.anim.animation_appears_from_left, R.anim.animation_disappears_to_right);
                break;//right to left
            case 6:
                fragmentTransaction.setCustomAnimations(R.anim.animation_fade_in, 0, 0, R.anim.animation_fade_out);
                break;
        }
    }


    /**
     * The view binding reads mainFragmentContainer from this same id, so by default the container
     * view and the transaction target match.
     */
    protected int getFragmentContainerId() {
        return R.id.container;
    }
}
