/*
 * Describes one of the user's own ads as the server returns it. It holds identity, status, photo
 * and action URLs, and a set of can-flags saying which owner actions are offered. It also holds a
 * moderation reason, the owner actions, payment packages and free-form params. Jackson fills the
 * private fields through their @JsonProperty keys and skips unknown keys. The object travels
 * between Android components as a Parcelable. The nested ModeratedReason and the OwnerAction and
 * PaymentPackages lists are parcelled through their own CREATORs.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import pl.velvolin.data.OwnerAction;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyAdDetailsResponse implements Parcelable {

    /**
     * STATUS_ACTIVE equals STATUS_TYPE_ACTIVE and STATUS_MODERATED equals STATUS_TYPE_MODERATED,
     * so a comparison gives the same result with either constant of a pair.
     */
    public static final String STATUS_ACTIVE = "active";
    public static final String STATUS_OUTDATED = "outdated";
    public static final String STATUS_LIMITED = "limited";
    public static final String STATUS_MODERATED = "moderated";

    public final static String STATUS_TYPE_ACTIVE = "active";
    public final static String STATUS_TYPE_MODERATED = "moderated";
    public final static String STATUS_TYPE_ARCHIVE = "archive";
    public final static String STATUS_TYPE_WAITING = "waiting";

    /**
     * The read order must mirror writeToParcel exactly: id, title, totalAnswers, phone,
     * categoryPath, the eight status and URL strings, eleven flag bytes, moderationReason,
     * actions, packages, params. A new field must go in at the same position on both sides, or every later
     * field reads shifted data.
     */
    protected MyAdDetailsResponse(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.totalAnswers = in.readInt();
        this.phoneNumber = in.readString();
        // createStringArrayList pairs with writeStringList and returns null when a null list was
        // written, so categoryPath can be null after a round trip.
        this.categoryPath = in.createStringArrayList();
        this.status = in.readString();
        this.statusType = in.readString();
        this.statusLabel = in.readString();
        this.photoUri = in.readString();
        this.promoteUrl = in.readString();
        this.previewUrl = in.readString();
        this.editUrl = in.readString();
        this.pushupUrl = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        this.canConfirm = in.readByte() != 0;
        this.canRefresh = in.readByte() != 0;
        this.canRemove = in.readByte() != 0;
        this.canPushup = in.readByte() != 0;
        this.canPreview = in.readByte() != 0;
        this.canDeactivate = in.readByte() != 0;
        this.canActivate = in.readByte() != 0;
        this.canEdit = in.readByte() != 0;
        this.canPromote = in.readByte() != 0;
        this.canShowInspection = in.readByte() != 0;
        this.canHideInspection = in.readByte() != 0;
        // The class loader lets the Parcel find ModeratedReason's CREATOR; a null moderationReason
        // written by writeParcelable reads back as null.
        this.moderationReason = in.readParcelable(ModeratedReason.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList and uses the element type's CREATOR; a
        // null list written there reads back as null.
        this.actions = in.createTypedArrayList(OwnerAction.CREATOR);
        // params follows the packages as a Java-serialized object; the cast is unchecked because
        // readSerializable returns a plain Serializable.
        this.packages = in.createTypedArrayList(PaymentPackages.CREATOR);
        //noinspection unchecked
        this.params = (LinkedHashMap<String, String>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.totalAnswers);
        dest.writeString(this.phoneNumber);
        dest.writeStringList(this.categoryPath);
        dest.writeString(this.status);
        dest.writeString(this.statusType);
        dest.writeString(this.statusLabel);
        dest.writeString(this.photoUri);
        dest.writeString(this.promoteUrl);
        dest.writeString(this.previewUrl);
        dest.writeString(this.editUrl);
        dest.writeString(this.pushupUrl);
        dest.writeByte((byte) (this.canConfirm ? 1 : 0));
        dest.writeByte((byte) (this.canRefresh ? 1 : 0));
        dest.writeByte((byte) (this.canRemove ? 1 : 0));
        dest.writeByte((byte) (this.canPushup ? 1 : 0));
        dest.writeByte((byte) (this.canPreview ? 1 : 0));
        dest.writeByte((byte) (this.canDeactivate ? 1 : 0));
        dest.writeByte((byte) (this.canActivate ? 1 : 0));
        dest.writeByte((byte) (this.canEdit ? 1 : 0));
        dest.writeByte((byte) (this.canPromote ? 1 : 0));
        dest.writeByte((byte) (this.canShowInspection ? 1 : 0));
        dest.writeByte((byte) (this.canHideInspection ? 1 : 0));
        // Writes ModeratedReason's class name ahead of its data, and readParcelable uses that name
        // to find the CREATOR.
        dest.writeParcelable(this.moderationReason, flags);
        // writeTypedList writes the elements without class names, so the reading side must name
        // the element CREATOR, as the constructor does.
        dest.writeTypedList(this.actions);
        dest.writeTypedList(this.packages);
        // LinkedHashMap is Serializable and Java serialization keeps its key order, so params come
        // back in the order they were stored.
        dest.writeSerializable(this.params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild single instances and arrays; the protected Parcel constructor
     * is reached only through it.
     */
    public static final Creator<MyAdDetailsResponse> CREATOR = new Creator<MyAdDetailsResponse>() {
        @Override
        public MyAdDetailsResponse createFromParcel(Parcel in) {
            return new MyAdDetailsResponse(in);
        }

        @Override
        public MyAdDetailsResponse[] newArray(int size) {
            return new MyAdDetailsResponse[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getAdTitle() {
        return title;
    }

    public int getTotalAnswers() {
        return totalAnswers;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public ModeratedReason getModerationReason() {
        return moderationReason;
    }

    public List<String> getCategoryPath() {
        return categoryPath;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusType() {
        return statusType;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getPushUpUrl() {
        return pushupUrl;
    }

    public String getEditUrl() {
        return editUrl;
    }

    public boolean isCanRemove() {
        return canRemove;
    }

    public boolean isCanActivate() {
        return canActivate;
    }

    public boolean isCanConfirm() {
        return canConfirm;
    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public boolean isCanPreview() {
        return canPreview;
    }

    /**
     * Returns canShowInspection; this getter and isHideInspection drop the Can prefix that the
     * other flag getters keep.
     */
    public boolean isShowInspection() {
        return canShowInspection;
    }

    public boolean isHideInspection() {
        return canHideInspection;
    }

    public boolean isCanDeactivate() {
        return canDeactivate;
    }

    public LinkedHashMap<String, String> getParams() {
        return params;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    /**
     * Lets callers override the server's can_edit value; the new value is parcelled along with the
     * other flags.
     */
    public void setCanEdit(boolean value) {
        canEdit = value;
    }

    public boolean isCanPromote() {
        return canPromote;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public boolean isCanPushup() {
        return canPushup;
    }

    /**
     * Jackson needs this no-argument constructor to create the object before it sets the annotated
     * fields.
     */
    public MyAdDetailsResponse() {
    }

    public ArrayList<PaymentPackages> getPackages() {
        return packages;
    }

    public void setPackages(ArrayList<PaymentPackages> packages) {
        this.packages = packages;
    }

    /**
     * Reason an ad was moderated, bound from moderated_reason: a label, whether it can be fixed,
     * and a reedit string. It is parcelled as label, a canFix byte and reedit, in the same order
     * on both sides.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ModeratedReason implements Parcelable {
        @JsonProperty("label")
        public String label;
        @JsonProperty("can_fix")
        public boolean canFix;
        @JsonProperty("reedit")
        public String reedit;

        public ModeratedReason() {
        }

        /**
         * Private, so other code rebuilds a ModeratedReason from a Parcel only through CREATOR.
         */
        private ModeratedReason(Parcel in) {
            label = in.readString();
            canFix = in.readByte() != 0;
            reedit = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(label);
            dest.writeByte((byte) (canFix ? 1 : 0));
            dest.writeString(reedit);
        }

        public static final Creator<ModeratedReason> CREATOR = new Creator<ModeratedReason>() {
            @Override
            public ModeratedReason createFromParcel(Parcel in) {
                return new ModeratedReason(in);
            }

            @Override
            public ModeratedReason[] newArray(int size) {
                return new ModeratedReason[size];
            }
        };
    }

    @JsonProperty("id")
    private String id;
    @JsonProperty("title")
    private String title;
    /**
     * Bound from answers_total; defaults to 0 when the key is absent.
     */
    @JsonProperty("answers_total")
    private int totalAnswers;
    @JsonProperty("phone")
    private String phoneNumber;
    /**
     * Bound from category_path; for a List field, Jackson builds an ArrayList by default.
     */
    @JsonProperty("category_path")
    private List<String> categoryPath;
    @JsonProperty("status")
    private String status;
    @JsonProperty("status_type")
    private String statusType;
    @JsonProperty("status_label")
    private String statusLabel;
    @JsonProperty("photo")
    private String photoUri;
    @JsonProperty("promote_url")
    private String promoteUrl;
    @JsonProperty("preview_url")
    private String previewUrl;
    @JsonProperty("edit_url")
    private String editUrl;
    @JsonProperty("pushup_url")
    private String pushupUrl;
    /**
     * These eleven can_* flags are each false when their key is missing from the JSON.
     */
    @JsonProperty("can_confirm")
    private boolean canConfirm;
    @JsonProperty("can_refresh")
    private boolean canRefresh;
    @JsonProperty("can_remove")
    private boolean canRemove;
    @JsonProperty("can_pushup")
    private boolean canPushup;
    @JsonProperty("can_preview")
    private boolean canPreview;
    @JsonProperty("can_deactivate")
    private boolean canDeactivate;
    @JsonProperty("can_activate")
    private boolean canActivate;
    @JsonProperty("can_edit")
    private boolean canEdit;
    @JsonProperty("can_promote")
    private boolean canPromote;
    @JsonProperty("can_show_inspection")
    private boolean canShowInspection;
    @JsonProperty("can_hide_inspection")
    private boolean canHideInspection;
    /**
     * Declared as LinkedHashMap so Jackson keeps the JSON key order, and the Parcel path keeps
     * that order too.
     */
    @JsonProperty("params")
    private LinkedHashMap<String, String> params;
    @JsonProperty("moderated_reason")
    private ModeratedReason moderationReason;
    /**
     * The only key here in camelCase; actions is public like packages, while the other fields are
     * private with getters.
     */
    @JsonProperty("ownerActions")
    public List<OwnerAction> actions;
    @JsonProperty("packages")
    public ArrayList<PaymentPackages> packages;
}
