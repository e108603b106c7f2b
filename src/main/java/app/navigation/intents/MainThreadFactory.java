/*
 * Dagger factory for MainThread with no dependencies: one shared factory, created lazily through a
 * holder class, returns a new MainThread on every get.
 */
package app.navigation.intents;

import dagger.internal.Factory;

public final class MainThreadFactory implements Factory<MainThread> {
    private static final class SingletonHolder {
        private static final MainThreadFactory instance = new MainThreadFactory();
    }

    public static MainThreadFactory getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public MainThread get() {
        return newMainThread();
    }

    public static MainThread newMainThread() {
        return new MainThread();
    }
}
