/*
 * Hosts one stack of fragments under a toolbar and routes back and up navigation through that
 * stack. onCreate inflates the layout, binds the views, restores the two navigation flags and sets
 * up the toolbar. showRootFragment then clears the back stack, adds the new fragment to the
 * container and picks the back or close icon. The finishActivityOnBack flag set there decides
 * whether back closes the activity at once or pops one entry first, and both flags go into the
 * saved state so a recreated activity behaves the same.
 */
package com.solrarel.ragnarok.ui.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.solrarel.ragnarok.AnimResources;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.Dimen;
import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.audio.DrawableUtils;

public abstract class BaseFragmentActivity extends BaseActivity {

    /**
     * These views are assigned by ButterKnife.bind in onCreate and stay null before that call.
     */
    protected Toolbar toolbar;
    /**
     * This view is looked up without a required check, so it is null when the layout has no shadow
     * view; setToolbarShadowVisible guards for that.
     */
    protected View toolbarShadow;
    protected FrameLayout mainFragmentContainer;
    protected FrameLayout loading;
    /**
     * When true, back finishes the activity without popping. showRootFragment sets it, and it is
     * kept across recreation through onSaveInstanceState.
     */
    private boolean finishActivityOnBack = false;
    /**
     * Saved and restored with finishActivityOnBack; inside this class it is otherwise only
     * assigned.
     */
    protected boolean isCloseable = false;

    /**
     * Both branches put the transaction on the back stack under the fragment's class name, which
     * lets popAllFragments and onBackPressed remove it later. commitAllowingStateLoss commits even
     * after state is saved, but the change is lost if the activity is restored. Any exception is
     * printed and the fragment is not shown.
     */
    private void showFragment(Fragment fragment, boolean addBackStack) {
        String name = fragment.getClass().getSimpleName();
        try {
            FragmentTransaction fragmentTransaction;
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // The add path keeps what is already in the container. The replace path removes it and
            // plays the slide animation of code 1.
            if (!addBackStack) {
                fragmentTransaction.add(getFragmentContainerId(), fragment, fragment.getClass().getName());
            } else {
                applyTransition(1, fragmentTransaction);
                fragmentTransaction.replace(getFragmentContainerId(), fragment, fragment.getClass().getName());
            }
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private FragmentManager.FragmentLifecycleCallbacks createFragmentLifecycleCallbacks() {
        return new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                if(f != null)
                    f.getClass().getSimpleName();
            }
        };
    }

    /**
     * The boolean is passed on as finishActivityOnBack, not as a back-stack choice, and
     * isCloseable is false. The call therefore clears the stack and shows the fragment as the new
     * root.
     */
    public void addFragment(Fragment fragment, boolean addBackStack) {
        showRootFragment(fragment, addBackStack, false);
    }

    protected int getLayoutResId() {
        return R.layout.ragnarok_activity_main;
    }

    public void setToolbarShadowVisible(boolean toolbarShadowVisible) {
        if (toolbarShadow != null) {
            toolbarShadow.setVisibility(toolbarShadowVisible ? View.VISIBLE : View.GONE);
        }
        // View elevation exists only from API 21, so older devices rely on the shadow view alone.
        // This needs toolbar to be bound already.
        boolean pure = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        if (pure) {
            toolbar.setElevation(toolbarShadowVisible ?
                    getResources().getDimensionPixelSize(Dimen.default_elevation)
                    : 0);
        }
    }

