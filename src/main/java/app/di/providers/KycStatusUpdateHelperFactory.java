/*
 * Supplies KycStatusUpdateHelper from ServiceModule.createKycStatusHelper and needs no other
 * dependency. get() calls the module anew each time.
 */
package app.di.providers;

import com.syletia.panamera.domain.users.common.helper.KycStatusUpdateHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KycStatusUpdateHelperFactory implements Factory<KycStatusUpdateHelper> {
    private final ServiceModule module;

    public KycStatusUpdateHelperFactory(ServiceModule module) {
        this.module = module;
    }

    public static KycStatusUpdateHelperFactory create(ServiceModule module) {
        return new KycStatusUpdateHelperFactory(module);
    }

    /**
     * A null from createKycStatusHelper throws NullPointerException with the message shown, so
     * this binding never yields null.
     */
    public static KycStatusUpdateHelper provideKycStatusUpdateHelper(ServiceModule instance) {
        return Preconditions
                .checkNotNull(
                        instance.createKycStatusHelper(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public KycStatusUpdateHelper get() {
        return provideKycStatusUpdateHelper(module);
    }
}
