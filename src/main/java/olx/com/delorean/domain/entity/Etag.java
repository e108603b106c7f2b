package olx.com.delorean.domain.entity;

/** The entity tag that the server gave a piece of cached data of one type. */
public class Etag {

    private final int type;
    private final String value;

    public Etag(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
