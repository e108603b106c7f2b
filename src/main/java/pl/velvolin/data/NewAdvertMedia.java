/*
 * Keeps the shared state of one photo or video of a new advert and carries it in three ways: a
 * copy constructor, Parcel reading and writing, and Java serialization of plain fields. Concrete
 * subclasses must implement the abstract accessors over these protected fields. As Parcelable
 * requires, they must also implement describeContents and provide a static CREATOR that calls the
 * Parcel constructor.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A photo or video of a new advert: where it is on the device, and where and whether it is on the
 * server.
 */
public abstract class NewAdvertMedia implements Parcelable, Serializable {

    protected String riakId;
    protected String adId;
    protected String serverPath;
    protected String localPath;
    protected int localPosition;
    protected int serverSlot;
    protected boolean sent;
    protected boolean isUploading;
    protected boolean errorOccurred;

    /**
     * Leaves every other field at its default: null paths and ad id, position and slot 0, and all
     * flags false.
     */
    protected NewAdvertMedia(String riakId) {
        this.riakId = riakId;
    }

    /**
     * Copies every field, so the copy can be changed without touching the source; the fields are
     * only strings and primitives, so sharing the string references cannot link the two.
     */
    protected NewAdvertMedia(NewAdvertMedia source) {
        this.riakId = source.riakId;
        this.adId = source.adId;
        this.serverPath = source.serverPath;
        this.localPath = source.localPath;
        this.localPosition = source.localPosition;
        this.serverSlot = source.serverSlot;
        this.sent = source.sent;
        this.isUploading = source.isUploading;
        this.errorOccurred = source.errorOccurred;
    }

    /**
     * Reads the nine fields in the order writeToParcel writes them; a new field must be added at
     * the same place in both.
     */
    protected NewAdvertMedia(Parcel in) {
        riakId = in.readString();
        adId = in.readString();
        serverPath = in.readString();
        localPath = in.readString();
        localPosition = in.readInt();
        serverSlot = in.readInt();
        sent = in.readByte() != 0;
        isUploading = in.readByte() != 0;
        errorOccurred = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(riakId);
        dest.writeString(adId);
        dest.writeString(serverPath);
        dest.writeString(localPath);
        dest.writeInt(localPosition);
        dest.writeInt(serverSlot);
        dest.writeByte((byte) (sent ? 1 : 0));
        dest.writeByte((byte) (isUploading ? 1 : 0));
        dest.writeByte((byte) (errorOccurred ? 1 : 0));
    }

    public abstract String getAdId();

    public abstract void setAdId(String adId);

    public abstract String getServerPath();

    public abstract void setServerPath(String serverPath);

    public abstract int getLocalPosition();

    public abstract void setLocalPosition(int localPosition);

    public abstract int getServerSlot();

    public abstract void setServerSlot(int serverSlot);

    public abstract String getLocalPath();

    public abstract void setLocalPath(String localPath);

    public abstract String getRiakId();

    public abstract void setRiakId(String riakId);

    public abstract void setIsSent(boolean isSent);

    public abstract boolean isUploading();

    public abstract void setIsUploading(boolean isUploading);

    public abstract boolean isSent();

    public abstract boolean isErrorOccurred();

    public abstract void setIsErrorOccurred(boolean isUploadingError);
}
