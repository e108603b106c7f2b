/*
 * Ad placement for a recycler list that keeps the object given to its constructor and has an
 * AdViewHolder fill itself from it.
 */
package pl.velvolin.nativeads;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.d_2;

import pl.velvolin.data.ContentAdFetcher;

public class ContentAdPlacement implements Parcelable, AdPlacement {

    private ContentAdFetcher fetcher;

    private d_2 nativeAd;

    public ContentAdPlacement(d_2 nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, Context context, int position, int index ) {
        AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
        adViewHolder.itemView.setContentDescription("Ad List Container " + position);
        adViewHolder.populate(nativeAd, index);
    }


    /**
     * Reads back the fetcher written by writeToParcel, using the fetcher class's loader.
     */
    protected ContentAdPlacement(Parcel in) {
        fetcher = in.readParcelable(ContentAdFetcher.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(fetcher, 0);
    }


    /**
     * Rebuilds placements through the Parcel constructor and creates typed arrays when placements
     * are read as a Parcelable array.
     */
    public static final Creator<ContentAdPlacement> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        public ContentAdPlacement readFromParcel(Parcel in) {
            return new ContentAdPlacement(in);
        }

        public ContentAdPlacement[] createArray(int size) {
            return new ContentAdPlacement[size];
        }
    };
}
