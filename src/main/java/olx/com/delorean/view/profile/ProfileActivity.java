/*
 * Opens a profile screen from intents that may carry a User under "user", and leaves the choice of
 * fragment to a profile presenter. onCreate injects the presenter, hands it the anonymous view
 * object and starts it. That object offers the toolbar set-up, a choice between the own-profile
 * fragment and the other-profile fragment, and the user and user id read from the intent.
 */
package olx.com.delorean.view.profile;

import android.content.Intent;
import android.os.Bundle;

import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.profile.presentation_contract.ProfileContract;
import com.syletia.panamera.domain.users.profile.presentation_impl.ProfilePresenter;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.view.base.BaseFragmentActivity;
import olx.com.delorean.view.profile.myprofile.MyProfileFragment;
import olx.com.delorean.view.profile.otherprofile.OtherProfileFragment;

/**
 * Hosts a profile: the logged-in user's own, or another user's when the intent names one.
 */
public class ProfileActivity extends BaseFragmentActivity {

    /**
     * Set by the application component in onCreate, and null before that.
     */
    ProfilePresenter presenter;

    public static Intent createIntent() {
        return new Intent(DeloreanApplication.getInstance(), ProfileActivity.class);
    }

    /**
     * The user goes in under "user", the key that getUser and OtherProfileFragment read back.
     */
    public static Intent createIntent(User user) {
        Intent intent = createIntent();
        intent.putExtra("user", user);
        return intent;
    }

    public static Intent createMyProfileIntent() {
        return createIntent();
    }

    public static Intent createUserProfileIntent(User user) {
        return createIntent(user);
    }

    public static Intent createProfileIntent(User user) {
        return createIntent(user);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, or setView and start would run on a null presenter.
        getApplicationComponent().inject(this);
        // profileView is a field initializer, so it already exists here even though it is declared
        // below.
        presenter.setView(profileView);
        presenter.start();
    }

    /**
     * The presenter's view. It is a separate object because the view's getUser and getUserId
     * would clash with the framework's own methods of an activity.
     */
    private final ProfileContract.IView profileView = new ProfileContract.IView() {
        @Override
        public void setUpActionBar() {
            showBackArrow();
            setToolbarShadowVisible(false);
        }

        @Override
        public void initMyProfileFragment() {
            showFragment(new MyProfileFragment(), true);
        }

        @Override
        public void initOtherProfileFragment() {
            OtherProfileFragment fragment = new OtherProfileFragment();
            // All of the intent's extras become the fragment's arguments, so a User passed to
            // createIntent(User) reaches OtherProfileFragment under the same "user" key.
            fragment.setArguments(getIntent().getExtras());
            showFragment(fragment, true);
        }

        @Override
        public User getUser() {
            return (User) getIntent().getSerializableExtra("user");
        }

        @Override
        public String getUserId() {
            return getIntent().getStringExtra("user_id");
        }
    };
}
