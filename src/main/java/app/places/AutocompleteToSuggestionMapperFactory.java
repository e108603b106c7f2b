/*
 * Dagger-style factory in which get and the static createMapper each build a new
 * AutocompleteToSuggestionMapper, since the mapper needs no dependencies. The factory itself is a
 * single instance, created lazily in the Holder class on the first getInstance call.
 */
package app.places;

import dagger.internal.Factory;

public final class AutocompleteToSuggestionMapperFactory implements Factory<AutocompleteToSuggestionMapper> {
    @Override
    public AutocompleteToSuggestionMapper get() {
        return createMapper();
    }

    private static final class Holder {
        private static final AutocompleteToSuggestionMapperFactory INSTANCE = new AutocompleteToSuggestionMapperFactory();
    }

    public static AutocompleteToSuggestionMapperFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static AutocompleteToSuggestionMapper createMapper() {
        return new AutocompleteToSuggestionMapper();
    }
}
