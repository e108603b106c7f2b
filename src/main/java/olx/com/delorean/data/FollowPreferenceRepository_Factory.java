/*
 * Supplies FollowPreferenceRepository to Dagger; because the repository needs no dependencies, one
 * shared factory serves every create call, while get builds a new repository each time.
 */
package olx.com.delorean.data;

import dagger.internal.Factory;

public final class FollowPreferenceRepository_Factory implements Factory<FollowPreferenceRepository> {
    public static FollowPreferenceRepository_Factory create() {
        return FollowPreferenceRepository_Factory.InstanceHolder.INSTANCE;
    }

    public static FollowPreferenceRepository newInstance() {
        return new FollowPreferenceRepository();
    }

    @Override
    public FollowPreferenceRepository get() {
        return newInstance();
    }

    /**
     * The holder class defers creating the shared factory until create first touches it.
     */
    private static final class InstanceHolder {
        private static final FollowPreferenceRepository_Factory INSTANCE = new FollowPreferenceRepository_Factory();
    }
}
