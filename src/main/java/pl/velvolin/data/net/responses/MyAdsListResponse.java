/*
 * Holds one page of the user's ad list, decoded from JSON by Jackson, and passes it between
 * Android components as a Parcelable. Jackson fills the public fields by their JSON keys and skips
 * keys it does not know. writeToParcel and the Parcel constructor copy the same five fields in the
 * same order, and CREATOR is the entry point Android uses to rebuild the object. The nested Type
 * enum maps the ad-list kinds to their lowercase string values.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import pl.velvolin.data.MyAccountAd;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyAdsListResponse implements Parcelable {

	@JsonProperty("total_ads")
	public long totalAds;

	@JsonProperty("ads_on_page")
	public int adsOnPage;

	@JsonProperty("page")
	public int page;

	@JsonProperty("total_pages")
	public int totalPages;

	@JsonProperty("ads")
	public List<MyAccountAd> ads;

	public enum Type {
		Moderated("moderated"), Active("active"), Archive("archive"), Waiting("waiting"),Unverified("unverified");
		private String value;

		Type(String value) {
			this.value = value;
		}

		/**
		 * Matches the exact lowercase strings only. Any other input, including null or a different
		 * letter case, returns null, so callers must handle a null Type.
		 */
		static public Type fromString(String value) {
			if ("moderated".equals(value)) {
				return Moderated;
			} else if ("active".equals(value)) {
				return Active;
			} else if ("archive".equals(value)) {
				return Archive;
			} else if ("waiting".equals(value)) {
				return Waiting;
			} else if("unverified".equals(value)) {
				return Unverified;
			}
			return null;
		}

		public String getValue() {
			return this.value;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The field order here must match the read order in the Parcel constructor exactly. A new
		// field has to be added at the same position on both sides.
		dest.writeLong(this.totalAds);
		dest.writeInt(this.adsOnPage);
		dest.writeInt(this.page);
		dest.writeInt(this.totalPages);
		dest.writeTypedList(this.ads);
	}

	public MyAdsListResponse() {
	}

	protected MyAdsListResponse(Parcel in) {
		this.totalAds = in.readLong();
		this.adsOnPage = in.readInt();
		this.page = in.readInt();
		this.totalPages = in.readInt();
		// Each ad is rebuilt through MyAccountAd.CREATOR. writeTypedList writes a marker for a
		// null list, so a null ads list comes back as null rather than as an empty list.
		this.ads = in.createTypedArrayList(MyAccountAd.CREATOR);
	}

	public static final Creator<MyAdsListResponse> CREATOR = new Creator<MyAdsListResponse>() {

		@Override
		public MyAdsListResponse createFromParcel(Parcel source) {
			return new MyAdsListResponse(source);
		}

		@Override
		public MyAdsListResponse[] newArray(int size) {
			return new MyAdsListResponse[size];
		}
	};

}
