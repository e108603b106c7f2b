package olx.com.delorean.utils;

/** The app's links (store, share, profile, logout) under the name most screens use. */
public class AppLinks extends DeepLinkParamsHelper {
}
