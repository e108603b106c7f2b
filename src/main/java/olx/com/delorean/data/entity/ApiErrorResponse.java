package olx.com.delorean.data.entity;

/** The API's error envelope: the error stands under "error". */
public class ApiErrorResponse<T> {

    private T error;

    public T getError() {
        return error;
    }
}
