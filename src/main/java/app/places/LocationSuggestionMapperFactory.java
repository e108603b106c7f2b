/*
 * Dagger-style factory in which get and the static createMapper each build a new
 * LocationSuggestionMapper. The factory is a single instance held in Holder and created on first
 * use.
 */
package app.places;

import dagger.internal.Factory;

public final class LocationSuggestionMapperFactory implements Factory<LocationSuggestionMapper> {
    @Override
    public LocationSuggestionMapper get() {
        return createMapper();
    }

    private static final class Holder {
        private static final LocationSuggestionMapperFactory INSTANCE = new LocationSuggestionMapperFactory();
    }

    public static LocationSuggestionMapperFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static LocationSuggestionMapper createMapper() {
        return new LocationSuggestionMapper();
    }
}
