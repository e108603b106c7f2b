/*
 * Contract for adding and removing BackPressListener instances at a back-press source.
 */
package app.myads.listeners;

public interface BackPressRegistrar {
    void register(BackPressListener listener);
    void unregister(BackPressListener listener);
}
