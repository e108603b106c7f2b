/*
 * Holds one small promo image URL that can be passed in a Parcel or parsed from JSON. Parsing goes
 * through a custom Jackson deserializer that searches nested objects for the key "1".
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.IOException;

@JsonDeserialize(using = PromoPhoto.PromoPhotoDeserializer.class)
public class PromoPhoto implements Parcelable {
    public String smallUrl = null;

    public PromoPhoto() {
    }

    /**
     * Private so that unparcelling goes only through CREATOR. It reads the single string that
     * writeToParcel writes.
     */
    private PromoPhoto(Parcel in) {
        smallUrl = in.readString();
    }

    public static final Creator<PromoPhoto> CREATOR = new Creator<PromoPhoto>() {
        @Override
        public PromoPhoto createFromParcel(Parcel in) {
            return new PromoPhoto(in);
        }

        @Override
        public PromoPhoto[] newArray(int size) {
            return new PromoPhoto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(smallUrl);
    }

    public static class PromoPhotoDeserializer extends JsonDeserializer<PromoPhoto> {

        @Override
        public PromoPhoto deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
            // Reads the whole value as a tree and walks its children, looking only at those that
            // are objects. An object child that has the key "1" sets smallUrl from that entry's
            // text. When several children match, the last one wins, so [{"1":"a"},{"1":"b"}]
            // yields "b". When none match, smallUrl stays null.
            JsonNode node = jp.readValueAsTree();
            PromoPhoto promoPhoto = new PromoPhoto();
            for(JsonNode child : node) {
                if(child.isObject()) {
                    JsonNode smallNode = child.get("1");
                    if(smallNode != null) {
                        promoPhoto.smallUrl = smallNode.asText();
                    }
                }
            }
            return promoPhoto;
        }
    }
}
