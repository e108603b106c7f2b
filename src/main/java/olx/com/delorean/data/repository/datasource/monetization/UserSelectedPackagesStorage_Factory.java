/*
 * Dagger Factory for a storage that takes no dependencies. create always returns one shared
 * factory, held in a holder class that loads on first use, while get builds a new
 * UserSelectedPackagesStorage each time.
 */
package olx.com.delorean.data.repository.datasource.monetization;

import dagger.internal.Factory;

public final class UserSelectedPackagesStorage_Factory implements Factory<UserSelectedPackagesStorage> {
    public static UserSelectedPackagesStorage_Factory create() {
        return UserSelectedPackagesStorage_Factory.InstanceHolder.INSTANCE;
    }

    public static UserSelectedPackagesStorage newInstance() {
        return new UserSelectedPackagesStorage();
    }

    @Override
    public UserSelectedPackagesStorage get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final UserSelectedPackagesStorage_Factory INSTANCE = new UserSelectedPackagesStorage_Factory();
    }
}
