package olx.com.delorean.data.entity;

/** A request body that carries its payload under "data". */
public class ApiDataRequest<T> {

    private final T data;

    public ApiDataRequest(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
