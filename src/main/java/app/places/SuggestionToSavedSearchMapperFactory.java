/*
 * Dagger-style factory in which get and the static createMapper each build a new
 * SuggestionToSavedSearchMapper. The factory is a single instance kept in Holder and created on
 * the first getInstance call.
 */
package app.places;

import dagger.internal.Factory;

public final class SuggestionToSavedSearchMapperFactory implements Factory<SuggestionToSavedSearchMapper> {
    @Override
    public SuggestionToSavedSearchMapper get() {
        return createMapper();
    }

    private static final class Holder {
        private static final SuggestionToSavedSearchMapperFactory INSTANCE = new SuggestionToSavedSearchMapperFactory();
    }

    public static SuggestionToSavedSearchMapperFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static SuggestionToSavedSearchMapper createMapper() {
        return new SuggestionToSavedSearchMapper();
    }
}
