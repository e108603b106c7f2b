/*
 * Describes one selectable promotion option read from JSON, with a nested Index that holds its
 * name, id, code, duration, type and value text. Both classes support Parcelable transfer. Index
 * writes all ten of its fields in one fixed order that its Parcel constructor reads back. The
 * option itself writes only index, details and three boolean flags, so its other fields keep their
 * initial values when rebuilt. getCurrencyLabel pulls a currency symbol out of valueLabel by
 * comparing it with value.
 */
package pl.velvolin.data.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PromotionOption implements Parcelable
{
    /**
     * Starts as an empty Index, so index is non-null before JSON fills it.
     */
    @JsonProperty("index")
    public Index index = new Index();

    @JsonProperty("details")
    public ArrayList<String> details;

    @JsonProperty("default")
    public boolean isDefault;

    @JsonProperty("price")
    public int price = 0;

    @JsonProperty("mycount")
    public int featureCount = 0;

    @JsonProperty("disabled")
    public boolean isDisabled;

    @JsonProperty("price_label")
    public String price_label;

    @JsonProperty("smsNotifications")
    public boolean smsNotifications;

    /**
     * Filled from the JSON key expiring.
     */
    @JsonProperty("expiring")
    public String expirtyString;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Index implements Parcelable
    {
        @JsonProperty("name")
        public String name;

        @JsonProperty("description")
        public String description = "";

        @JsonProperty("id")
        public String id;

        @JsonProperty("code")
        public String code;

        @JsonProperty("parameters")
        public int parameters;

        @JsonProperty("duration")
        public Integer duration;

        @JsonProperty("type")
        public String type;

        /**
         * These three fields have no JsonProperty, so under Jackson's default visibility for
         * public fields they map to keys with the same names.
         */
        public String value;
        public String valueLabel;
        public String formType;

        /**
         * Needs a non-null valueLabel, and a non-null value when the label has no space. The
         * single-element case removes value by length, not by matching text. Example: value 100
         * and valueLabel 100EUR split into one element of length 6, which is more than 3, so
         * substring(3) gives EUR. valueLabel 100 returns an empty string.
         */
        public String getCurrencyLabel()
        {
            // first, we split displayed value using space as separator
            String[] split = valueLabel.split(" ");

            if(split.length >= 2)
            {
                // with at least two elements the first part is the
                // currency symbol
                return split[0];
            }
            else if (valueLabel.length() > value.length())
            {
                // with a single element the label holds the value followed by the currency symbol,
                // so removing the value leaves only the currency symbol
                return valueLabel.substring(value.length()).trim();
            }
            // label is not longer than the value, so there is no currency symbol

            return "";
        }

        /** Parcelable support **/

        public static final Creator<Index> CREATOR = new Creator<Index>() {
            public Index createFromParcel(Parcel in) {
                return new Index(in);
            }

            public Index[] newArray(int size) {
                return new Index[size];
            }
        };

        /**
         * Jackson needs this no-argument constructor because the class also declares a Parcel
         * constructor.
         */
        public Index()
        {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The order here must match the Parcel constructor. writeValue keeps a null duration
            // apart from a number, which writeInt could not do.
            out.writeString(id);
            out.writeString(code);
            out.writeString(name);
            out.writeString(description);
            out.writeInt(parameters);
            out.writeValue(duration);
            out.writeString(type);
            out.writeString(value);
            out.writeString(valueLabel);
            out.writeString(formType);
        }

        protected Index(Parcel in) {
            id = in.readString();
            code = in.readString();
            name = in.readString();
            description = in.readString();
            parameters = in.readInt();
            // Gives back null when a null duration was written.
            duration = (Integer) in.readValue(Integer.class.getClassLoader());
            type = in.readString();
            value = in.readString();
            valueLabel = in.readString();
            formType = in.readString();
        }
    }

    /**
     * Jackson needs this no-argument constructor alongside the Parcel constructor.
     */
    public PromotionOption()
    {

    }

    /** Parcelable support **/

    public static final Parcelable.Creator<PromotionOption> CREATOR = new Parcelable.Creator<PromotionOption>() {
        public PromotionOption createFromParcel(Parcel in) {
            return new PromotionOption(in);
        }

        public PromotionOption[] newArray(int size) {
            return new PromotionOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable records the class name, so the reader passes Index's class loader.
        out.writeParcelable(index, flags);
        out.writeStringList(details);
        // The flags are written as bytes in the order disabled, default, sms, matching the reads
        // below.
        out.writeByte((byte) (isDisabled ? 1 : 0));
        out.writeByte((byte) (isDefault ? 1 : 0));
        out.writeByte((byte) (smsNotifications ? 1 : 0));
    }

    protected PromotionOption(Parcel in) {
        index = in.readParcelable(Index.class.getClassLoader());
        // Pairs with writeStringList, and a details list written as null reads back as null.
        details = in.createStringArrayList();

        isDisabled = in.readByte() != 0;
        isDefault = in.readByte() != 0;
        smsNotifications = in.readByte() != 0;
    }
}
