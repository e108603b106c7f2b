/*
 * Registers a Subscriber that accepts T or any supertype of it.
 */
package app.reactive;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
