/*
 * Binds a route's legs and encoded overview polyline from JSON, and turns the polyline into a list
 * of map points on demand. getPathList decodes the points through Constants.decodePolyline the
 * first time it is called and caches them in directions. Later calls return the same list. The
 * Parcel form carries the legs, the polyline and whatever points have already been decoded or
 * supplied.
 */
package pl.velvolin.data.net.responses.directions;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import pl.velvolin.helpers.Constants;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MapRoute implements Parcelable {

    @JsonProperty("legs")
    public List<MapLeg> legs;
    @JsonProperty("overview_polyline")
    public MapOverviewPolyline overviewPolyline;

    /**
     * Not bound from JSON; it is set either by the list constructor or lazily by getPathList.
     */
    public List<LatLng> directions;

    public MapRoute() {
    }

    /**
     * Builds a route from ready-made points, so getPathList returns them without decoding
     * anything.
     */
    public MapRoute(List<LatLng> directions) {
        this.directions = directions;
    }


    /**
     * Returns null when there are neither points nor a polyline, and decodes at most once while
     * the cached list is non-null.
     */
    public List<LatLng> getPathList() {
        if(directions == null && overviewPolyline!=null){
            // Copies the decoded points into a new ArrayList that the route owns, rather than
            // keeping the list decodePolyline returned.
            directions = new ArrayList<>();
            directions.addAll(Constants.decodePolyline(overviewPolyline.points));
        }
        return directions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.legs);
        dest.writeParcelable(this.overviewPolyline, 0);
        // getPathList is not called here, so only points already decoded or supplied are written.
        dest.writeTypedList(directions);
    }

    private MapRoute(Parcel in) {
        this.legs = new ArrayList<MapLeg>();
        in.readTypedList(legs, MapLeg.CREATOR);
        this.overviewPolyline = in.readParcelable(MapOverviewPolyline.class.getClassLoader());
        // A fresh list is needed for legs because readTypedList fills an existing list. LatLng
        // supplies its own CREATOR for the points.
        directions = in.createTypedArrayList(LatLng.CREATOR);
    }

    public static final Parcelable.Creator<MapRoute> CREATOR = new Parcelable
            .Creator<MapRoute>() {
        public MapRoute createFromParcel(Parcel source) {
            return new MapRoute(source);
        }

        public MapRoute[] newArray(int size) {
            return new MapRoute[size];
        }
    };
}
