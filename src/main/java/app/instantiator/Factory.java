/*
 * Declares a single no-argument method that yields a T.
 */
package app.instantiator;

public interface Factory<T> {
    T newInstance();
}
