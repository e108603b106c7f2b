/*
 * Hosts a screen where the user picks up to five photos or files, uploads them one by one through
 * a tagged UploadFragment, and returns the sent ones to the calling fragment. Picks arrive in
 * onActivityResult, are checked by type, size, duplicate URI and count in addFile, then get a row
 * view and are queued on the fragment. The fragment calls back with upload progress, completion
 * and removal, and each callback finds its row through rowsByUri. After recreation, rows are
 * rebuilt from the fragment's file list. Leaving through back, home or done only finishes when no
 * upload is running.
 */
package pl.velvolin.activities;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.avast.android.dialogs.iface.ISimpleDialogListener;
import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import pl.velvolin.data.GalleryPhoto;
import pl.velvolin.data.UploadingFile;
import pl.velvolin.fragments.upload.AttachmentRow;
import pl.velvolin.fragments.upload.UploadFragment;
import pl.velvolin.fragments.upload.UploadListener;
import pl.velvolin.fragments.dialogs.ChooserDialog;
import pl.velvolin.helpers.Constants;

public class AttachFilesActivity extends BaseActivity implements ISimpleDialogListener, UploadListener, ChooserDialog.ChooserListener {

    /**
     * Lookups use the lowercased extension derived from the MIME type; as a HashSet its iteration
     * order, and so the order in the info text, is unspecified.
     */
    public static final Set<String> supportedExtensions = new HashSet(Arrays.asList("jpg", "jpeg", "png", "doc", "pdf", "gif", "zip", "rar", "tar", "html", "htm", "swf", "txt", "xls", "docx", "xlsx"));
    /**
     * Image types are exempt from the non-image size limit in addFile; the lookup here is
     * case-sensitive.
     */
    public static final Set<String> imageExtensions = new HashSet(Arrays.asList("jpg", "jpeg", "png", "gif"));
    protected View emptyView;
    protected LinearLayout rowsContainer;
    protected UploadFragment sendFragment;
    protected Button doneButton;
    protected boolean onlyPhoto;
    /**
     * Keyed by content URI so duplicate picks are refused and fragment callbacks, which carry only
     * a URI, can reach their row; its size drives the five-file limit and the add menu item.
     */
    private LinkedHashMap<Uri, AttachmentRow> rowsByUri = new LinkedHashMap();
    /**
     * Kept in the same order as the row views added to the container, so index i matches the i-th
     * file in bindRowsToFiles.
     */
    private List<AttachmentRow> rows = new ArrayList();
    private String notLoadedDialogTag = "tag_dialog_some_not_loaded";

    /**
     * Same as launch but also passes the photo-only flag; the caller gets the result under request
     * code 9983 with the sent files in the filesResult extra.
     */
    public static void launchOnlyPhoto(Fragment sender, ArrayList<UploadingFile> init, boolean onlyPhoto) {
        Intent intent = new Intent(sender.getActivity(), AttachFilesActivity.class);
        intent.putExtra("onlyPhoto", onlyPhoto);
        if (init != null) {
            intent.putParcelableArrayListExtra("filesInit", init);
        }
        sender.startActivityForResult(intent, 9983);
    }

    public static void launch(Fragment sender, ArrayList<UploadingFile> init) {
        Intent intent = new Intent(sender.getActivity(), AttachFilesActivity.class);
        if (init != null) {
            intent.putParcelableArrayListExtra("filesInit", init);
        }
        sender.startActivityForResult(intent, 9983);
    }

    protected void onCreate(Bundle savedInstanceState) {
        boolean onlyPhotoDefault = false;
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_attach_files);
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setTitle(R.string.attachments_attach_files);
        actionBar.setDisplayHomeAsUpEnabled(true);
        this.rowsContainer = (LinearLayout) this.findViewById(R.id.attachmentRowsContainer);
        this.emptyView = this.findViewById(R.id.empty_view);
        TextView tvInfo = (TextView) this.findViewById(R.id.tvInfo);
        StringBuilder sb = new StringBuilder();
        sb.append(this.getString(R.string.attachments_supported_file_formats) + " ");
        int extensionsCount = supportedExtensions.size();
        int index = 0;
        // Joins extensions with commas and puts the "and" string before the last; with three
        // entries a, b, c: index 1 appends a, index 2 is not the count so adds ", b", index 3
        // equals the count so adds " and c".
        for (String extension : supportedExtensions) {
            ++index;
            if (index > 1) {
                sb.append(index == extensionsCount ? " " + getString(R.string.and) + " " : ", ");
            }
            sb.append(extension);
        }

