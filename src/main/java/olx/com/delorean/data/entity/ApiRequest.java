package olx.com.delorean.data.entity;

import java.io.Serializable;
import java.lang.reflect.Type;

/** A request to the API: where it goes, what type its answer has and whether it may be cached. */
public class ApiRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String url;
    protected transient Type type;
    protected boolean shouldCache;

    public ApiRequest() {
    }

    public ApiRequest(String url, Type type, boolean shouldCache) {
        this.url = url;
        this.type = type;
        this.shouldCache = shouldCache;
    }

    public String getUrl() {
        return url;
    }

    public Type getType() {
        return type;
    }

    public boolean shouldCache() {
        return shouldCache;
    }
}
