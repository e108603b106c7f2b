/*
 * Pairs a gallery picture's id with its file path, both fixed at construction. It is both
 * Parcelable and Serializable, so it can go into an Intent or Bundle either way. The Parcel
 * constructor reads the id as a long and then the path, the same order writeToParcel writes them.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A picture of the device's gallery: its media id and file.
 */
public class GalleryPhoto implements Parcelable, Serializable {

    private final long imageId;
    private final String path;

    public GalleryPhoto(long imageId, String path) {
        this.imageId = imageId;
        this.path = path;
    }

    protected GalleryPhoto(Parcel in) {
        imageId = in.readLong();
        path = in.readString();
    }

    public long getImageId() {
        return imageId;
    }

    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(imageId);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR by name to rebuild GalleryPhoto objects from a Parcel.
     */
    public static final Creator<GalleryPhoto> CREATOR = new Creator<GalleryPhoto>() {
        @Override
        public GalleryPhoto createFromParcel(Parcel in) {
            return new GalleryPhoto(in);
        }

        @Override
        public GalleryPhoto[] newArray(int size) {
            return new GalleryPhoto[size];
        }
    };
}
