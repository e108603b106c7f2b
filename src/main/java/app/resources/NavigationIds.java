package app.resources;

/**
 * Only sell_instantly_navigation is read at class initialization; the other three ids are inlined
 * into callers.
 */
public final class NavigationIds {

    public static final int home_inspection_navigation_flow = 2131755008;

    public static final int sell_instantly_navigation;

    public static final int inspection_flow_navigation = 2131755009;

    public static final int store_inspection_navigation_flow = 2131755016;

    // Assigned here, so this id is not a compile-time constant.
    static {
        sell_instantly_navigation = 2131755012;
    }

}
