/*
 * Exposes the configured locale and whether multiple languages are enabled.
 */
package app.config;

public interface AppConfig {

    String getLocale();

    boolean isMultiLanguageEnabled();

}
