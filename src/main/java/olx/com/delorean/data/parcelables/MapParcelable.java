/*
 * Holds a map point as latitude and longitude, plus a zoom level and a title, as an immutable
 * value that can travel in an Android Parcel. writeToParcel and the Parcel constructor must keep
 * the same field order: two doubles, then an int, then a string.
 */
package olx.com.delorean.data.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

public class MapParcelable implements Parcelable {
    private final double lat;
    private final double lon;
    private final int zoom;
    private final String title;

    public MapParcelable(double lat, double lon, int zoom, String title) {
        this.lat = lat;
        this.lon = lon;
        this.zoom = zoom;
        this.title = title;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getTitle() {
        return title;
    }

    public int getZoom() {
        return zoom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract for the Parcel constructor below, because Parcel reads
        // are positional. Reordering or adding a field on only one side makes every later read
        // pick up the wrong bytes.
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeInt(this.zoom);
        dest.writeString(this.title);
    }

    protected MapParcelable(Parcel in) {
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.zoom = in.readInt();
        this.title = in.readString();
    }

    public static final Creator<MapParcelable> CREATOR = new Creator<MapParcelable>() {
        @Override
        public MapParcelable createFromParcel(Parcel source) {
            return new MapParcelable(source);
        }

        @Override
        public MapParcelable[] newArray(int size) {
            return new MapParcelable[size];
        }
    };
}
