package olx.com.autosposting.domain.service;

/**
 * The language sent with every backend call, read anew on each call.
 */
public interface LocaleService {
    String getLocale();
}
