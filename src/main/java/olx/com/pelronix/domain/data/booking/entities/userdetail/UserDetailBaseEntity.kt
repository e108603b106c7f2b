package olx.com.pelronix.domain.data.booking.entities.userdetail

/**
 * A row of the user-detail form: header (0), field (1) or unverified header (2).
 */
abstract class UserDetailBaseEntity {
    abstract fun getViewType(): Int
}
