/*
 * Empty interface with no methods that serves only to tag the types that implement it.
 */
package app.myads.listeners;

public interface ListenerMarker {
}
