package olx.com.autosposting.domain.service;

/**
 * The app's version, sent with the configuration calls.
 */
public interface AppInfoService {
    String getAppVersion();
}
