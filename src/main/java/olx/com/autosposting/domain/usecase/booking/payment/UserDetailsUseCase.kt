/*
 * Builds the ordered rows of a user details form: a header, a name field, then phone and email
 * fields chosen by the KYC flags in the booking config and the session's verification flags. An
 * unverified contact gets an extra header, with the contact's title appended, placed just before
 * its field. The result is kept in the details list and its field rows are copied into fields, so
 * getDetails and getFields only reflect the last buildUserDetails call. Titles, hints and errors
 * come from the caller's template list, and values come from the session.
 */
package olx.com.autosposting.domain.usecase.booking.payment

import java.util.Locale
import olx.com.autosposting.domain.feature.booking.GetAutoBookingConfigUseCase
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailBaseEntity
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailFieldEntity
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailHeaderEntity
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailUnverifiedHeaderEntity
import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension
import olx.com.autosposting.domain.tracking.PhoneNumberService

class UserDetailsUseCase(
    private val userSessionRepository: BaseDataSourceExtension,
    private val phoneNumberService: PhoneNumberService,
    private val getAutoBookingConfigUseCase: GetAutoBookingConfigUseCase,
) {

    /**
     * Rebuilt on each buildUserDetails call and handed out by reference, so callers hold the same
     * list that later builds clear and refill.
     */
    private val details = ArrayList<UserDetailBaseEntity>()
    private val fields = ArrayList<UserDetailFieldEntity>()

    /**
     * Email counts as verified when the session's isDraftSaved flag is set.
     */
    private fun isEmailVerified(): Boolean = userSessionRepository.isDraftSaved

    private fun isPhoneVerified(): Boolean = userSessionRepository.isUserVerified

    /**
     * A missing config or flag reads as disabled. The config is fetched again on each call.
     */
    private fun isEmailKycEnabled(): Boolean =
        getAutoBookingConfigUseCase.getAutoBookingConfig()?.config?.userKYC?.email == true

    private fun isPhoneKycEnabled(): Boolean =
        getAutoBookingConfigUseCase.getAutoBookingConfig()?.config?.userKYC?.phone == true

    /**
     * The unchecked cast holds only while every row of view type 1 is a UserDetailFieldEntity.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateVisibleFields() {
        fields.clear()
        // view type 1 marks the field rows
        fields.addAll(details.filter { it.getViewType() == 1 } as List<UserDetailFieldEntity>)
    }

    /**
     * Example: with both KYC flags on and phone verified but email not, the rows are header, name,
     * phone, an unverified header ending in " email.", then email. With no KYC flag on, only the
     * header and name are added.
     */
    fun buildUserDetails(
        headerEntity: UserDetailHeaderEntity,
        unverifiedHeaderEntity: UserDetailUnverifiedHeaderEntity,
        extraDetails: ArrayList<UserDetailFieldEntity>,
    ): ArrayList<UserDetailBaseEntity> {
        details.clear()
        details.add(headerEntity)
        details.add(createNameField(extraDetails))
        if (isEmailKycEnabled() && isPhoneKycEnabled()) {
            when {
                isPhoneVerified() && isEmailVerified() -> {
                    details.add(createPhoneField(extraDetails))
                    details.add(createEmailField(extraDetails))
                }

                // Only phone is verified, so the unverified header sits between the phone field
                // and the email field it refers to.
                isPhoneVerified() -> {
                    details.add(createPhoneField(extraDetails))
                    details.add(appendContactToHeader(
                        unverifiedHeaderEntity, getFieldTitleByType(extraDetails, "email")
                    ))
                    details.add(createEmailField(extraDetails))
                }

                isEmailVerified() -> {
                    details.add(createEmailField(extraDetails))
                    details.add(
                        appendContactToHeader(
                            unverifiedHeaderEntity, getFieldTitleByType(extraDetails, "phone_number")
                        )
                    )
                    details.add(createPhoneField(extraDetails))
                }

                else -> {
                    // Neither is verified: only the phone field is added, led by the unverified
                    // header, and no email row appears.
                    details.add(
                        appendContactToHeader(
                            unverifiedHeaderEntity, getFieldTitleByType(extraDetails, "phone_number")
                        )
                    )
                    details.add(createPhoneField(extraDetails))
                }
            }
        } else if (isEmailKycEnabled()) {
            if (isEmailVerified()) {
                details.add(createEmailField(extraDetails))
            } else {
                details.add(appendContactToHeader(
                    unverifiedHeaderEntity, getFieldTitleByType(extraDetails, "email")
                ))
                details.add(createEmailField(extraDetails))
            }
        } else if (isPhoneKycEnabled()) {
            if (isPhoneVerified()) {
                details.add(createPhoneField(extraDetails))
            } else {
                details.add(appendContactToHeader(
                    unverifiedHeaderEntity, getFieldTitleByType(extraDetails, "phone_number")
                ))
                details.add(createPhoneField(extraDetails))
            }
        }
        // Must follow the row building so that fields matches the new details.
        updateVisibleFields()
        return details
    }

    fun getDetails(): ArrayList<UserDetailBaseEntity> {
        return details
    }

    fun getFields(): ArrayList<UserDetailFieldEntity> {
        return fields
    }

    /**
     * single throws if the template list has no "name" entry or more than one. Each type looked up
     * here and below must therefore appear exactly once.
     */
    private fun createNameField(detailList: ArrayList<UserDetailFieldEntity>): UserDetailFieldEntity {
        val title = detailList.single { it.type == "name" }.title
        val value = userSessionRepository.userName
        val maxError = detailList.single { it.type == "name" }.error
        val hint = detailList.single { it.type == "name" }.hint
        return UserDetailFieldEntity(
            title, value, error = maxError, hint = hint, isVerificationRequired = false, type = "name", shouldClearFocus = false
        )
    }

    private fun createPhoneField(detailList: ArrayList<UserDetailFieldEntity>): UserDetailFieldEntity {
        val title = detailList.single { it.type == "phone_number" }.title
        // The number is read from the session's userEmail value, and the country code is passed
        // alongside it.
        val value = formatPhoneNumber(userSessionRepository.userEmail)
        val code = phoneNumberService.getCountryCode()
        val maxError = detailList.single { it.type == "phone_number" }.error
        val isVerified = isPhoneVerified()
        val hint = detailList.single { it.type == "phone_number" }.hint
        return UserDetailFieldEntity(
            title, value, code, maxError, hint, isVerified, true, "phone_number", false
        )
    }

    /**
     * Mutates the given header in place, so building again with the same instance appends the
     * contact word once more. For example, "Verify your" becomes "Verify your email." and then
     * "Verify your email. email.".
     */
    private fun appendContactToHeader(
        headerEntity: UserDetailUnverifiedHeaderEntity,
        contactType: String
    ): UserDetailUnverifiedHeaderEntity {
        headerEntity.title = "${headerEntity.title} $contactType."
        headerEntity.description = "${headerEntity.description} $contactType."
        return headerEntity
    }

    // strips the country code from the stored number when one is known
    private fun formatPhoneNumber(value: String): String {
        // With a known code, the session's userEmail is read directly and value is ignored. Every
        // occurrence of the code is removed, not just a leading one, so code "44" on "4412344"
        // gives "123".
        val code = phoneNumberService.getCountryCode()
        return code?.let { userSessionRepository.userEmail.replace(it, "") } ?: value
    }

    private fun createEmailField(detailList: ArrayList<UserDetailFieldEntity>): UserDetailFieldEntity {
        val title = detailList.single { it.type == "email" }.title
        val hint = detailList.single { it.type == "email" }.hint
        val maxError = detailList.single { it.type == "email" }.error
        val isVerified = isEmailVerified()
        // The email value comes from the session's userToken, and its verified state comes from
        // isEmailVerified.
        val value = userSessionRepository.userToken
        return UserDetailFieldEntity(
            title, value, error = maxError, hint = hint, isVerified = isVerified,
            isVerificationRequired = true, type = "email", shouldClearFocus = false
        )
    }

    /**
     * Lowercases with the default locale for use in header text, so a title of "Email" gives
     * "email".
     */
    private fun getFieldTitleByType(
        detailList: ArrayList<UserDetailFieldEntity>,
        type: String,
    ): String = detailList.single { it.type == type }.title.lowercase(Locale.getDefault())
}
