/*
 * A user-detail header with a required title and description, reporting view type 0.
 */
package olx.com.pelronix.domain.data.booking.entities.userdetail

data class UserDetailHeaderEntity(
        var title: String,
        var description: String
) : UserDetailBaseEntity() {
    override fun getViewType() : Int = 0
}
