/*
 * Holds the paging details of a testimonial list: totals, the current page number, the current,
 * next and previous page URLs, and whether neighbouring pages exist. It is parsed from JSON and
 * passed through Parcels, and numbers missing from the JSON stay 0. The Parcel constructor reads
 * three ints, four strings and a byte in the order writeToParcel writes them.
 */
package pl.velvolin.data.shareTestimonial;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TestimonialPagination implements Parcelable {
    @JsonProperty("total_testimonials")
    public int totalTestimonials;
    @JsonProperty("page")
    public int pageNo;
    @JsonProperty("total_pages")
    public int totalPages;
    @JsonProperty("page_url")
    public String pageUrl;
    @JsonProperty("next_page_url")
    public String nxtPageUrl;
    @JsonProperty("prev_page_url")
    public String prevPageUrl;
    /**
     * hasPrevPage is held as a String while hasNxtPage is a boolean, so the first is parceled with
     * writeString and the second as a byte. Each must keep its position in both Parcel methods.
     */
    @JsonProperty("has_prev_page")
    public String hasPrevPage;
    @JsonProperty("has_next_page")
    public boolean hasNxtPage;

    public TestimonialPagination() {
    }

    protected TestimonialPagination(Parcel in) {
        totalTestimonials = in.readInt();
        pageNo = in.readInt();
        totalPages = in.readInt();
        pageUrl = in.readString();
        nxtPageUrl = in.readString();
        prevPageUrl = in.readString();
        hasPrevPage = in.readString();
        hasNxtPage = in.readByte() != 0;
    }

    public static final Creator<TestimonialPagination> CREATOR = new Creator<TestimonialPagination>() {
        @Override
        public TestimonialPagination createFromParcel(Parcel in) {
            return new TestimonialPagination(in);
        }

        @Override
        public TestimonialPagination[] newArray(int size) {
            return new TestimonialPagination[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalTestimonials);
        dest.writeInt(pageNo);
        dest.writeInt(totalPages);
        dest.writeString(pageUrl);
        dest.writeString(nxtPageUrl);
        dest.writeString(prevPageUrl);
        dest.writeString(hasPrevPage);
        dest.writeByte((byte) (hasNxtPage ? 1 : 0));
    }
}