        doneButton = (Button)findViewById(R.id.doneButton);
        doneButton.setOnClickListener(doneClickListener);

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Bundle extras = this.getIntent().getExtras();
        // A missing extras bundle or key falls back to false, which allows all supported types and
        // opens the chooser dialog.
        this.onlyPhoto = extras != null && extras.containsKey("onlyPhoto") ? extras.getBoolean("onlyPhoto") : onlyPhotoDefault;
        if (this.onlyPhoto) {
            tvInfo.setText(this.getString(R.string.attachments_supported_image_formats));
        } else {
            tvInfo.setText(sb.toString());
        }

        // Only a fresh start creates the upload fragment; on recreation the existing one is found
        // by its tag and its file list is the source for the rows.
        if (savedInstanceState == null) {
            if (extras != null && extras.containsKey("filesInit")) {
                ArrayList<UploadingFile> filesInit = extras.getParcelableArrayList("filesInit");
                this.addSendFragmentWithFiles(fragmentManager, filesInit);
                this.rebuildRows(filesInit);
            } else {
                this.addSendFragment(fragmentManager);
            }

            // With no initial files the picker opens at once, so the user does not land on an
            // empty screen.
            if (this.rows.size() < 1) {
                this.addFiles();
            }
        } else {
            this.sendFragment = (UploadFragment) fragmentManager.findFragmentByTag("send_fragment_tag");
            this.rebuildRows(this.sendFragment.getFiles());
        }

