/*
 * One plural constant, set in a static block, so not inlined.
 */
package app.plush.resource;

public final class PluralIds {
    public static final int plush_group_notifications_summary;

    static {
        plush_group_notifications_summary = 2131820575;
    }
}
