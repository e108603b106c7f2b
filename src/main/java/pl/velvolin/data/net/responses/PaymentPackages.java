/*
 * Describes one payment package as sent in JSON, with all eight fields kept as strings, including
 * the price and its display form. It is Parcelable, for passing between Android components, and
 * also Serializable. The Parcel constructor reads the strings back in the order writeToParcel
 * writes them, and CREATOR calls that constructor.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentPackages implements Parcelable, Serializable {

	@JsonProperty("id")
	public String packageId;

	@JsonProperty("code")
	public String code;

	@JsonProperty("name")
	public String name;

	@JsonProperty("description")
	public String description;

	@JsonProperty("price")
	public String price;

	@JsonProperty("price_human")
	public String priceHuman;

	@JsonProperty("categoryId")
	public String categoryId;

	@JsonProperty("category_code")
	public String categoryCode;

	public PaymentPackages() {
	}

	@Override
	public int describeContents() {
		return 0;
	}


	/**
	 * Reads in the same order writeToParcel writes: id, code, name, description, price,
	 * human-readable price, category id, category code. Every entry is a string, so reordering one
	 * side without the other fails silently and puts values into the wrong fields.
	 */
	protected PaymentPackages(Parcel in) {
		packageId = in.readString();
		code = in.readString();
		name = in.readString();
		description = in.readString();
		price = in.readString();
		priceHuman = in.readString();
		categoryId = in.readString();
		categoryCode = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(packageId);
		dest.writeString(code);
		dest.writeString(name);
		dest.writeString(description);
		dest.writeString(price);
		dest.writeString(priceHuman);
		dest.writeString(categoryId);
		dest.writeString(categoryCode);
	}


	public static final Parcelable.Creator<PaymentPackages> CREATOR = new Parcelable.Creator<PaymentPackages>() {
		@Override
		public PaymentPackages createFromParcel(Parcel source) {
			return new PaymentPackages(source);
		}

		@Override
		public PaymentPackages[] newArray(int size) {
			return new PaymentPackages[size];
		}
	};

}
