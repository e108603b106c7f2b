/*
 * Given a class token, returns a Factory producing values of that type.
 */
package app.instantiator;

public interface InstantiatorProvider {
    <T> Factory<T> newInstantiatorOf(Class<T> cls);
}
