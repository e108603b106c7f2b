/*
 * Puts a SearchView into the search item of the ad_list_custom menu and shows each submitted query
 * as a long toast; text changes are consumed without any action.
 */
package pl.velvolin.activities;

import androidx.core.view.MenuItemCompat;
import androidx.appcompat.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.norravia.pk.R;

/**
 * Test search view
 */
public class TestActivity extends BaseActivity {

    private SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            Toast.makeText(TestActivity.this, s, Toast.LENGTH_LONG).show();
            // Returning false lets the SearchView run its default submit handling after the toast.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ad_list_custom, menu);

        MenuItem item = menu.findItem(R.id.search);

        // A new SearchView is set as the item's action view first, so the cast on the next line
        // gets that same instance.
        MenuItemCompat.setActionView(item, new SearchView(this));
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(queryTextListener);
        return true;
    }
}
