/*
 * Represents one action as a numeric id plus four strings. It can travel between Android
 * components as a Parcelable, can be Java-serialized, and converts to and from JSON through Gson.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and CREATOR
 * is how the platform rebuilds instances. The setters turn null into an empty string, but the
 * constructors and fromString do not, so any string field can still be null.
 */
package com.solrarel.ragnarok.core.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Objects;

public class Action implements Parcelable, Serializable {

    private int id;
    private String type;
    private String displayText;
    private String responseText;
    private String icon;

    public Action(int id, String type, String displayText,
                  String responseText, String icon) {
        this.id = id;
        this.type = type;
        this.displayText = displayText;
        this.responseText = responseText;
        this.icon = icon;
    }

    /**
     * Returns whatever Gson produces for the string. Nothing here checks the result.
     */
    public static Action fromString(String action) {
        // Gson fills the fields directly and never calls the setters, so a key missing from the
        // JSON leaves that string null and leaves id at 0.
        return new Gson().fromJson(action, Action.class);
    }

    @Override
    public int describeContents() {
        // Zero means the flattened object contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, type, displayText, responseText and icon in that order. The Parcel
        // constructor reads them back in the same order, and changing one side without the other
        // shifts every later field.
        dest.writeInt(this.id);
        dest.writeString(this.type);
        dest.writeString(this.displayText);
        dest.writeString(this.responseText);
        dest.writeString(this.icon);
    }

    protected Action(Parcel in) {
        this.id = in.readInt();
        this.type = in.readString();
        this.displayText = in.readString();
        this.responseText = in.readString();
        this.icon = in.readString();
    }

    /**
     * Must be a public static field named CREATOR. Android's Parcelable machinery looks it up to
     * rebuild single Action objects and arrays.
     */
    public static final Parcelable.Creator<Action> CREATOR = new Parcelable.Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel source) {
            return new Action(source);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    /**
     * Uses instanceof, so a subclass instance can equal an Action. The id is compared as an int
     * and the four strings with null-safe Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Action)) {
            return false;
        }

        Action action = (Action) o;

        if (getId() != action.getId()) {
            return false;
        }
        if (!Objects.equals(getType(), action.getType())) {
            return false;
        }
        if (!Objects.equals(getDisplayText(), action.getDisplayText())) {
            return false;
        }
        if (!Objects.equals(getResponseText(), action.getResponseText())) {
            return false;
        }
        return Objects.equals(icon, action.icon);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, displayText, responseText, icon);
    }

    /**
     * Exposes the icon field under the name displayIcon; JSON from toString uses the field name
     * icon.
     */
    public String getDisplayIcon() {
        return this.icon;
    }

    public String getDisplayText() {
        return this.displayText;
    }

    public int getId() {
        return this.id;
    }

    public String getResponseText() {
        return responseText;
    }

    public String getType() {
        return this.type;
    }


    public void setDisplayIcon(String displayIcon) {
        // Maps null to an empty string, so icon is never null after this call.
        icon = ((displayIcon == null) ? "" : displayIcon);
    }


    public void setDisplayText(String displayUIText) {
        displayText = ((displayUIText == null) ? "" : displayUIText);
    }


    public void setId(int actionId) {
        id = actionId;
    }


    public void setResponseText(String responseText) {
        this.responseText = ((responseText == null) ? "" : responseText);
    }


    public void setType(String actionType) {
        type = ((actionType == null) ? "" : actionType);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
