/*
 * Holds a fixed id and label plus a selected flag that starts false and flips on each toggle call.
 */
package app.ui.toggle;

public class ToggleItem {

    public final String label;
    public final int itemId;
    public boolean selected;

    public ToggleItem(int itemId, String label) {
        this.label = label;
        this.itemId = itemId;
        this.selected = false;
    }
    public void toggle() {
        this.selected = !this.selected;
    }
}
