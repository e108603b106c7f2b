/*
 * Dagger-style factory in which get and the static createMapper each return a new
 * SavedSearchToSuggestionMapper. The single factory instance is held in Holder and created when
 * getInstance is first called.
 */
package app.places;

import dagger.internal.Factory;

public final class SavedSearchToSuggestionMapperFactory implements Factory<SavedSearchToSuggestionMapper> {
    @Override
    public SavedSearchToSuggestionMapper get() {
        return createMapper();
    }

    private static final class Holder {
        private static final SavedSearchToSuggestionMapperFactory INSTANCE = new SavedSearchToSuggestionMapperFactory();
    }

    public static SavedSearchToSuggestionMapperFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static SavedSearchToSuggestionMapper createMapper() {
        return new SavedSearchToSuggestionMapper();
    }
}
