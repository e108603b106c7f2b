/*
 * Dagger factory for NotificationScheduler. create stores a Context provider, and every get()
 * fetches a Context from it and passes it to newInstance, which constructs a fresh
 * NotificationScheduler. No instance is kept between calls, and newInstance can also be called
 * without a provider.
 */
package olx.com.pelronix.utility;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationSchedulerFactory implements Factory<NotificationScheduler> {
    private final Provider<Context> contextProvider;

    public NotificationSchedulerFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static NotificationSchedulerFactory create(Provider<Context> provider) {
        return new NotificationSchedulerFactory(provider);
    }

    public static NotificationScheduler newInstance(Context context) {
        return new NotificationScheduler(context);
    }

    @Override
    public NotificationScheduler get() {
        return newInstance(this.contextProvider.get());
    }
}
