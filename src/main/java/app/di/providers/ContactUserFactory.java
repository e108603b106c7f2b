/*
 * Builds the ContactUser use case through ServiceModule.createContactUser from a PhoneService and
 * a GetPhoneNumber, each fetched from its own provider when get() runs. The static provide method
 * lets a caller pass ready-made arguments and skip the providers, and both paths reject a null
 * result.
 */
package app.di.providers;

import com.syletia.panamera.domain.buyers.addetails.usecase.ContactUser;
import com.syletia.panamera.domain.buyers.addetails.usecase.GetPhoneNumber;
import com.syletia.panamera.domain.buyers.addetails.usecase.PhoneService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactUserFactory implements Factory<ContactUser> {
    private final ServiceModule module;

    private final Provider<PhoneService> phoneServiceProvider;

    private final Provider<GetPhoneNumber> getPhoneNumberProvider;

    public ContactUserFactory(ServiceModule module, Provider<PhoneService> phoneServiceProvider, Provider<GetPhoneNumber> getPhoneNumberProvider) {
        this.module = module;
        this.phoneServiceProvider = phoneServiceProvider;
        this.getPhoneNumberProvider = getPhoneNumberProvider;
    }

    public static ContactUserFactory createFactory(ServiceModule module, Provider<PhoneService> phoneServiceProvider, Provider<GetPhoneNumber> getPhoneNumberProvider) {
        return new ContactUserFactory(module, phoneServiceProvider, getPhoneNumberProvider);
    }

    public static ContactUser provideContactUser(ServiceModule instance, PhoneService phoneService, GetPhoneNumber getPhoneNumber) {
        return Preconditions.checkNotNull(instance.createContactUser(phoneService, getPhoneNumber), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContactUser get() {
        // Arguments are evaluated left to right, so the PhoneService provider is read before the
        // GetPhoneNumber provider. If the first throws, the second is never called.
        return provideContactUser(module, phoneServiceProvider.get(), getPhoneNumberProvider.get());
    }
}
