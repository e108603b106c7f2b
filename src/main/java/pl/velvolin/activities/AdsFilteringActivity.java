/*
 * Hosts a FilterFragment for editing search parameters and returns the edited map to the calling
 * fragment as a result. The map arrives and leaves under the same "PARAMS" extra. Search-text,
 * reset and field-clear callbacks from the listener interfaces are passed on to the hosted
 * fragment.
 */
package pl.velvolin.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.MenuItem;

import com.norravia.pk.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.fragments.FilterFragment;
import pl.velvolin.helpers.Logger;
import pl.velvolin.interfaces.FieldListener;
import pl.velvolin.interfaces.ParamsListener;
import pl.velvolin.interfaces.SearchListener;

public class AdsFilteringActivity extends BaseActivity implements
        SearchListener,
        ParamsListener,
        FieldListener {
    private Fragment contentFragment;
    public static final String TAG = AdsFilteringActivity.class.getName();

    /**
     * A LinkedHashMap is serialized here, and onCreate reads it back as a HashMap; the cast holds
     * because LinkedHashMap extends HashMap.
     */
    public static void start(Fragment fragment, LinkedHashMap<String, ParameterField> parameterFieldMap) {
        Intent intent = new Intent(fragment.getActivity(), AdsFilteringActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("PARAMS", parameterFieldMap);
        intent.putExtras(extras);
        fragment.startActivityForResult(intent, 9999);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_chooser);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        HashMap<String, ParameterField> params = null;
        // Without the extra, params stays null and is passed as null to
        // FilterFragment.newInstance.
        if (intent.hasExtra("PARAMS")) {
            params = (HashMap<String, ParameterField>) intent.getSerializableExtra("PARAMS");
        }
        // The fragment is added only on first creation. On recreation the manager restores it, so
        // it is looked up by container id to keep the callbacks reaching it.
        if (savedInstanceState == null) {
            showFilterFragment(params);
        } else {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            contentFragment = (FilterFragment) supportFragmentManager.findFragmentById(R.id.container);
        }
    }

    private void showFilterFragment(HashMap<String, ParameterField> params) {
        contentFragment = FilterFragment.newInstance(params);
        getSupportFragmentManager().beginTransaction().add(R.id.container, contentFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing without setResult gives the caller RESULT_CANCELED, so the parameters are
            // left unchanged.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().saveFragmentInstanceState(contentFragment);
    }

    @Override
    public void onSearchTextChanged(String searchText) {
        // Callbacks are dropped until a FilterFragment is hosted.
        if (contentFragment != null) {
            if (contentFragment instanceof FilterFragment) {
                ((FilterFragment) contentFragment).setSearchText(searchText);
            }
        }
    }

    @Override
    public void onFilterReset() {
        if (contentFragment != null) {
            if (contentFragment instanceof FilterFragment) {
                ((FilterFragment) contentFragment).resetFilters();
            }
        }
    }

    @Override
    public void onParamsSaved(HashMap<String, ParameterField> parameterFieldMap) {
        Logger.log(Logger.LogLevel.LOG_INFO, TAG, "saving parameters");
        Intent i = new Intent();
        Bundle extras = new Bundle();
        // The same "PARAMS" key as on input, so the caller reads the result the way it wrote the
        // request.
        extras.putSerializable("PARAMS", parameterFieldMap);
        i.putExtras(extras);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onFieldCleared(ParameterField field) {
        if (contentFragment instanceof FilterFragment) {
            // The field's value is cleared on the object itself before the fragment is told to
            // clear it.
            field.value = null;
            ((FilterFragment) contentFragment).clearField(field);
        }
    }
}
