/*
 * Five menu identifiers with consecutive values, declared blank and assigned once in the static
 * initializer, so they are read at run time instead of being inlined.
 */
package com.solrarel.ragnarok;

public final class MenuResources {

    public static final int ragnarok_menu_b2c_inbox;
    public static final int ragnarok_menu_inbox;
    public static final int ragnarok_menu_inbox_chat;
    public static final int ragnarok_menu_report_chat;
    public static final int ragnarok_menu_search_location_by_name;

    static {
        ragnarok_menu_b2c_inbox = 2131623960;
        ragnarok_menu_inbox = 2131623961;
        ragnarok_menu_inbox_chat = 2131623962;
        ragnarok_menu_report_chat = 2131623963;
        ragnarok_menu_search_location_by_name = 2131623964;
    }
}
