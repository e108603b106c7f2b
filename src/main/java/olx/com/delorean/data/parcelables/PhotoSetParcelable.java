/*
 * Wraps a list of PhotoSet objects as an array so it can be passed through an Android Parcel. The
 * whole array is written with Java serialization rather than field by field.
 */
package olx.com.delorean.data.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSet;

import java.util.List;

public class PhotoSetParcelable implements Parcelable {

    private PhotoSet[] photos;

    public PhotoSetParcelable(List<PhotoSet> photos) {
        // Copies the list into a new array sized to the list, so a null list throws here.
        this.photos = photos.toArray(new PhotoSet[photos.size()]);
    }

    public PhotoSet[] getPhotos() {
        return photos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.photos);
    }

    protected PhotoSetParcelable(Parcel in) {
        // The cast relies on writeToParcel having stored a PhotoSet array through
        // writeSerializable.
        this.photos = (PhotoSet[]) in.readSerializable();
    }

    public static final Parcelable.Creator<PhotoSetParcelable> CREATOR = new Parcelable.Creator<PhotoSetParcelable>() {
        @Override
        public PhotoSetParcelable createFromParcel(Parcel source) {
            return new PhotoSetParcelable(source);
        }

        @Override
        public PhotoSetParcelable[] newArray(int size) {
            return new PhotoSetParcelable[size];
        }
    };
}
