package app.notification;

import plush.log.PlushLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Layouts are kept by id in insertion order. Replacing an existing id keeps that id's original
 * position in the LinkedHashMap.
 */
public class CustomLayoutRegistry {

    protected Map<String, CustomLayout> layouts;

    public CustomLayoutRegistry() {
        layouts = new LinkedHashMap<>();
    }

    /**
     * Registers and stores custom layouts by their layoutId. A layout registered under an
     * existing layoutId replaces the previous one.
     *
     * @param newLayouts the layouts to register
     */
    public void registerLayouts(CustomLayout... newLayouts) {
        // Null entries are skipped, so no stored value is ever null. Within one call, a later
        // layout with the same id wins.
        for (CustomLayout newLayout: newLayouts) {
            if (newLayout != null) {

                if (layouts.containsKey(newLayout.getId())) {
                    PlushLog.logWarning("Custom xml layout id '" + newLayout.getId() + "' already exists, it will be " +
                            "replaced with the specified layout");
                }

                layouts.put(newLayout.getId(), newLayout);
            }
        }
    }

    /**
     * Checks if a custom layout is registered.
     *
     * @param layoutId the layout Id
     */
    public boolean hasLayout(String layoutId) {
        return layouts.containsKey(layoutId);
    }

    /**
     * Returns the CustomLayout for the given layoutId or null if it does not exists.
     *
     * @param layoutId Custom layout id
     */
    public CustomLayout getLayout(String layoutId) {
        // Because stored values are never null, null means only that the id is not registered.
        return layouts.containsKey(layoutId) ? layouts.get(layoutId) : null;
    }
}
