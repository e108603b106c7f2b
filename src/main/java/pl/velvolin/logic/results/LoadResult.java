package pl.velvolin.logic.results;

/**
 * What a loader gave: its data, or the error that stopped it.
 */
public class LoadResult<T> {
    public T data;
    public Exception error;
}
