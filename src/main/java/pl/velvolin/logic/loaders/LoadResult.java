package pl.velvolin.logic.loaders;

/**
 * What a background call gave: the response, or the error and its message.
 */
public class LoadResult<T> {
    public T response;
    public Exception error;
    public String errorMessage;
}
