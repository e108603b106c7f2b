/*
 * Describes an ad's photos compactly: one base URL and one riakKey, plus per-photo slot and
 * revision lists of equal length. The deserializer builds this from a JSON array of photo URLs by
 * splitting each file name on "_". getPhotoUrl and getPhotoUrlList rebuild URLs for a chosen size,
 * adding an MD5 prefix when the base URL contains the photo-cdn.example marker. The parcel stores
 * the four values in a fixed order.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.IOException;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@JsonDeserialize(using = PhotoSet.PhotosetDeserializer.class)
public class PhotoSet implements Parcelable, Serializable {
    public String baseUrl;
    public String riakKey;

    public List<String> slots = new ArrayList<String>();
    public List<String> revisions = new ArrayList<String>();

    /**
     * Size strings used as the dimension token in rebuilt file names. The string constants below
     * hold the same values.
     */
    public static enum PhotoSize {
        TINY_94("94x72"), SMALL_261("261x203"), NORMAL_644("644x461"), LARGE_1000("1000x700");

        String value;

        PhotoSize(String valueIn) {
            value = valueIn;
        }

        public String getValue() {
            return value;
        }
    }

    public static final String TINY_94 = "94x72";
    public static final String SMALL_261 = "261x203";
    public static final String NORMAL_644 = "644x461";
    public static final String LARGE_1000 = "1000x700";

    /**
     * Returns the lowercase hex MD5 of the string's default-charset bytes, two digits per byte, or
     * "" if MD5 is unavailable.
     */
    public String md5(String s) {
        MessageDigest digest;
        String result = "";
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF stops a negative byte from being sign-extended, so byte -1
                // gives "ff" rather than "ffffffff".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                // Pads single-digit values, so byte 10 becomes "0a", which keeps each byte exactly
                // two characters.
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            result = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getPhotoUrl(int index, PhotoSize photoSize) {
        String url;
        // Example: riakKey "abc", slot "3", SMALL_261 and an empty revision give
        // "abc_3_261x203.jpg". A non-empty revision is added as "_" plus the revision before
        // ".jpg". index must be valid for both slots and revisions.
        String filename = (riakKey + "_" + slots.get(index) + "_" + photoSize.getValue()) + ((TextUtils.isEmpty(revisions.get(index))) ? "" : "_" + revisions.get(index)) + ".jpg";
        // For photo-cdn.example bases, the file name is prefixed with its own MD5 hex and "_".
        if (baseUrl.contains("photo-cdn.example")) {
            url = baseUrl + md5(filename) + "_" + filename;
        } else {
            url = baseUrl + filename;
        }
        return url;
    }

    /**
     * Builds the same URL as getPhotoUrl for every slot in order. It relies on revisions being at
     * least as long as slots.
     */
    public ArrayList<String> getPhotoUrlList(PhotoSize photoSize) {
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < slots.size(); ++i) {
            String url;
            String filename = (riakKey + "_" + slots.get(i) + "_" + photoSize.getValue()) + ((TextUtils.isEmpty(revisions.get(i))) ? "" : "_" + revisions.get(i)) + ".jpg";
            if (baseUrl.contains("photo-cdn.example")) {
                url = baseUrl + md5(filename) + "_" + filename;
            } else {
                url = baseUrl + filename;
            }
            list.add(url);
        }
        return list;
    }

    public int size() {
        return slots.size();
    }

    static class PhotosetDeserializer extends JsonDeserializer<PhotoSet> {
        @Override
        public PhotoSet deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
            JsonNode root = jp.readValueAsTree();
            PhotoSet photoSet = new PhotoSet();
            photoSet.slots = new ArrayList<>();
            boolean baseInited = false;
            for (JsonNode photoNode : root) {
                Iterator<Map.Entry<String, JsonNode>> iterator = photoNode.fields();

                // only the first entry of each photo node is used
                while (iterator.hasNext()) {
                    Map.Entry<String, JsonNode> next = iterator.next();
                    String value = next.getValue().asText();

                    String part3;
                    String part5 = "";

                    // If there is no '/', the index is -1, so the base becomes "" and the whole
                    // value is treated as the file name.
                    int index = value.lastIndexOf("/");
                    String part2 = value.substring(index + 1);
                    String part1 = value.substring(0, index + 1);
                    String[] splited = part2.split("_");
                    // A fifth token, when present, is taken as the revision. Otherwise the
                    // revision is "".
                    if (splited.length >= 5) {
                        part5 = splited[4];
                    }

                    // photo-cdn.example names carry a leading hash token, so key and slot sit one
                    // position further right than in plain names.
                    if (value.contains("photo-cdn.example")) {
                        part3 = splited[2];
                    } else {
                        part3 = splited[1];
                    }

                    // The base URL and riakKey come from the first photo only. Later photos are
                    // assumed to share them.
                    if (!baseInited) {
                        photoSet.baseUrl = part1;
                        baseInited = true;
                        photoSet.riakKey = (value.contains("photo-cdn.example")) ? splited[1] : splited[0];
                    }
                    photoSet.slots.add(part3);
                    photoSet.revisions.add(part5);
                    break;
                }
            }
            return photoSet;
        }
    }

    public static final Creator<PhotoSet> CREATOR = new Creator<PhotoSet>() {

        @Override
        public PhotoSet createFromParcel(Parcel in) {
            return new PhotoSet(in);
        }

        @Override
        public PhotoSet[] newArray(int size) {
            return new PhotoSet[size];
        }
    };

    public PhotoSet() {

    }

    /**
     * Reads baseUrl, riakKey, slots and revisions in the same order writeToParcel writes them.
     * Each list is created before readList fills it.
     */
    private PhotoSet(Parcel in) {
        baseUrl = in.readString();
        riakKey = in.readString();
        slots = new ArrayList<>();
        in.readList(slots, List.class.getClassLoader());
        revisions = new ArrayList<>();
        in.readList(revisions, List.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(baseUrl);
        p.writeString(riakKey);
        p.writeList(slots);
        p.writeList(revisions);
    }
}
