/*
 * Tracks one message attachment through its upload. Its device Uri, path and name are fixed at
 * construction, while its server key, slot and three state flags are set as the upload goes on. It
 * travels between components as a Parcel. The Parcel constructor reads the eight fields in exactly
 * the order writeToParcel writes them, so both must change together. Each setter changes one flag
 * on its own, so callers must keep sent, uploading and errorOccurred in step.
 */
package pl.velvolin.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file being attached to a message: where it is on the device and, once sent, its key on the
 * server.
 */
public class UploadingFile implements Parcelable {

    private final Uri localUri;
    private final String imagePath;
    private final String fileName;
    /**
     * Null until setRiakId is called; the Parcel carries a null value through unchanged.
     */
    private String riakId;
    /** Its place among the message's files on the server (from 1), kept as others are removed; 0 before its upload. */
    private int slot;
    /**
     * All three flags start false for a newly built file.
     */
    private boolean sent;
    private boolean uploading;
    private boolean errorOccurred;

    public UploadingFile(Uri localUri, String imagePath, String fileName) {
        this.localUri = localUri;
        this.imagePath = imagePath;
        this.fileName = fileName;
    }

    protected UploadingFile(Parcel in) {
        // Uri is itself Parcelable, so it is read with its own class loader, mirroring
        // writeParcelable in writeToParcel.
        localUri = in.readParcelable(Uri.class.getClassLoader());
        imagePath = in.readString();
        fileName = in.readString();
        riakId = in.readString();
        slot = in.readInt();
        sent = in.readByte() != 0;
        uploading = in.readByte() != 0;
        errorOccurred = in.readByte() != 0;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getRiakId() {
        return riakId;
    }

    public void setRiakId(String riakId) {
        this.riakId = riakId;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public boolean isSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public boolean isUploading() {
        return uploading;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    public boolean isErrorOccurred() {
        return errorOccurred;
    }

    public void setErrorOccurred(boolean errorOccurred) {
        this.errorOccurred = errorOccurred;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first because the Parcel constructor reads the Uri first; the caller's flags are
        // passed on to the Uri's own writing.
        dest.writeParcelable(localUri, flags);
        dest.writeString(imagePath);
        dest.writeString(fileName);
        dest.writeString(riakId);
        dest.writeInt(slot);
        dest.writeByte((byte) (sent ? 1 : 0));
        dest.writeByte((byte) (uploading ? 1 : 0));
        dest.writeByte((byte) (errorOccurred ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UploadingFile> CREATOR = new Creator<UploadingFile>() {
        @Override
        public UploadingFile createFromParcel(Parcel in) {
            return new UploadingFile(in);
        }

        @Override
        public UploadingFile[] newArray(int size) {
            return new UploadingFile[size];
        }
    };
}
