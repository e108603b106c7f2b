/*
 * Holds the startup payload that Jackson decodes from JSON. It covers user identity and phone
 * fields, feature flags, timeouts, counters, a badge, an optional splash banner and a set of
 * version numbers. Several booleans are read through NumericBooleanDeserializer. Fields given
 * initial values keep them when their key is absent. Only the nested Banner and its Button are
 * Parcelable, so the banner can be passed on by itself; the outer response and Version are not.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.HashMap;
import java.util.List;

import pl.velvolin.data.deserializers.NumericBooleanDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StartupResponse {

	@JsonProperty("user_email")
	public String userEmail;

	@JsonProperty("user_name")
	public String userName;

	@JsonProperty("user_phone_confirmed")
	@JsonDeserialize(using = NumericBooleanDeserializer.class)
	public boolean userPhoneConfirmed = false;

	@JsonProperty("user_id")
	public String user_id;

	/**
	 * These boxed Booleans and Integers start out non-null, but an explicit JSON null still sets
	 * them to null. Callers that unbox them should check for null first.
	 */
	@JsonProperty("phone_posting")
	public Boolean phonePosting = false;

	@JsonProperty("user_phone")
	public String userPhone;

	@JsonProperty("count_my_pending_ads")
	public int count_my_pending_ads = 0;

	/**
	 * Counter values arrive as strings, so any number in them is left for the caller to parse.
	 */
	@JsonProperty("adscounters")
	public HashMap<String, String> adsCounters;

	@JsonProperty("my_chat")
	public Boolean canChat = false;

	@JsonProperty("refresh_time")
	public Integer chat_refresh__time = 0;

	@JsonProperty("set_timeout")
	public Boolean isTimeoutSent = false;

	@JsonProperty("read_timeout")
	public int read_timeout = 0;

	@JsonProperty("write_timeout")
	public int write_timeout = 0;

	@JsonProperty("posting_fb_login")
	@JsonDeserialize(using = NumericBooleanDeserializer.class)
	public boolean fbLoginPromotion = false;

	@JsonProperty("user_status")
	public String userStatus;

	@JsonProperty("phone_visibility_setting")
	@JsonDeserialize(using = NumericBooleanDeserializer.class)
	public boolean phonePrivacy = false;

	@JsonProperty("module_paidads")
	public Boolean paidAdsModule = false;

	/**
	 * Read from the JSON key "splash". It stays null when the response has no such object.
	 */
	@JsonProperty("splash")
	public Banner banner;

	@JsonProperty("badge")
	public Integer badge;

	@JsonProperty("version")
	public Version version;

	@JsonProperty("testimonials")
	@JsonDeserialize(using = NumericBooleanDeserializer.class)
	public boolean testimonials = false;

	@JsonProperty("isProfileActive")
	@JsonDeserialize(using = NumericBooleanDeserializer.class)
	public boolean isProfileActive;

	@JsonProperty("missed_call_number")
	public String missedCallNumber;

	@JsonProperty("user_type")
	public String userType;

	/**
	 * The Parcel constructor and writeToParcel both use this order: title, message, block byte,
	 * button list, the three image strings, then version. This differs from the field declaration
	 * order, but what matters is that the two sides agree.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Banner implements Parcelable {

		@JsonProperty("message")
		public String message;

		@JsonProperty("title")
		public String title;

		@JsonProperty("background_image")
		public String bg_image;

		@JsonProperty("banner_image")
		public String image;

		@JsonProperty("icon_image")
		public String ic_image;

		@JsonProperty("block")
		public boolean block;

		@JsonProperty("version")
		public int version;

		@JsonProperty("buttons")
		public List<Button> buttons;

		public Banner() {
		}

		protected Banner(Parcel in) {
			title = in.readString();
			message = in.readString();
			// writeToParcel writes 1 or 0, and any non-zero byte is read back as true.
			block = in.readByte() != 0;
			// Buttons are rebuilt through Button.CREATOR, and a null list comes back as null.
			buttons = in.createTypedArrayList(Button.CREATOR);
			bg_image = in.readString();
			image = in.readString();
			ic_image = in.readString();
			version = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(title);
			dest.writeString(message);
			dest.writeByte((byte) (block ? 1 : 0));
			dest.writeTypedList(buttons);
			dest.writeString(bg_image);
			dest.writeString(image);
			dest.writeString(ic_image);
			dest.writeInt(version);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		public static final Creator<Banner> CREATOR = new Creator<Banner>() {
			@Override
			public Banner createFromParcel(Parcel in) {
				return new Banner(in);
			}

			@Override
			public Banner[] newArray(int size) {
				return new Banner[size];
			}
		};

		/**
		 * One banner button, made of its text, action and url strings, which are parceled in that
		 * order.
		 */
		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class Button implements Parcelable {

			@JsonProperty("text")
			public String text;

			@JsonProperty("action")
			public String action;

			@JsonProperty("url")
			public String url;

			public Button() {
			}

			private Button(Parcel in) {
				text = in.readString();
				action = in.readString();
				url = in.readString();
			}

			@Override
			public int describeContents() {
				return 0;
			}

			@Override
			public void writeToParcel(Parcel dest, int flags) {
				dest.writeString(text);
				dest.writeString(action);
				dest.writeString(url);
			}

			public static final Creator<Button> CREATOR = new Creator<Button>() {
				@Override
				public Button createFromParcel(Parcel in) {
					return new Button(in);
				}

				@Override
				public Button[] newArray(int size) {
					return new Button[size];
				}
			};

		}
	}

	/**
	 * Version numbers for separate data sets, kept as Integers so that an absent key stays null.
	 * The "splash" key maps to banner, the same JSON key the outer banner field uses.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Version {

		@JsonProperty("categoryTree")
		public Integer categoryTree;

		@JsonProperty("parameters")
		public Integer parameters;

		@JsonProperty("splash")
		public Integer banner;

		@JsonProperty("locations")
		public Integer locations;

		@JsonProperty("pageWidgets")
		public Integer pageWidgets;
	}

}
