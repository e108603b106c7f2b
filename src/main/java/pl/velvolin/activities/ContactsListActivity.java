/*
 * Shows the device's contacts that have phone numbers in a searchable list, lets the user pick up
 * to ten of them, and sends their numbers in a share request for one ad. Contact rows come from
 * loader 0, a CursorLoader over the contacts data table that is restarted with a name prefix
 * whenever the search text changes. The adapter and the click handlers share the `contacts` map:
 * they add or remove entries, flip row icons and keep the action-mode title in step. The action
 * mode opens on the first selection, and its done button starts loader 111, whose callbacks show a
 * progress dialog, report and track the result, and close the screen. The selection, search text
 * and ad id survive recreation through the saved-state bundle, and onCreate reattaches to an
 * existing loader 111.
 */
package pl.velvolin.activities;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.core.view.MenuItemCompat;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.appcompat.view.ActionMode;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.HashMap;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.Contact;
import pl.velvolin.data.net.responses.ShareViaContactsResponse;
import pl.velvolin.permissions.PermissionRequestBuilder;
import pl.velvolin.helpers.ContactImageHelper;
import pl.velvolin.helpers.suggestions.CustomSearchView;
import pl.velvolin.helpers.suggestions.SearchView;
import pl.velvolin.logic.ShareViaContactsLoader;
import pl.velvolin.logic.loaders.LoadResult;
import pl.velvolin.tracker.AnalyticsTracker;
import pl.velvolin.tracker.TrackingParams;

/**
 * Acts as the raw-typed callbacks for the contacts loader, id 0, so onLoadFinished casts its data
 * to Cursor. The share loader uses the separate, typed shareLoaderCallbacks.
 */
