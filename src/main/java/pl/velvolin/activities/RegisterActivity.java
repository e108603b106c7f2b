/*
 * Shows the login fragment under a register title and can swap it for a success message once
 * registration completes. The fragment is added on first creation and only looked up again after
 * recreation, so one instance is kept; an ad id extra is read into adId when present.
 */
package pl.velvolin.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;

import com.norravia.pk.R;

import pl.velvolin.fragments.MessageFragment;
import pl.velvolin.fragments.myaccount.LoginFragment;

public class RegisterActivity extends BaseActivity {
    LoginFragment loginFragment;

    String adId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.register);

        Intent intent = getIntent();
        if(intent.hasExtra("ad_id")){
            adId = intent.getStringExtra("ad_id");
        }

        if (savedInstanceState == null) {
            showLoginFragment();
        } else {
          // The container may already hold the success message, so loginFragment is set only when
          // the restored fragment is a LoginFragment.
          Fragment current = getSupportFragmentManager().findFragmentById(R.id.container_login);
          if (current instanceof LoginFragment) {
              loginFragment = (LoginFragment) current;
          }
        }
    }

    protected void showLoginFragment() {
        loginFragment = LoginFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container_login, loginFragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            default:
                // Other items return false without asking super, so the fragments get the chance
                // to handle them.
                handled = false;
                break;
        }
        return handled;
    }

    public void showRegisterSuccess() {
        // commitAllowingStateLoss lets this run after the activity state has been saved without
        // throwing, though the message may then not survive recreation.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_login,MessageFragment.newInstance(getString(R.string.register_successfully),
                        getString(R.string.reset_password_success_body)))
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commitAllowingStateLoss();
    }

}
