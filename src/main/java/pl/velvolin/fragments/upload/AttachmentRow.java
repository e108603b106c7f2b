/*
 * Builds one attachment's row in code and switches it between four display states. Each state sets
 * the status text and which of the progress bar, retry button and remove button are visible. The
 * owner adds `view` to its layout, sets click handlers on the public buttons, and uses `uri` to
 * tell which file a row belongs to.
 */
package pl.velvolin.fragments.upload;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norravia.pk.R;

/**
 * The row of one attachment: its name, how its upload goes, and buttons to retry and remove it.
 */
public class AttachmentRow {

    public final View view;
    public final Button removeButton;
    public final Button retryButton;
    /**
     * Set by setFile together with the shown name.
     */
    public Uri uri;
    private final TextView name;
    private final TextView state;
    private final ProgressBar progress;

    public AttachmentRow(Context context, ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        name = new TextView(context);
        state = new TextView(context);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A maximum of 100 matches the scaling in setProgress.
        progress.setMax(100);
        LinearLayout buttons = new LinearLayout(context);
        retryButton = new Button(context);
        retryButton.setText(R.string.attachments_retry);
        removeButton = new Button(context);
        removeButton.setText(R.string.attachments_remove);
        buttons.addView(retryButton);
        buttons.addView(removeButton);
        row.addView(name);
        row.addView(state);
        row.addView(progress);
        row.addView(buttons);
        view = row;
    }

    public void setFile(Uri uri, String fileName) {
        this.uri = uri;
        name.setText(fileName);
    }

    public void setProgress(double value) {
        // Expects a fraction from 0 to 1: 0.42 shows as 42, and the cast truncates, so 0.999 shows
        // as 99.
        progress.setProgress((int) (value * 100));
    }

    private void show(int text, boolean uploading, boolean canRetry, boolean canRemove) {
        // Every state goes through here, so each sets all four parts and none keeps the previous
        // state's visibility.
        state.setText(text);
        progress.setVisibility(uploading ? View.VISIBLE : View.GONE);
        retryButton.setVisibility(canRetry ? View.VISIBLE : View.GONE);
        removeButton.setVisibility(canRemove ? View.VISIBLE : View.GONE);
    }

    public void showQueued() {
        // While queued, only the status text shows.
        show(R.string.attachments_queued, false, false, false);
    }

    public void showUploading() {
        // While uploading, the progress bar shows but neither button does.
        show(R.string.attachemnts_attaching, true, false, false);
    }

    public void showUploaded() {
        // Once uploaded, only removal is offered.
        show(R.string.attachments_uploaded, false, false, true);
    }

    public void showError() {
        // After an error, both retry and remove are offered.
        show(R.string.attachments_upload_error, false, true, true);
    }
}
