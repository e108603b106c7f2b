package olx.com.delorean.domain.entity.photo;

import java.io.Serializable;

/** A photo stored by the image service: its id and where it can be seen. */
public class UploadedPhoto implements Serializable {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
