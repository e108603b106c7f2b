/*
 * Keeps the attachments of one message in an ordered list and uploads them one at a time from a
 * waiting queue. upload() adds a file to the list and the queue, next() takes the head of the
 * queue and sends it in a background task, and when that task finishes next() runs again, so the
 * queue drains one file after another. The first successful answer supplies riakKey, which every
 * later upload and removal sends and which is stamped on every sent file. The fragment keeps its
 * instance across recreation, so the list, the queue and the running task stay in one object. The
 * hosting activity is told about each step if it implements UploadListener.
 */
package pl.velvolin.fragments.upload;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import pl.velvolin.data.Attachment;
import pl.velvolin.data.UploadingFile;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;
import retrofit.mime.TypedFile;

/**
 * Uploads the attachments of a message one after another, kept across recreation, and removes
 * them from the server again. All files of the message share the server's key (riak key) of the
 * first one.
 */
public class UploadFragment extends Fragment {

    /**
     * What remove() answers, so the caller knows whether to drop the row now or wait for
     * onFileRemoved.
     */
    public enum RemovalState {
        /** Not on the server (any more): the row can go now. */
        AlreadyRemoved,
        /** Being removed from the server; the screen is told when it is. */
        Removing,
        /** Still uploading: it can't be removed yet. */
        Uploading
    }

    /**
     * Every attachment in display order, including ones that failed or were refused; the queue
     * holds only those waiting to be sent, the head going next.
     */
    private final ArrayList<UploadingFile> files = new ArrayList<>();
    private final LinkedList<UploadingFile> queue = new LinkedList<>();
    /**
     * Null until an upload succeeds or a restored file carries an id; it is passed as it stands
     * with every upload and removal.
     */
    private String riakKey;
    /**
     * True while one upload task is in flight; next() checks it so that at most one upload runs at
     * a time.
     */
    private boolean uploading;

    public static UploadFragment newInstance() {
        return newInstance(new ArrayList<UploadingFile>());
    }

