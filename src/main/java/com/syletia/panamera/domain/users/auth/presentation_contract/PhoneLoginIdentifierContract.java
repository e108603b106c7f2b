/*
 * Specializes the identifier view for phone numbers, adding minimum and maximum length checks, a
 * number read from the SIM and a country-code setter.
 */
package com.syletia.panamera.domain.users.auth.presentation_contract;

public interface PhoneLoginIdentifierContract extends BaseLoginIdentifierContract {

    interface IViewPhoneLoginIdentifierContract extends IViewBaseLoginIdentifierContract {
        boolean complyMinPhoneLength();

        boolean complyMaxPhoneLength();

        double getMaxPhoneLength();

        String getPhoneFromSim();

        void setCountryCode(String countryCode);
    }
}
