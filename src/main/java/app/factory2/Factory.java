package app.factory2;

/**
 * Supplies instances of T through newInstance.
 */
public interface Factory<T> {
    T newInstance();
}
