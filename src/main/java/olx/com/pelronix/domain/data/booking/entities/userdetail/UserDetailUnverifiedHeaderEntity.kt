/*
 * A user-detail header for the unverified case, with empty defaults, reporting view type 2.
 */
package olx.com.pelronix.domain.data.booking.entities.userdetail

data class UserDetailUnverifiedHeaderEntity(
    var title: String = "",
    var description: String = ""
) : UserDetailBaseEntity() {
    override fun getViewType() = 2
}
