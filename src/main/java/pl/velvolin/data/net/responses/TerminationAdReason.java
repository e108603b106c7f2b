/*
 * One reason a user can pick when ending an ad, as sent in JSON: an id, a label and the
 * with_description flag. The class extends BaseResponse and also parcels that class's status and
 * message after its own three fields. Those inherited fields must therefore stay readable and
 * writable from this class.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TerminationAdReason extends BaseResponse implements Parcelable {

	@JsonProperty("id")
	public long id;

	@JsonProperty("label")
	public String label;

	@JsonProperty("with_description")
	public boolean withDescription;

	public TerminationAdReason() {
		// default constructor
	}

	public long getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public boolean isWithDescription() {
		return withDescription;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order is id, label, flag byte, then the inherited status and message. The private
		// constructor reads in the same order, so any change must be made on both sides.
		dest.writeLong(this.id);
		dest.writeString(this.label);
		dest.writeByte(this.withDescription ? (byte)1 : (byte)0);
		dest.writeString(this.status);
		dest.writeString(this.message);

	}

	private TerminationAdReason(Parcel in) {
		this.id = in.readLong();
		this.label = in.readString();
		this.withDescription = in.readByte() != 0;
		this.status = in.readString();
		this.message = in.readString();
	}

	public static final Creator<TerminationAdReason> CREATOR = new Creator<TerminationAdReason>() {

		@Override
		public TerminationAdReason createFromParcel(Parcel source) {
			return new TerminationAdReason(source);
		}

		@Override
		public TerminationAdReason[] newArray(int size) {
			return new TerminationAdReason[size];
		}
	};

}
