/*
 * Dagger factory whose single shared instance comes from a holder class, loaded on the first
 * getInstance call. get() builds a new SavedSearchServiceImpl on every call and caches nothing.
 */
package olx.com.delorean.services.savedsearch;

public final class SavedSearchServiceFactory implements dagger.internal.Factory<SavedSearchServiceImpl> {
    private static final class InstanceHolder {
        private static final SavedSearchServiceFactory instance = new SavedSearchServiceFactory();
    }

    public static SavedSearchServiceFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static SavedSearchServiceImpl createInstance() {
        return new SavedSearchServiceImpl();
    }

    @Override
    public SavedSearchServiceImpl get() {
        return createInstance();
    }
}