        this.updateEmptyState();
    }

    private void addSendFragment(FragmentManager fm) {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        this.sendFragment = UploadFragment.newInstance();
        fragmentTransaction.add(this.sendFragment, "send_fragment_tag");
        fragmentTransaction.commit();
    }

    private void addSendFragmentWithFiles(FragmentManager fm, ArrayList<UploadingFile> files) {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        this.sendFragment = UploadFragment.newInstance(files);
        fragmentTransaction.add(this.sendFragment, "send_fragment_tag");
        fragmentTransaction.commit();
    }

    /**
     * Rebuilds row views, the row list and the URI map from a file list, then restores each row's
     * visual state.
     */
    private void rebuildRows(List<UploadingFile> with) {
        LinkedHashMap tmpMap = new LinkedHashMap();

        // Removes every row view except the last child of the container.
        for (int i = this.rowsContainer.getChildCount() - 2; i >= 0; --i) {
            this.rowsContainer.removeViewAt(i);
        }

        // Cleared before createRow runs, since createRow appends to this list and bindRowsToFiles
        // relies on positions starting at zero.
        this.rows.clear();
        Iterator iterator = with.iterator();

        while (iterator.hasNext()) {
            UploadingFile file = (UploadingFile) iterator.next();
            AttachmentRow child = this.createRow();
            child.setFile(file.getLocalUri(), file.getFileName());
            tmpMap.put(file.getLocalUri(), child);
        }

        // The map has to be replaced before binding, because applyFileState looks rows up by URI
        // for files already sent.
        this.rowsByUri = tmpMap;
        this.bindRowsToFiles(with);
    }

    /**
     * Pairs rows and files by position; both lists have the same length when called from
     * rebuildRows.
     */
    private void bindRowsToFiles(List<UploadingFile> files) {
        for (int i = 0; i < files.size(); ++i) {
            AttachmentRow row = this.rows.get(i);
            UploadingFile file = files.get(i);
            this.applyFileState(row, file);
        }
    }

    /**
     * Visibility 0 is VISIBLE and 8 is GONE: with no rows the empty view shows and the done button
     * hides.
     */
    private void updateEmptyState() {
        if (this.rows.size() < 1) {
            this.emptyView.setVisibility(0);
            this.doneButton.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(8);
            this.doneButton.setVisibility(0);
        }
    }

    /**
     * Sent without error gets the uploaded look and remove handler, a failed file gets retry and
     * remove buttons, and anything else is shown as queued.
     */
    private void applyFileState(final AttachmentRow row, UploadingFile file) {
        if (file.isSent() && !file.isErrorOccurred()) {
            this.applyUploadResult(file.getLocalUri(), null, false);
        } else if (file.isErrorOccurred()) {
            this.setRowListeners(row);
        } else {
            row.showQueued();
        }

    }

    /**
     * Does nothing while an upload runs. Because sentFiles is a subset of the fragment's files,
     * the size test passes only when every file is sent; otherwise the user is asked whether to
     * leave without the failed ones.
     */
    private void tryFinish() {
        if (!this.sendFragment.isUploading()) {
            ArrayList uploadingFiles = this.sendFragment.getFiles();
            ArrayList sentFiles = this.filterSentFiles(uploadingFiles);
            if (uploadingFiles.size() <= sentFiles.size()) {
                this.finishWithResult(sentFiles);
            } else {
                this.showNotAllUploadedDialog();
            }
        }

    }

    private ArrayList<UploadingFile> filterSentFiles(ArrayList<UploadingFile> uploadingFiles) {
        ArrayList sentFiles = new ArrayList();
        Iterator iterator = uploadingFiles.iterator();

        while (iterator.hasNext()) {
            UploadingFile file = (UploadingFile) iterator.next();
            if (file.isSent()) {
                sentFiles.add(file);
            }
        }

        return sentFiles;
    }

    /**
     * Result code -1 is RESULT_OK; the list goes back under the filesResult extra.
     */
    private void finishWithResult(ArrayList<UploadingFile> files) {
        Intent returnIntent = new Intent();
        returnIntent.putParcelableArrayListExtra("filesResult", files);
        this.setResult(-1, returnIntent);
        this.finish();
    }

    /**
     * Replaces the default back handling, so back only leaves through tryFinish and its checks.
     */
    public void onBackPressed() {
        this.tryFinish();
    }

    /**
     * Not cancelable, so the user must answer; the positive button finishes with only the sent
     * files and the negative one just closes the dialog.
     */
    private void showNotAllUploadedDialog() {
        SimpleDialogFragment.SimpleDialogBuilder d = SimpleDialogFragment.createBuilder(this, this.getSupportFragmentManager());
        d = d.setMessage(R.string.please_wait);
        d = d.setNegativeButtonText(R.string.attachemnts_back);
        d = d.setPositiveButtonText(R.string.attachemnts_accept);
        // Dialog callbacks arrive through the button methods below.
        d = (SimpleDialogFragment.SimpleDialogBuilder) d.setTag(this.notLoadedDialogTag);
        d = d.setTitle(R.string.attachemnts_attaching);
        d = d.setMessage(R.string.attachemnts_some_attachments_are_not_uploaded_because_of_error);
        ((SimpleDialogFragment.SimpleDialogBuilder) d.setCancelable(false)).show();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_attach_files, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home and the add action are consumed here; other items go to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                this.tryFinish();
                break;
            case R.id.action_add:
                this.addFiles();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Photo-only mode skips the chooser dialog and opens the photo picker directly.
     */
    private void addFiles() {
        if (this.onlyPhoto) {
            PhotoChooseActivity.start(this, new ArrayList<GalleryPhoto>());
        } else {
            ChooserDialog.newInstance().show(this.getSupportFragmentManager(), "dialog");
        }
    }

    @Override
    public void onChoosePhoto() {
        PhotoChooseActivity.start(this, new ArrayList<GalleryPhoto>());
    }

    @Override
    public void onChooseFile() {
        // Lets the user pick any openable content; the type check happens later in addFile, and
        // the result comes back under request code 1.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("*/*");
        this.startActivityForResult(Intent.createChooser(intent, ""), 1);
    }

    @Override
    public void onStateChanged(boolean allPhotos) {

    }

    /**
     * Code 1 carries a content URI in getData; code 12395 carries imageUri and imagePath extras. A
     * canceled 12395 result with no rows yet closes the screen, since nothing was attached.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == -1 && data != null && data.getData() != null) {
                    this.addFile(data.getData(), null);
                }
                break;
            case 12395:
                if (resultCode == -1 && data != null) {
                    String path = data.getStringExtra("imagePath");
                    this.addFile((Uri) data.getParcelableExtra("imageUri"), path);
                } else if (this.rowsByUri.size() < 1) {
                    this.finish();
                }
        }
    }

    /**
     * Checks run in order: duplicate URI, count, supported type, then size. A fifth file is
     * accepted because the count test rejects only when five rows already exist.
     */
    private void addFile(Uri data, String path) {
        if (this.rowsByUri.containsKey(data)) {
            Toast.makeText(this, this.getString(R.string.attachments_this_file_is_already_added), Toast.LENGTH_SHORT).show();
        } else {
            if (this.rowsByUri.size() > 4) {
                Toast.makeText(this, R.string.attachments_max_attachments_count, Toast.LENGTH_SHORT).show();
                return;
            } else {
                ContentResolver contentResolver = this.getContentResolver();
                // The extension comes from the content resolver's MIME type, not the file name; a
                // null MIME or unknown mapping gives a null extension, which is rejected without a
                // toast.
                String mime = contentResolver.getType(data);
                MimeTypeMap mimeTypes = MimeTypeMap.getSingleton();
                String extension = mimeTypes.getExtensionFromMimeType(mime);
                boolean res = this.isSupportedExtension(extension);
                if (!res) {
                    return;
                }

                // Only images may exceed the size limit.
                Long fileSize = Constants.getFileSize(this, data);
                // A null size is not rejected; a non-image over 2056392 bytes is.
                if (fileSize != null && fileSize > 2056392 && !this.isImageExtension(extension)) {
                    Toast.makeText(this, R.string.attachments_file_size_to_big, Toast.LENGTH_SHORT).show();
                    return;
                }

                if (res) {
                    this.updateEmptyState();
                    this.startUpload(data, path);
                }
            }
        }
        // Refreshes the add item so it hides once five files are attached; reached after the
        // duplicate toast and after a started upload, not after the early returns.
        this.supportInvalidateOptionsMenu();
    }

    private boolean isImageExtension(String extension) {
        return imageExtensions.contains(extension);
    }

    private boolean isSupportedExtension(String extension) {
        boolean res = false;
        if (extension != null) {
            if (supportedExtensions.contains(extension.toLowerCase())) {
                res = true;
            } else {
                Toast.makeText(this, String.format(this.getString(R.string.attachments_extension_is_not_supported), extension.toUpperCase()), Toast.LENGTH_SHORT).show();
            }
        }
        return res;
    }

    /**
     * Creates the row before computing the position so the new row's index is rows.size() - 1;
     * with two existing rows the new one gets position 2.
     */
    private void startUpload(Uri uri, String imagePath) {
        AttachmentRow row = this.createRow();
        this.updateEmptyState();
        String fileName = Constants.getFileName(this, uri);
        row.setFile(uri, fileName);
        int position = this.rows.size() - 1;
        this.rowsByUri.put(uri, row);
        row.showQueued();
        this.sendFragment.upload(uri, imagePath, fileName, position, false);
    }

    private AttachmentRow createRow() {
        AttachmentRow row = new AttachmentRow(this, this.rowsContainer);
        this.rowsContainer.addView(row.view, this.rowsContainer.getChildCount());
        this.rows.add(row);
        return row;
    }

    @Override
    public void onUploadProgress(Uri uri, double progress) {
        AttachmentRow row = this.findRow(uri);
        row.setProgress(progress);
    }

    @Override
    public void onUploadQueued(Uri uri) {
        AttachmentRow row = this.findRow(uri);
        row.showQueued();
    }

    /**
     * Done stays disabled while an upload runs and is re-enabled in onUploadFinished once the
     * fragment is idle.
     */
    @Override
    public void onUploadStarted(Uri uri) {
        AttachmentRow row = this.findRow(uri);
        row.showUploading();
        this.doneButton.setEnabled(false);
    }

    @Override
    public void onUploadFinished(final Uri uri, Exception exception, boolean onLastError) {
        this.applyUploadResult(uri, exception, onLastError);
        if (!this.sendFragment.isUploading()) {
            this.doneButton.setEnabled(true);
        }
    }

    /**
     * On success the row goes away; on error the row is kept and only a toast shows.
     */
    @Override
    public void onFileRemoved(final Uri uri, Exception error, boolean onLastError) {
        if (error == null) {
            this.removeRowFor(uri);
        } else {
            Toast.makeText(this, R.string.error_default, Toast.LENGTH_SHORT).show();
        }
    }

    private AttachmentRow findRow(Uri uri) {
        return this.rowsByUri.get(uri);
    }

    /**
     * No exception with onLastError shows a server error toast and leaves the row as it was; no
     * exception otherwise marks the row uploaded and wires its remove button; any exception
     * switches the row to the error state.
     */
    private void applyUploadResult(final Uri uri, Exception exception, boolean onLastError) {
        AttachmentRow row = this.rowsByUri.get(uri);
        if (exception == null) {
            if (onLastError) {
                Toast.makeText(this, this.getString(R.string.photos_server_photo_handling_error), Toast.LENGTH_LONG).show();
            } else {
                row.showUploaded();
                row.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only AlreadyRemoved drops the row at once; for other states the row
                        // stays until onFileRemoved reports a successful removal.
                        UploadFragment.RemovalState removeResult = AttachFilesActivity.this.sendFragment.remove(uri);
                        if (removeResult == UploadFragment.RemovalState.AlreadyRemoved) {
                            AttachFilesActivity.this.removeRowFor(uri);
                        }
                    }
                });
            }
        } else {
            this.setRowListeners(row);
        }
    }

    /**
     * Puts a row into the error state and binds retry and remove to the row's own URI, so the
     * handlers keep working after other rows are removed.
     */
    private void setRowListeners(final AttachmentRow row) {
        row.showError();
        row.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AttachFilesActivity.this.sendFragment.retry(row.uri);
            }
        });
        row.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadFragment.RemovalState removeResult = AttachFilesActivity.this.sendFragment.remove(row.uri);
                if (removeResult == UploadFragment.RemovalState.AlreadyRemoved) {
                    AttachFilesActivity.this.removeRowFor(row.uri);
                }
            }
        });
        this.rows.indexOf(row);
    }

    /**
     * Removes the row from the map, the list and the container together so the three stay in step.
     */
    private void removeRow(AttachmentRow row) {
        this.rowsByUri.remove(row.uri);
        this.rows.remove(row);
        this.rowsContainer.removeView(row.view);
    }

    /**
     * Tolerates a URI with no row, and always refreshes the menu and empty state so the add item
     * and empty view match the new count.
     */
    private void removeRowFor(Uri uri) {
        AttachmentRow row = this.rowsByUri.get(uri);
        if (row != null) {
            this.removeRow(row);
        }

        this.supportInvalidateOptionsMenu();
        this.updateEmptyState();
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem addMenuItem = menu.findItem(R.id.action_add);
        if (addMenuItem != null) {
            // Visible for zero to four files, matching addFile's five-file limit.
            addMenuItem.setVisible(this.rowsByUri.size() <= 4);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    View.OnClickListener doneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            tryFinish();
        }
    };

    @Override
    public void onNegativeButtonClicked(int which) {

    }

    @Override
    public void onNeutralButtonClicked(int which) {

    }

    /**
     * Leaves with only the files that finished sending; unsent ones are dropped from the result.
     */
    @Override
    public void onPositiveButtonClicked(int which) {
        finishWithResult(filterSentFiles(sendFragment.getFiles()));
    }
}
