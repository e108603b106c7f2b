package pl.velvolin.fragments.upload;

import android.net.Uri;

/**
 * Told how the uploads of attachments go.
 */
public interface UploadListener {

    /** The files changed; whether all of them are photos. */
    void onStateChanged(boolean allPhotos);

    void onUploadProgress(Uri uri, double progress);

    void onUploadQueued(Uri uri);

    void onUploadStarted(Uri uri);

    /** Done, with the error that stopped it if any; onLastError when the server refused the file. */
    void onUploadFinished(Uri uri, Exception exception, boolean onLastError);

    void onFileRemoved(Uri uri, Exception error, boolean onLastError);
}
