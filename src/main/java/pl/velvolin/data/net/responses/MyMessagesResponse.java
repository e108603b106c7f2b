/*
 * Carries one page of the user's messages, decoded from JSON by Jackson and passed between Android
 * components as a Parcelable. writeToParcel writes the paging numbers, an optional badge count and
 * the message list. The private Parcel constructor, which CREATOR calls, reads them back in the
 * same order.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import pl.velvolin.data.MyMessage;

/**
 * Class for representing "My Messages" data response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyMessagesResponse implements Parcelable {

	@JsonProperty("items_on_page")
	public int itemsOnPage;

	@JsonProperty("page")
	public int page;

	@JsonProperty("total_pages")
	public int totalPages;

	@JsonProperty("total_items")
	public long totalItems;

	/**
	 * Boxed so that a missing badge stays null. writeValue and readValue keep that null through
	 * the parcel.
	 */
	@JsonProperty("badge")
	public Integer badge;

	@JsonProperty("messages")
	public List<MyMessage> messages;

	public MyMessagesResponse() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The paging fields, the badge and the messages list go into the parcel. The constructor
		// must read exactly what is written here, in the same order.
		dest.writeInt(this.itemsOnPage);
		dest.writeInt(this.page);
		dest.writeInt(this.totalPages);
		dest.writeLong(this.totalItems);
		dest.writeValue(this.badge);
		dest.writeTypedList(this.messages);
	}

	private MyMessagesResponse(Parcel in) {
		this.itemsOnPage = in.readInt();
		this.page = in.readInt();
		this.totalPages = in.readInt();
		this.totalItems = in.readLong();
		this.badge = (Integer) in.readValue(Integer.class.getClassLoader());
		// In a freshly constructed object this field is always null, so an empty list is always
		// created here. readTypedList then fills it, which means a message list that was null when
		// parceled comes back empty rather than null.
		if (this.messages == null) {
			this.messages = new ArrayList<>();
		}
		in.readTypedList(this.messages, MyMessage.CREATOR);

	}

	public static final Creator<MyMessagesResponse> CREATOR = new Creator<MyMessagesResponse>() {

		@Override
		public MyMessagesResponse createFromParcel(Parcel source) {
			return new MyMessagesResponse(source);
		}

		@Override
		public MyMessagesResponse[] newArray(int size) {
			return new MyMessagesResponse[size];
		}
	};

}
