/*
 * A parcelable, flattened copy of a category. It keeps the category's identifying and display
 * strings, its routing params and its posting flags, and reduces the child list to a count. It can
 * be built from a Category or rebuilt from a Parcel. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Kategoria
 */
public class SimpleCategory implements Parcelable {
    public String id;
    public String url;
    public String name;
    public String addingName;
    public String label;
    public String icon;
    public String counter;
    public String viewType;
    public Boolean showIcon = true;
    public int childrenCount;
    public Category.SearchRoutingParams searchRoutingParams;
    public boolean showPhotos = true;
    public boolean isEmailVisible = true;
    public boolean isPhoneEditable = true;
    public List<String> path;

    public SimpleCategory() {
    }

    /**
     * Must mirror writeToParcel field by field. The booleans travel as boxed values through
     * writeValue and readValue, and searchRoutingParams travels through Java serialization.
     */
    public SimpleCategory(Parcel in) {
        id = in.readString();
        url = in.readString();
        name = in.readString();
        addingName = in.readString();
        label = in.readString();
        icon = in.readString();
        counter = in.readString();
        viewType = in.readString();
        showIcon = (Boolean) in.readValue(Boolean.class.getClassLoader());
        childrenCount = in.readInt();
        searchRoutingParams = (Category.SearchRoutingParams) in.readSerializable();
        // showPhotos, isEmailVisible and isPhoneEditable are primitive booleans, so the boxed
        // value read here is unboxed on assignment.
        showPhotos = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isEmailVisible = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isPhoneEditable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A fresh list is always created and filled by readList, so a path written as null comes
        // back as an empty list, not null.
        path = new ArrayList<String>();
        in.readList(path, List.class.getClassLoader());
    }

    /**
     * Copies the category's fields but not showIcon, which keeps its default of true. path is
     * assigned by reference, so it is the same list object as the category's.
     */
    public SimpleCategory(Category category) {
        this.id = category.id;
        this.url = category.url;
        this.name = category.name;
        this.label = category.label;
        this.viewType = category.viewType;
        this.icon = category.icon;
        this.counter = category.counter;
        this.addingName = category.addingName;
        if (category.path != null) {
            this.path = category.path;
        } else {
            this.path = null;
        }
        // Only the size of the child list is kept. A category with three childs gives 3, and a
        // null list gives 0.
        if (category.childs != null) {
            this.childrenCount = category.childs.size();
        } else {
            this.childrenCount = 0;
        }
        this.searchRoutingParams = category.searchRoutingParams;
        this.showPhotos = category.showPhotos;
        this.isEmailVisible = category.isEmailVisible;
        this.isPhoneEditable = category.isPhoneEditable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(name);
        dest.writeString(addingName);
        dest.writeString(label);
        dest.writeString(icon);
        dest.writeString(counter);
        dest.writeString(viewType);
        dest.writeValue(showIcon);
        dest.writeInt(childrenCount);
        // Written with Java serialization, which is why the constructor reads it back with
        // readSerializable and a cast.
        dest.writeSerializable(searchRoutingParams);
        dest.writeValue(showPhotos);
        dest.writeValue(isEmailVisible);
        dest.writeValue(isPhoneEditable);
        // writeList stores each element by type, so the path entries are expected to be the
        // strings that readList restores.
        dest.writeList(path);
    }

    public static final Parcelable.Creator<SimpleCategory> CREATOR = new Parcelable.Creator<SimpleCategory>() {
        @Override
        public SimpleCategory createFromParcel(Parcel in) {
            return new SimpleCategory(in);
        }

        @Override
        public SimpleCategory[] newArray(int size) {
            return new SimpleCategory[size];
        }
    };
}
