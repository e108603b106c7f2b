/*
 * Lists the account settings the service returns and opens the matching screen when one is tapped.
 * On activity creation, reloadConversation fetches the definition in the background. It keeps only
 * entries that are visible and whose name has a screen in SCREENS, storing them in items in the
 * same order as the rows given to the adapter. That shared order lets a tapped position be looked
 * up in items and mapped to an activity class.
 */
package pl.velvolin.fragments.myaccount.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.velvolin.activities.settings.ChangeMailActivity;
import pl.velvolin.activities.settings.ChangePasswordActivity;
import pl.velvolin.activities.settings.ChangePhoneNumberActivity;
import pl.velvolin.activities.settings.DeleteAccountActivity;
import pl.velvolin.activities.settings.MailNotificationsActivity;
import pl.velvolin.activities.settings.PushNotificationsActivity;
import pl.velvolin.activities.settings.WalletActivity;
import pl.velvolin.data.net.responses.settings.BaseSettingsItemResponse;
import pl.velvolin.data.net.responses.settings.SettingsDefinitionResponse;
import pl.velvolin.fragments.base.BaseListFragment;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;

/**
 * The account settings the site offers the user; each opens its screen.
 */
public class SettingsFragment extends BaseListFragment {

    /** The screen of each setting, by the name the site gives it. */
    private static final HashMap<String, Class<?>> SCREENS = new HashMap<>();

    static {
        // Names missing from this map are dropped from the list when it loads, so a new setting
        // shows only once it has an entry here.
        SCREENS.put("changemail", ChangeMailActivity.class);
        SCREENS.put("changepassword", ChangePasswordActivity.class);
        SCREENS.put("changephone", ChangePhoneNumberActivity.class);
        SCREENS.put("notifications", MailNotificationsActivity.class);
        SCREENS.put("push", PushNotificationsActivity.class);
        SCREENS.put("wallet", WalletActivity.class);
        SCREENS.put("delete", DeleteAccountActivity.class);
    }

    private ListView listView;
    /**
     * Kept parallel with the adapter rows: entry i is the setting shown in row i.
     */
    private final List<BaseSettingsItemResponse> items = new ArrayList<>();

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // SCREENS.get cannot return null here, because only names found in SCREENS were
                // added to items.
                startActivity(new Intent(getActivity(), SCREENS.get(items.get(position).name)));
            }
        });
        return listView;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called after super so the base list view is set up before the first load starts.
        reloadConversation();
    }

    @Override
    public void reloadConversation() {
        loading = true;
        showProgress();
        new BaseAsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    return AdsApi.getService().getSettings(1);
                } catch (Exception e) {
                    // The exception is returned as the result rather than swallowed, so
                    // onPostExecute can tell failure from a reply by its type and pass it to
                    // onLoadError.
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // Cleared before the isAdded check, so the flag is reset even when the fragment
                // has gone and the rest is skipped.
                loading = false;
                if (!isAdded()) {
                    return;
                }
                hideProgress();
                if (result instanceof Exception) {
                    loadFailed = true;
                    onLoadError((Exception) result);
                    return;
                }
                loadFailed = false;
                showContent();
                // Cleared on every reload so items and the new rows are rebuilt together and stay
                // the same length.
                items.clear();
                List<String> rows = new ArrayList<>();
                SettingsDefinitionResponse settings = (SettingsDefinitionResponse) result;
                if (settings.settingsList != null) {
                    for (BaseSettingsItemResponse item : settings.settingsList) {
                        if (item.visibility && SCREENS.containsKey(item.name)) {
                            items.add(item);
                            // The row is the title alone when the description is null or empty,
                            // otherwise the title and description on two lines.
                            rows.add(TextUtils.isEmpty(item.description) ? item.title : item.title + "\n" + item.description);
                        }
                    }
                }
                listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
            }
        }.execute();
    }
}