    /**
     * Restored files are listed but not queued; riakKey becomes the last non-null riak id in list
     * order.
     */
    public static UploadFragment newInstance(ArrayList<UploadingFile> files) {
        UploadFragment fragment = new UploadFragment();
        fragment.files.addAll(files);
        for (UploadingFile file : files) {
            if (file.getRiakId() != null) {
                fragment.riakKey = file.getRiakId();
            }
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the files, the queue and the running tasks' fragment across
        // a configuration change.
        setRetainInstance(true);
    }

    public ArrayList<UploadingFile> getFiles() {
        return files;
    }

    public boolean isUploading() {
        // Also true between two uploads, when one task has finished and the queue still holds
        // files.
        return uploading || !queue.isEmpty();
    }

    private UploadListener listener() {
        // Null while detached or when the activity doesn't implement the interface, so every call
        // site checks it first.
        return getActivity() instanceof UploadListener ? (UploadListener) getActivity() : null;
    }

    /**
     * Matches by equals on the local uri; with duplicates the first in list order wins, and null
     * means none.
     */
    private UploadingFile find(Uri uri) {
        for (UploadingFile file : files) {
            if (file.getLocalUri().equals(uri)) {
                return file;
            }
        }
        return null;
    }

    /** Queues the file at this position of the list. */
    public void upload(Uri uri, String imagePath, String fileName, int position, boolean retry) {
        // A retry reuses the listed entry, keeping its slot, and needs it to be present, which
        // retry() checks; a new file goes in at the position clamped to the list size, e.g.
        // position 5 with 3 files lands at index 3.
        UploadingFile file = retry ? find(uri) : new UploadingFile(uri, imagePath, fileName);
        if (!retry) {
            files.add(Math.min(position, files.size()), file);
        }
        // Cleared before queueing so the row stops showing the last failure while it waits.
        file.setErrorOccurred(false);
        queue.add(file);
        if (listener() != null) {
            listener().onUploadQueued(uri);
            listener().onStateChanged(allPhotos());
        }
        next();
    }

    public void retry(Uri uri) {
        if (find(uri) != null) {
            // On the retry path the path, name and position are not used, so null and 0 are
            // passed.
            upload(uri, null, null, 0, true);
        }
    }

    /**
     * A file counts as a photo when it has an image path; an empty list gives true.
     */
    private boolean allPhotos() {
        for (UploadingFile file : files) {
            if (file.getImagePath() == null) {
                return false;
            }
        }
        return true;
    }

    public RemovalState remove(final Uri uri) {
        final UploadingFile file = find(uri);
        if (file == null) {
            return RemovalState.AlreadyRemoved;
        }
        // A file in flight or still waiting can't be removed until its upload ends.
        if (file.isUploading() || queue.contains(file)) {
            return RemovalState.Uploading;
        }
        // A file that never reached the server, because it failed or was refused, is only dropped
        // from the list.
        if (!file.isSent()) {
            files.remove(file);
            return RemovalState.AlreadyRemoved;
        }
        // The server removes by key and slot, so the slot is read now, before the background step.
        final int slot = file.getSlot();
        new BaseAsyncTask<Void, Void, Exception>() {
            @Override
            protected Exception doInBackground(Void... params) {
                try {
                    BaseResponse response = AdsApi.getService().removeAttachment(riakKey, slot);
                    // A null or unsuccessful answer becomes an IOException carrying the server's
                    // message, if any; exceptions are returned rather than thrown, so
                    // onPostExecute gets every outcome.
                    return response != null && response.isSucceeded() ? null : new IOException(response == null ? null : response.getMessage());
                } catch (Exception e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Exception error) {
                // On error the file stays listed so it can be removed again; the listener hears of
                // both outcomes.
                if (error == null) {
                    files.remove(file);
                }
                if (listener() != null) {
                    listener().onFileRemoved(uri, error, false);
                }
            }
        }.execute();
        return RemovalState.Removing;
    }

    private void next() {
        if (uploading || queue.isEmpty()) {
            return;
        }
        final UploadingFile file = queue.poll();
        // The application context is taken now, while attached, because requireContext throws once
        // the fragment is detached.
        final Context context = requireContext().getApplicationContext();
        // Slot 0 means none is given yet; a first upload takes the lowest free slot, a retry keeps
        // its own.
        if (file.getSlot() == 0) {
            file.setSlot(freeSlot());
        }
        final int slot = file.getSlot();
        // Set before the task starts so a second call to next() returns at once.
        uploading = true;
        file.setUploading(true);
        if (listener() != null) {
            listener().onUploadStarted(file.getLocalUri());
        }
        new BaseAsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                File copy = null;
                try {
                    // The content is copied to a cache file because TypedFile reads a File;
                    // finally deletes the copy whether the upload succeeds or fails.
                    copy = copyOf(context, file);
                    String mime = context.getContentResolver().getType(file.getLocalUri());
                    return AdsApi.getService().uploadAttachment(file.getFileName(),
                            new TypedFile(mime == null ? "application/octet-stream" : mime, copy), slot, riakKey, file.getFileName());
                } catch (Exception e) {
                    // Returned, not thrown, so onPostExecute can tell an error from an Attachment
                    // by its type.
                    return e;
                } finally {
                    if (copy != null) {
                        copy.delete();
                    }
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // Cleared first so the next() call at the end can start the following file.
                uploading = false;
                file.setUploading(false);
                Exception error = result instanceof Exception ? (Exception) result : null;
                boolean refused = false;
                if (error == null) {
                    Attachment attachment = (Attachment) result;
                    // The server answered but refused the file; this is reported apart from an
                    // exception.
                    refused = !attachment.isSucceeded();
                    if (!refused) {
                        riakKey = attachment.riakKey;
                        // Every file already sent, and this one, gets the key from this answer, so
                        // all sent files hold the same id.
                        for (UploadingFile sent : files) {
                            if (sent.isSent() || sent == file) {
                                sent.setRiakId(riakKey);
                            }
                        }
                        file.setSent(true);
                    }
                }
                file.setErrorOccurred(error != null || refused);
                if (listener() != null) {
                    // Progress is only ever reported as complete, once, right before the finish
                    // call.
                    listener().onUploadProgress(file.getLocalUri(), 1d);
                    listener().onUploadFinished(file.getLocalUri(), error, refused);
                }
                // Chains to the next queued file whatever the outcome, so one failure doesn't stop
                // the queue.
                next();
            }
        }.execute();
    }

    /** The lowest slot that none of the files holds. */
    private int freeSlot() {
        // Slots 1, 2 and 4 taken gives 3; the file being assigned still holds 0, which the search
        // never reaches because it starts at 1.
        Set<Integer> taken = new HashSet<>();
        for (UploadingFile held : files) {
            taken.add(held.getSlot());
        }
        int slot = 1;
        while (taken.contains(slot)) {
            slot++;
        }
        return slot;
    }

    /** The file's content in a file of the cache, which the upload reads. */
    private static File copyOf(Context context, UploadingFile file) throws IOException {
        // A partial copy is deleted and the exception rethrown, so no temp file is left behind on
        // failure; a null stream from the resolver fails as a RuntimeException and is handled the
        // same way.
        File copy = File.createTempFile("attachment", null, context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(file.getLocalUri());
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            copy.delete();
            throw e;
        }
        return copy;
    }
}
