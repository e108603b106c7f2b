package app.instantiator;

import app.factory2.Factory;

/**
 * Returns a Factory that creates instances of the given class.
 */
public interface InstantiatorProvider {
    <T> Factory<T> newInstantiatorOf(Class<T> cls);
}
