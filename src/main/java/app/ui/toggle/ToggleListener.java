/*
 * One-method callback taking a ToggleItem, so a lambda can implement it.
 */
package app.ui.toggle;

public interface ToggleListener {
    void onItemToggled(ToggleItem item);
}
