package app.core.main.data;

/**
 * A binding the root component (AppComponent2) keeps a provider field for; nothing calls a member of it.
 */
public interface AdsSearchProvider {
}