    /**
     * This is the same id the binding uses for mainFragmentContainer, so fragments land in that
     * frame.
     */
    protected int getFragmentContainerId() {
        return ViewIds.container;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Returns a color resource, which is passed with each navigation icon to
     * DrawableUtils.getTintedDrawable.
     */
    protected int getToolbarTitleId() {
        return R.color.toolbar_text;
    }

    /**
     * Popping to the oldest entry with POP_BACK_STACK_INCLUSIVE removes every entry in one call.
     * The pop is queued rather than run at once, and transactions committed afterwards run after
     * it. On an empty stack nothing happens.
     */
    protected void popAllFragments() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack(getSupportFragmentManager().getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private void popBackStackImmediate() {
        getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void onBackPressed() {
        // finish alone does not pop, so the stack stays as it is while the activity closes.
        if (finishActivityOnBack) {
            finish();
            afterFinish();
        } else {
            // With one entry (the root) or none, back closes the activity and still pops. With
            // three entries, one pop leaves two and the activity stays.
            if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                finish();
            }
            popBackStackImmediate();
        }
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false argument limits the callbacks to fragments of this manager, not their child
        // fragments.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(createFragmentLifecycleCallbacks(), false);
        setContentView(getLayoutResId());
        // Must follow setContentView so the views exist, and must precede setToolbarShadowVisible
        // and setupToolbar, which dereference toolbar.
        ButterKnife.bind(this);
        if(savedInstanceState != null) {
            // getBoolean returns false for a missing key, so a restore without these keys starts
            // with both flags false.
            finishActivityOnBack = savedInstanceState.getBoolean("finishActivityOnBack");
            isCloseable = savedInstanceState.getBoolean("isCloseable");
        }
        setToolbarShadowVisible(true);
        setupToolbar();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // putSerializable boxes each boolean as a Boolean, which getBoolean in onCreate reads
        // back.
        outState.putSerializable("finishActivityOnBack", finishActivityOnBack);
        outState.putSerializable("isCloseable", isCloseable);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up or close icon act exactly like the system back button.
        onBackPressed();
        return true;
    }

    protected void setupToolbar() {
        // After this call getSupportActionBar is non-null, which every navigation method below
        // depends on. The empty title leaves the toolbar without the activity label.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
    }

    public void showBackNavigation() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Requires setupToolbar to have run (onCreate does this), or getSupportActionBar is null.
        // The back and close variants differ only in the drawable.
        getSupportActionBar().setHomeAsUpIndicator(DrawableUtils.getTintedDrawable(this, DrawableIds.ragnarok_ic_back,
                getToolbarTitleId()));
    }

    public void showCloseNavigation() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(DrawableUtils.getTintedDrawable(this,
                DrawableIds.ragnarok_ic_clear, getToolbarTitleId()));
    }

    /**
     * The flags are stored first, then the stack is cleared and the fragment is added without
     * animation. A true finishActivityOnBack shows the back arrow; false shows the close icon.
     */
    public void showRootFragment(Fragment fragment, boolean finishActivityOnBack, boolean isCloseable) {
    this.finishActivityOnBack = finishActivityOnBack;
    this.isCloseable = isCloseable;
    popAllFragments();
    showFragment(fragment, false);
    if(finishActivityOnBack) {
        showBackNavigation();
    } else {
        showCloseNavigation();
    }
}

    /**
     * The four ids fill the enter, exit, pop-enter and pop-exit slots, and 0 means no animation
     * for that slot. Codes without a case, such as 4 or 5, leave the transaction without custom
     * animations.
     */
    private void applyTransition(int transaction, FragmentTransaction fragmentTransaction) {
        switch (transaction) {
            case 1:
                fragmentTransaction.setCustomAnimations(AnimResources.ragnarok_animation_appears_from_right,
                        AnimResources.ragnarok_animation_disappears_to_left,
                        AnimResources.ragnarok_animation_appears_from_left,
                        AnimResources.ragnarok_animation_disappears_to_right);
                break;
            case 2:
                fragmentTransaction.setCustomAnimations(AnimResources.ragnarok_animation_appears_from_bottom,
                        AnimResources.ragnarok_animation_disappears_to_top,
                        AnimResources.ragnarok_animation_appears_from_top,
                        AnimResources.ragnarok_animation_disappears_to_bottom);
                break;
            case 3:
                fragmentTransaction.setCustomAnimations(AnimResources.ragnarok_animation_appears_from_left,
                        AnimResources.ragnarok_animation_disappear, 0, 0);
                break;

            case 6:
                fragmentTransaction.setCustomAnimations(AnimResources.ragnarok_animation_fade_in, 0,
                        0, AnimResources.ragnarok_animation_fade_out);
                break;
        }
    }
}
