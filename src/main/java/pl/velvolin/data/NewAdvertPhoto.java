/*
 * Represents one photo in the new-ad submission flow. It adds a rotation to the upload state kept
 * by NewAdvertMedia: ids, server and local paths, positions, slot, and the sent, uploading and
 * error flags. The overridden accessors read and write those inherited fields directly. Parcelling
 * writes the parent's data first and the rotation last, and the Parcel constructor reads them back
 * in that order.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import pl.velvolin.helpers.RotationHelper;

/**
 * Encapsulates data needed to send/receive new advert photos during advert submission.
 */
public class NewAdvertPhoto extends NewAdvertMedia implements Parcelable, Serializable {

    /**
     * Starts at Degrees_0 and changes only through setRotate, rotateRight90Degrees or the copy and
     * Parcel constructors.
     */
    private RotationHelper.Rotation rotate = RotationHelper.Rotation.Degrees_0;

    public static final Creator<NewAdvertPhoto> CREATOR = new Creator<NewAdvertPhoto>() {
        @Override
        public NewAdvertPhoto createFromParcel(Parcel in) {
            return new NewAdvertPhoto(in);
        }

        @Override
        public NewAdvertPhoto[] newArray(int size) {
            return new NewAdvertPhoto[size];
        }
    };

    /**
     * super(in) must consume exactly what the parent's writeToParcel wrote, so that the next int
     * read is the rotation.
     */
    protected NewAdvertPhoto(Parcel in) {
        super(in);
        // Rotation is parcelled as its int value and turned back into a constant through
        // fromValue.
        rotate = RotationHelper.Rotation.fromValue(in.readInt());
    }

    public NewAdvertPhoto(String riakId) {
        super(riakId);
    }

    /**
     * Copies the parent's state through the parent copy constructor, then copies the rotation.
     */
    public NewAdvertPhoto(NewAdvertPhoto source) {
        super(source);
        this.rotate = source.getRotate();
    }

    @Override
    public String getAdId() {
        return this.adId;
    }

    @Override
    public void setAdId(String adId) {
        this.adId = adId;
    }

    @Override
    public String getServerPath() {
        return this.serverPath;
    }

    @Override
    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    @Override
    public int getLocalPosition() {
        return this.localPosition;
    }

    @Override
    public void setLocalPosition(int localPosition) {
        this.localPosition = localPosition;
    }

    @Override
    public int getServerSlot() {
        return this.serverSlot;
    }

    @Override
    public void setServerSlot(int serverSlot) {
        this.serverSlot = serverSlot;
    }

    @Override
    public String getLocalPath() {
        return this.localPath;
    }

    @Override
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public RotationHelper.Rotation getRotate() {
        return rotate;
    }

    public void setRotate(RotationHelper.Rotation rotate) {
        this.rotate = rotate;
    }

    @Override
    public String getRiakId() {
        return this.riakId;
    }

    @Override
    public void setRiakId(String riakId) {
        this.riakId = riakId;
    }

    @Override
    public void setIsSent(boolean isSent) {
        this.sent = isSent;
    }

    @Override
    public boolean isUploading() {
        return this.isUploading;
    }

    @Override
    public void setIsUploading(boolean isUploading) {
        this.isUploading = isUploading;
    }

    @Override
    public boolean isSent() {
        return this.sent;
    }

    @Override
    public boolean isErrorOccurred() {
        return this.errorOccurred;
    }

    @Override
    public void setIsErrorOccurred(boolean isUploadingError) {
        this.errorOccurred = isUploadingError;
    }

    /**
     * Each call steps the stored rotation once through Rotation.next(); only this field changes
     * here.
     */
    public void rotateRight90Degrees() {
        setRotate(getRotate().next());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data goes first because the Parcel constructor calls super(in) before its
        // readInt.
        super.writeToParcel(dest, flags);
        dest.writeInt(rotate.getValue());
    }

}
