/*
 * Checks PreferenceDataSource's JSON preferences: a list is written as JSON and read back equal
 * through a TypeToken, and writing null deletes the key, so the read falls back to the default
 * passed in.
 */
package olx.com.delorean.data.repository.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceDataSourceTest {

    /**
     * Store only passes the SharedPreferences and a plain Gson to PreferenceDataSource's
     * constructor, giving the test an instance to call.
     */
    private static class Store extends PreferenceDataSource {
        Store(SharedPreferences preferences) {
            super(preferences, new Gson());
        }
    }

    /**
     * The same SharedPreferences are read directly, so the test can check the raw key as well as
     * the store's view of it.
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("test", Context.MODE_PRIVATE);
    private final Store store = new Store(preferences);

    @Test
    public void jsonValuesRoundTripAndNullRemovesTheKey() {
        List<String> ids = Arrays.asList("1", "2");
        store.setJsonPreference("ids", ids);
        assertEquals(ids, store.getJsonPreference("ids", new TypeToken<List<String>>() { }.getType(), null));

        store.setJsonPreference("ids", null);
        assertFalse(preferences.contains("ids"));
        assertNull(store.getJsonPreference("ids", new TypeToken<List<String>>() { }.getType(), null));
    }
}