public class ContactsListActivity extends BaseActivity implements
        LoaderManager.LoaderCallbacks, View.OnClickListener, AdapterView.OnItemClickListener {

    public static final String TAG = ContactsListActivity.class.getSimpleName();

    /**
     * Selected contacts, keyed by the `_id` column read from the cursor row. onItemClick, the
     * checkbox listener, bindView, getPhoneNumbers and the action mode all read or change this
     * map, and the action mode clears it when it ends.
     */
    HashMap<String, Contact> contacts;

    private ListView listView;
    private ContactsAdapter adapter;

    private PermissionRequestBuilder permissionRequest;

    private SelectionActionCallback actionModeCallback;
    /**
     * Holds the action mode that was started most recently. updateSelectionTitle writes to it, so
     * it must be started before the first title update.
     */
    private ActionMode actionMode;
    /**
     * The current search text, or null when the field is empty. onQueryTextChange compares new
     * text against it to skip reloads that would change nothing, and onCreateOptionsMenu puts it
     * back into the search view after recreation.
     */
    private String searchQuery;
    /**
     * The ad id that is passed to the share loader and added to the tracking parameters.
     */
    private String adId;

    /**
     * Callbacks for loader 111. The progress dialog is created in onCreateLoader and kept in a
     * field so that onShareResult can dismiss it.
     */
    LoaderManager.LoaderCallbacks<LoadResult<ShareViaContactsResponse>> shareLoaderCallbacks = new LoaderManager.LoaderCallbacks<LoadResult<ShareViaContactsResponse>>() {

        ProgressDialog progressDialog;

        @Override
        public void onLoadFinished(Loader<LoadResult<ShareViaContactsResponse>> loader, LoadResult<ShareViaContactsResponse> result) {
            onShareResult(loader, result);
        }

        @Override
        public Loader<LoadResult<ShareViaContactsResponse>> onCreateLoader(int id, Bundle args) {
            // initLoader calls this only when loader 111 does not exist yet. The dialog is not
            // cancelable, so it blocks the list while the share runs.
            progressDialog = new ProgressDialog(ContactsListActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.show();
            progressDialog.setCancelable(false);

            // The numbers are read from `contacts` when the loader is created, so later changes to
            // the selection do not reach this request.
            return new ShareViaContactsLoader(ContactsListActivity.this, adId, getPhoneNumbers());
        }

        public void onShareResult(Loader<LoadResult<ShareViaContactsResponse>> loader, LoadResult<ShareViaContactsResponse> result) {
            // After recreation, startShare reattaches to the existing loader 111 without calling
            // onCreateLoader, so the dialog field can still be null here.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // If reading the response throws, for example because the response is null, the
            // exception is printed and swallowed, and the screen stays open.
            try {
                // Both branches show the server's message, record the same screen name plus a
                // success or failure event built by createTrackingParams, and then close the
                // activity.
                if (!result.response.isSucceeded()) {
                    Toast.makeText(ContactsListActivity.this, result.response.getMessage(), Toast.LENGTH_SHORT).show();
                    HashMap<String, String> fieldsSuccess = createTrackingParams(false);
                    AnalyticsTracker.trackScreen(ContactsListActivity.this, "my_contact_share_page", fieldsSuccess);
                    AnalyticsTracker.trackEvent(ContactsListActivity.this, "my_contacts_share_failure", null, fieldsSuccess);
                    ContactsListActivity.this.finish();
                } else {
                    String str =  result.response.getMessage();
                    Toast.makeText(ContactsListActivity.this,str , Toast.LENGTH_SHORT).show();
                    HashMap<String, String> fieldsSuccess = createTrackingParams(true);
                    AnalyticsTracker.trackScreen(ContactsListActivity.this, "my_contact_share_page", fieldsSuccess);
                    AnalyticsTracker.trackEvent(ContactsListActivity.this, "my_contacts_share_success", null, fieldsSuccess);
                    ContactsListActivity.this.finish();
                 }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onLoaderReset(Loader<LoadResult<ShareViaContactsResponse>> loader) {

        }
    };

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Only loader 0 is registered with these raw callbacks, so the data is always the contacts
        // Cursor.
        onContactsLoaded(loader, (Cursor) data);
    }

    /**
     * Copies the caller's selection into a new HashMap for the bundle, and turns a null map into
     * an empty one. A launched activity therefore always finds a map under "selected_contacts"
     * inside the nested "data" bundle.
     */
    public static void launch(Context context, HashMap<String, Contact> contacts, String adId) {
        HashMap<String, Contact> sharedcontacts = new HashMap<>();
        Bundle data = new Bundle();
        data.putString("ad_id", adId);
        if (contacts == null) {
            data.putSerializable("selected_contacts", sharedcontacts);
        } else {
            ArrayList<String> list = new ArrayList<>(contacts.keySet());
            for (String key : list) {
                sharedcontacts.put(key, contacts.get(key));
            }
            data.putSerializable("selected_contacts", sharedcontacts);
        }
        Intent intent = new Intent(context, ContactsListActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_list_fragment);
        // Saved state takes precedence over the intent extras. It restores the selection, the
        // search term and the ad id that onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            contacts = (HashMap<String, Contact>) savedInstanceState.getSerializable("selected_contacts");
            searchQuery =  savedInstanceState.getString("search_term");
            adId = savedInstanceState.getString("ad_id");

         } else {
            contacts = (HashMap<String, Contact>) getIntent().getBundleExtra("data").getSerializable("selected_contacts");
            adId = getIntent().getBundleExtra("data").getString("ad_id");
         }


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initViews();
        // Loader 111 exists here only if a share was started before recreation. Reattaching to it
        // delivers the pending result to the new callbacks.
        if (getSupportLoaderManager().getLoader(111) != null) {
            startShare();
        }

        // The screen view is tracked only on first creation, not when the activity is recreated.
        if (savedInstanceState == null) {
            AnalyticsTracker.trackScreen(this, "my_contact_share_page");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads contacts whenever READ_CONTACTS is granted, which also covers a grant made while
        // the screen was paused. initLoader reuses loader 0 if it already exists, so repeated
        // resumes do not run the query again.
        if (PermissionRequestBuilder.isGranted(this, Manifest.permission.READ_CONTACTS)) {
            loadContacts();
        }
    }

    private void initViews() {
        listView = (ListView) findViewById(R.id.contact_list);
        listView.setEmptyView(findViewById(android.R.id.empty));
        adapter = new ContactsAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        requestContactsPermission();
        actionModeCallback = new SelectionActionCallback();
        // A launch with contacts already selected opens the action mode at once. For example,
        // three preselected contacts give the title "3 Selected".
        if (contacts != null && !contacts.isEmpty()) {
            actionMode = startSupportActionMode(actionModeCallback);
            updateSelectionTitle(contacts.size());
        }

    }

    private void requestContactsPermission() {
        ArrayList<String> permissionsList = new ArrayList<String>();
        permissionsList.add(Manifest.permission.READ_CONTACTS);
        // Request code 100 is the value that onRequestPermissionsResult matches.
        permissionRequest = PermissionRequestBuilder.with(this)
                .setPermissions(permissionsList)
                .setShowExplanation(true)
                .setTitle(getString(R.string.permission_dialog_title))
                .setCancelable(true)
                .setRequestCode(100);
        if (permissionRequest.hasPermissions()) {
            loadContacts();
        }

    }

    private void loadContacts() {
        Bundle bundle = new Bundle();
        // An empty search string selects the unfiltered query in onCreateLoader. initLoader
        // ignores this bundle when loader 0 already exists, so an active filter is kept.
        bundle.putString("searchedString", "");
        getSupportLoaderManager().initLoader(0, bundle, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 100:
                // Only the first result is checked because the request asks for a single
                // permission. A grant rebuilds the menu, whose search item depends on the
                // permission, and loads the contacts.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    invalidateOptionsMenu();
                    loadContacts();
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false keeps the menu from being displayed, so the search item appears only
        // after READ_CONTACTS is granted.
        return PermissionRequestBuilder.isGranted(this, Manifest.permission.READ_CONTACTS);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.contact_list_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.menu_search);

        CustomSearchView searchView = (CustomSearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setQueryHint(getResources().getString(R.string.search_contacts));

        searchView.setOnQueryTextListener(new SearchView.QueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text is normalised to null, so "" and null count as the same query and no
                // reload is made. For example, typing "An" after "A" restarts loader 0, which then
                // matches names that start with "An".
                if (TextUtils.isEmpty(newText)) {
                    newText = null;
                }

                if ((searchQuery == null && newText == null)
                        || (searchQuery != null && searchQuery.equals(newText))) {
                    return true;
                }
                searchQuery = newText;

                Bundle args = new Bundle();
                args.putString("searchedString", searchQuery);
                getSupportLoaderManager().restartLoader(0, args, ContactsListActivity.this);
                return true;
            }
        });

        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                if (!TextUtils.isEmpty(searchQuery)) {}
                    searchQuery = null;
                // Collapsing the search item always clears the query and restarts loader 0 with
                // null, which onCreateLoader treats as no filter.
                Bundle args = new Bundle();
                args.putString("searchedString", searchQuery);
                getSupportLoaderManager().restartLoader(0, args, ContactsListActivity.this);
                return true;
            }
        });

        // After recreation, the restored query is shown again by expanding the search item and
        // then setting its text without submitting it.
        if (searchQuery != null) {
            String query = searchQuery;
            MenuItemCompat.expandActionView(searchItem);
            searchView.setQuery(query, false);
         }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // Reads the row's id, name and number from the adapter's cursor at the clicked position.
        hideKeyboard(this, view);
        Cursor cursor = adapter.getCursor();
        cursor.moveToPosition(position);
        final String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Data._ID));
        final String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
        final String mobileNo = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));


        // Selection is capped at 10 contacts. A click on a contact that is already selected still
        // passes this check, so it can be removed even at the limit.
        if (contacts.size() >= 10 && !contacts.containsKey(contactId)) {
            Toast.makeText(this, getResources().getString(R.string.select_max_contacts, 10), Toast.LENGTH_SHORT).show();
        } else {
            final ImageView imageView = ((ImageView) view
                    .findViewById(android.R.id.icon));
            CheckBox cb = (CheckBox) view.findViewById(R.id.checkbox);
            // Deselecting flips the icon back, removes the entry and toggles the checkbox. The
            // title is updated only while other contacts remain, because with none left
            // animateSelection finishes the action mode.
            if (contacts.containsKey(contactId)) {
                adapter.animateSelection(imageView, name, true);
                contacts.remove(contactId);
                cb.toggle();
                if (contacts.size() != 0) {
                    updateSelectionTitle(contacts.size());
                }

            } else {
                // The first selection starts the action mode before setting the title, because
                // updateSelectionTitle writes to actionMode. The count is computed before the put,
                // hence the +1: with 2 already selected, the title becomes "3 Selected".
                if (contacts.isEmpty()) {
                    actionMode = startSupportActionMode(actionModeCallback);
                    updateSelectionTitle(1);
                } else {
                    updateSelectionTitle(contacts.size() + 1);
                }

                adapter.animateSelection(imageView, "", false);
                contacts.put(contactId, new Contact(contactId, name, mobileNo, null));
                cb.toggle();
             }
        }
    }

    private void updateSelectionTitle(int selected) {
        // Needs a started action mode; for example, 4 gives "4 Selected".
        actionMode.setTitle(selected + " Selected");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {

        // Both queries return Data rows of the phone MIME type for contacts that have a number,
        // sorted by display name. Because `_id` on Data rows is the row id, a contact with two
        // numbers appears twice and each number is selected separately. The LIKE pattern is built
        // from searchQuery, and searchedString only picks the branch: "Jo" becomes `DISPLAY_NAME
        // LIKE 'Jo%'`.
        String searchedString =  args.getString("searchedString");
        if(searchedString != null && !searchedString.isEmpty())
            return new CursorLoader(this, ContactQuery.contentUri, ContactQuery.projection,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER+"!=0" + " AND (" + ContactsContract.Data.MIMETYPE + "=?)" + " AND (" + ContactsContract.Contacts.DISPLAY_NAME + " LIKE ?)",
                    new String[]{ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, searchQuery + "%"}, ContactsContract.Contacts.DISPLAY_NAME);
        else
            return new CursorLoader(this, ContactQuery.contentUri, ContactQuery.projection,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER + "!=0" + " AND " + ContactsContract.Data.MIMETYPE + "=? ",
                    new String[]{ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE}, ContactsContract.Contacts.DISPLAY_NAME);

    }

    public void onContactsLoaded(Loader<Cursor> loader, Cursor cursor) {
        // swapCursor does not close the old cursor; the CursorLoader manages the cursors it
        // delivers.
        adapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Drops the cursor so the adapter stops reading from one the loader is about to release.
        adapter.swapCursor(null);
    }

    public interface ContactQuery {

        /**
         * onItemClick and bindView read these columns by name. Contacts.DISPLAY_NAME and
         * Phone.DISPLAY_NAME resolve to the same "display_name" column.
         */
        final static Uri contentUri = ContactsContract.Data.CONTENT_URI;

        final static String[] projection = {
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Finishing the action mode runs onDestroyActionMode, which clears `contacts`. That
        // happens after onSaveInstanceState has stored its copy.
        if (actionMode != null) {
            actionMode.finish();
        }
    }


    /**
     * Saving a separate map matters because the bundle holds a reference, and the later clear in
     * onDestroyActionMode, reached from onDestroy, would otherwise empty the saved selection as
     * well.
     */
    private HashMap<String, Contact> copySelectedContacts() {
        HashMap<String, Contact> copy = new HashMap<>();
        if (contacts != null) {
            ArrayList<String> list = new ArrayList<>(contacts.keySet());
            for (String key : list) {
                copy.put(key, contacts.get(key));
            }
        }
        return copy;
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("selected_contacts", copySelectedContacts());
        outState.putString("search_term", searchQuery);
        outState.putString("ad_id", adId);
    }

    public void hideKeyboard(Context ctx, View view) {
        // Hides the soft keyboard for the window that the given view belongs to.
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
     }

    private class SelectionActionCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.contacts_action_mode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false means the action-mode menu is not updated after it is created.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
            boolean handled = true;
            switch (item.getItemId()) {
                // startShare must run before mode.finish. initLoader builds the loader, which
                // reads the phone numbers from `contacts`, before onDestroyActionMode clears the
                // map.
                case R.id.done:
                    startShare();
                    mode.finish();
                    break;
                default:
                    handled = false;
                    break;
            }
            return handled;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // However the mode ends (done, back, or the last contact deselected), the selection is
            // emptied and the rows are rebound, so checkboxes and icons reset.
            contacts.clear();
            adapter.notifyDataSetChanged();
        }
    }


    private class ContactsAdapter extends CursorAdapter {

        public ContactsAdapter(Context context) {
            // Starts with no cursor and no flags; rows appear once onContactsLoaded swaps in the
            // loader's cursor.
            super(context, null, 0);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.contact_list_item, parent, false);
            TextView titleView = (TextView) view.findViewById(android.R.id.text1);
            TextView subTitleView = (TextView) view.findViewById(android.R.id.text2);
            ImageView imageView = (ImageView) view.findViewById(android.R.id.icon);
            CheckBox imageViewSelect = (CheckBox) view.findViewById(R.id.checkbox);

            // The holder keeps the row's views so bindView does not look them up on every bind.
            view.setTag(new ContactViewHolder(titleView, subTitleView, imageView, imageViewSelect));
            return view;
        }

        @Override
        public void bindView(final View itemView, Context context, final Cursor cursor) {


            final ContactViewHolder holder = (ContactViewHolder) itemView.getTag();
            final String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Data._ID));
            final String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            final String number  = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

            holder.titleView.setText(displayName);
            holder.subtitleView.setText(number);

            // The rotation is set directly, without animation, to the resting pose for the current
            // selection. Selected rows stay at 180 degrees with the selection icon, and other rows
            // stay at 0 with a generated image.
            if(contacts.containsKey(contactId)){
                holder.iconView.setRotationY(180);
            }else {
                holder.iconView.setRotationY(0);
            }
            updateIcon(holder.iconView, displayName, contactId);

            if (contacts.containsKey(contactId)) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            // A new listener is attached on each bind, so it captures this row's id, name and
            // number. The checkbox has already toggled itself before onClick runs, which is why
            // only the over-limit branch toggles it back.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    hideKeyboard(ContactsListActivity.this, itemView);
                    if (contacts.containsKey(contactId)) {
                        animateSelection(holder.iconView, displayName, true);
                        contacts.remove(contactId);
                        if (contacts.size() != 0) {
                            updateSelectionTitle(contacts.size());
                        }
                    } else if (contacts.size() >= 10 && !contacts.containsKey(contactId)) {
                        Toast.makeText(ContactsListActivity.this, getResources().getString(R.string.select_max_contacts, 10), Toast.LENGTH_SHORT).show();
                        holder.checkBox.toggle();
                    } else {
                        // Same order as in onItemClick: the first selection starts the action mode
                        // before the title is set, and later ones show the count plus one.
                        if (contacts.size() == 0) {
                            actionMode = startSupportActionMode(actionModeCallback);
                            updateSelectionTitle(1);
                        } else {
                            updateSelectionTitle(contacts.size() + 1);
                        }

                        animateSelection(holder.iconView, "", false);
                        contacts.put(contactId, new Contact(contactId, displayName, number, null));
                    }
                }
            });
        }

        // Flips the icon; the image is swapped while the view is edge-on (around 90 degrees).
        private void animateSelection(final ImageView imageView, final String displayName, final boolean selectedFlag) {
            // selectedFlag true means the contact is being deselected: the icon turns from 180 to
            // 0 degrees and gets the generated contact image. The 70 to 108 window can match on
            // several frames, so the drawable may be set more than once.
            if (selectedFlag) {
                final ObjectAnimator oa1 = ObjectAnimator.ofFloat(imageView, "rotationY", 180f, 0f);
                oa1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float val = (Float) animation.getAnimatedValue();
                        if (val >= 70 && val <=108) {
                            imageView.setImageDrawable(ContactImageHelper.createContactImage(ContactsListActivity.this, displayName, imageView.getWidth(), imageView.getHeight()));
                            // When the last contact is deselected, the action mode closes during
                            // this flip instead of in the click handler. That is why the callers
                            // skip the title update when the count reaches zero.
                            if (contacts.size() == 0)
                                actionMode.finish();
                        }
                    }
                });
                oa1.setDuration(300);
                oa1.start();
            } else {
                // Selecting turns the icon from 0 to 180 degrees and shows the selection icon
                // mid-turn. The end angle matches the resting pose that bindView gives selected
                // rows.
                ObjectAnimator oa1 = ObjectAnimator.ofFloat(imageView, "rotationY", 0f, 180f);
                oa1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float val = (Float) animation.getAnimatedValue();
                        if (val >= 70 && val <= 108) {
                            showSelectedIcon(imageView);
                        }
                    }
                });
                oa1.setDuration(300);
                oa1.start();
            }


        }

        private void showSelectedIcon(ImageView imageView) {
            imageView.setImageResource(R.drawable.selection_icon);
        }

        private void updateIcon(ImageView imageView, String displayName, String contactId) {
            // Picks the icon for the current state: the selection icon when the contact is
            // selected, otherwise an image generated from the display name at the view's current
            // size.
            if (contacts.containsKey(contactId)) {
                showSelectedIcon(imageView);
            } else {
                imageView.setImageDrawable(ContactImageHelper.createContactImage(ContactsListActivity.this, displayName, imageView.getWidth(), imageView.getHeight()));
            }
        }

        private class ContactViewHolder {

            public TextView titleView;

            public TextView subtitleView;
            public ImageView iconView;


            CheckBox checkBox;


            public ContactViewHolder(TextView title, TextView subtitle, ImageView iconView, CheckBox checkBox) {
                this.titleView = title;
                this.subtitleView = subtitle;
                this.iconView = iconView;
                this.checkBox = checkBox;
            }


        }
    }

    private void startShare() {
        // initLoader reuses an existing loader 111, so calling this again, as onCreate does after
        // recreation, attaches to the running share instead of sending a new one.
        getSupportLoaderManager().initLoader(111, null, shareLoaderCallbacks);
    }

    /**
     * Joins the selected numbers, in HashMap iteration order, with commas only between items, and
     * removes every whitespace run. For example, "+48 123 456" and "600 700" become
     * "+48123456,600700", and an empty selection gives "".
     */
    private String getPhoneNumbers() {
         ArrayList<Contact> list = new ArrayList<>(contacts.values());
        StringBuilder sb = new StringBuilder("");
        int c = 0;
        for (Contact cont : list) {
            sb.append(cont.getPhoneNo().replaceAll("\\s+",""));
            c++;
            if (c < list.size()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Builds the tracking fields for the ad id, the application's param fields and an event name
     * that matches the event being tracked.
     */
    private HashMap<String, String> createTrackingParams(boolean success){
        TrackingParams.TrackingParamsBuilder trackingParamsBuilder = new TrackingParams.TrackingParamsBuilder();
        trackingParamsBuilder.setAdId(adId);
        trackingParamsBuilder.setParamFields(TablicaApplication.getParamFieldsController());
        String event = success ? "my_contacts_share_success" : "my_contacts_share_failure";
        trackingParamsBuilder.setEvent(event);
        return trackingParamsBuilder.build();
    }

}
