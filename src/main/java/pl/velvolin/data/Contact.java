/*
 * Holds one phone contact as four strings fixed by the constructor, with getters and no setters,
 * so a Contact never changes after it is built; being Serializable, it can be put in a Bundle.
 */
package pl.velvolin.data;

import java.io.Serializable;

/**
 * A phone contact chosen to share an ad with.
 */
public class Contact implements Serializable {

    private final String id;
    private final String name;
    private final String phoneNo;
    private final String photoUri;

    public Contact(String id, String name, String phoneNo, String photoUri) {
        this.id = id;
        this.name = name;
        this.phoneNo = phoneNo;
        this.photoUri = photoUri;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPhotoUri() {
        return photoUri;
    }
}
