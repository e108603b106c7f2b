package olx.com.delorean.domain.entity.exception;

import java.io.IOException;

/**
 * An error that the API describes in its "error" object (status, key, detail). Read by Gson from
 * the response body, or built for an error found on this side.
 */
public class PanameraApiException extends IOException {

    private int status;
    private String key;
    private String detail;
    private transient String rawBody;

    public PanameraApiException() {
    }

    public PanameraApiException(int status, String detail) {
        this.status = status;
        this.detail = detail;
    }

    public int getStatus() {
        return status;
    }

    public String getKey() {
        return key;
    }

    public String getDetail() {
        return detail;
    }

    public String getRawBody() {
        return rawBody;
    }

    public void setRawBody(String rawBody) {
        this.rawBody = rawBody;
    }

    @Override
    public String getMessage() {
        return detail;
    }
}
