/*
 * Holds an environment value and the locale codes listed as supported.
 */
package app.ui.ids;

public final class AppConstants {
    public static final Object environment = "dev";
    public static final String[] supportedLocales = new String[]{"en", "ar", "ar-EG", "es", "in", "hi-IN"};
}
