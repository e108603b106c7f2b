/*
 * Base for screens that host one fragment. Subclasses supply the title and the fragment, and
 * onCreate sets the title, turns on the Up arrow and adds the fragment to the content area.
 */
package pl.velvolin.activities.settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import pl.velvolin.activities.BaseActivity;

/**
 * A screen that shows one fragment under a title; Up closes it.
 */
public abstract class SingleFragmentActivity extends BaseActivity {

    protected abstract int getTitleResId();

    protected abstract Fragment createFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getTitleResId());
        // Needs a theme that provides an action bar; without one, this call returns null and
        // onCreate throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The fragment manager restores the fragment after recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, createFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
