/*
 * Asks the user to confirm, then removes an uploaded photo of a new ad from the server. The photo
 * comes from the arguments, and the positive button runs the removal request off the main thread.
 * The outcome goes to the host activity through DeletePhotoListener, so the host must implement
 * it.
 */
package pl.velvolin.fragments.photos.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norravia.pk.R;

import pl.velvolin.data.NewAdvertPhoto;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;

/**
 * Asks before removing an uploaded photo of the new ad, then removes it from the server; the
 * screen is told whether it went.
 */
public class DeletePhotoDialog extends DialogFragment {

    /**
     * Success reports the photo's local path; any failure reports its riak id instead.
     */
    public interface DeletePhotoListener {
        void onDeleteConfirmed(String photoLocalPath);

        void onDeleteError(String riakId);
    }

    public static DeletePhotoDialog newInstance(NewAdvertPhoto photo) {
        DeletePhotoDialog dialog = new DeletePhotoDialog();
        Bundle args = new Bundle();
        args.putParcelable("photo", photo);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final NewAdvertPhoto photo = requireArguments().getParcelable("photo");
        // The cast happens when the dialog is built, so a host without the interface fails here,
        // before any request is sent.
        final DeletePhotoListener listener = (DeletePhotoListener) requireActivity();
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.photos_delete_question)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.photos_delete, (dialog, which) -> new BaseAsyncTask<Void, Void, BaseResponse>() {
                    @Override
                    protected BaseResponse doInBackground(Void... params) {
                        try {
                            // The server slot is sent as a string, together with the photo's riak
                            // id and ad id.
                            return AdsApi.getService().removeUploadedPhoto(String.valueOf(photo.getServerSlot()), photo.getRiakId(), photo.getAdId());
                        } catch (Exception e) {
                            // Any exception becomes null, which onPostExecute treats like an
                            // unsuccessful response.
                            return null;
                        }
                    }

                    @Override
                    protected void onPostExecute(BaseResponse response) {
                        // Both a null response and one not marked succeeded lead to onDeleteError.
                        if (response != null && response.isSucceeded()) {
                            listener.onDeleteConfirmed(photo.getLocalPath());
                        } else {
                            listener.onDeleteError(photo.getRiakId());
                        }
                    }
                }.execute())
                .create();
    }
}
