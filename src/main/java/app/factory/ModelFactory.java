/*
 * Dagger factory with no dependencies: one shared factory, held in a lazily loaded holder class,
 * creates a new NestedFilterFactory on every get.
 */
package app.factory;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<NestedFilterFactory> {
    private static final class SingletonHolder {
        private static final ModelFactory instance = new ModelFactory();
    }

    public static ModelFactory getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public NestedFilterFactory get() {
        return newModel();
    }

    public static NestedFilterFactory newModel() {
        return new NestedFilterFactory();
    }
}
