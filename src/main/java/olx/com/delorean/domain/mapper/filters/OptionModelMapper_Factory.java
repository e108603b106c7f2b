/*
 * Dagger factory for OptionModelMapper, which needs no dependencies. create always returns one
 * shared factory, held in a nested class that the JVM initialises once on first use, while get and
 * newInstance each build a new mapper.
 */
package olx.com.delorean.domain.mapper.filters;

import dagger.internal.Factory;

public final class OptionModelMapper_Factory implements Factory<OptionModelMapper> {
    @Override
    public OptionModelMapper get() {
        return new OptionModelMapper();
    }

    private static final class InstanceHolder {
        private static final OptionModelMapper_Factory INSTANCE = new OptionModelMapper_Factory();
    }

    public static OptionModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OptionModelMapper newInstance() {
        return new OptionModelMapper();
    }

}
