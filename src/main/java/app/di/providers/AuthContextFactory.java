/*
 * Returns the AuthContext made by ApplicationModule.createAuthContext, which takes no inputs, and
 * fails with a NullPointerException if the module yields null.
 */
package app.di.providers;

import com.syletia.panamera.domain.users.auth.entity.AuthContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthContextFactory implements Factory<AuthContext> {
    private final ApplicationModule module;

    public AuthContextFactory(ApplicationModule module) {
        this.module = module;
    }

    public static AuthContextFactory create(ApplicationModule module) {
        return new AuthContextFactory(module);
    }

    public static AuthContext provideAuthContext(ApplicationModule instance) {
        return Preconditions.checkNotNull(instance.createAuthContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public AuthContext get() {
        // Calls the module again on every get(); this class stores only the module.
        return provideAuthContext(module);
    }

}
