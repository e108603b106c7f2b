/*
 * Describes one editable user-detail form field with its value, country code, error and hint text,
 * verification flags and field type, and reports view type 1.
 */
package olx.com.pelronix.domain.data.booking.entities.userdetail

data class UserDetailFieldEntity(
    var title: String = "",
    var value: String? = "",
    var countryCode: String? = null,
    var error: String = "",
    var hint: String = "",
    var isVerified: Boolean = false,
    val isVerificationRequired: Boolean = false,
    var type: String = FieldType.NAME,
    var shouldClearFocus: Boolean = false
) : UserDetailBaseEntity() {
    override fun getViewType() : Int = 1

    /**
     * These are the string values for type, which defaults to NAME.
     */
    object FieldType {
        const val NAME = "name"
        const val EMAIL = "email"
        const val PHONE_NUMBER = "phone_number"
    }
}
