package olx.com.delorean.domain.entity;

/**
 * The API's envelope: the payload stands under "data".
 */
public class ApiDataResponse<T> {

    protected T data;

    public ApiDataResponse() {
    }

    public ApiDataResponse(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
