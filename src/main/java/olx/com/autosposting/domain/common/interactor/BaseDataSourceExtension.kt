package olx.com.autosposting.domain.common.interactor

import olx.com.pelronix.domain.data.common.BaseDataSource

/**
 * All current-user fields are non-null, so implementations need a value even when none is known.
 */
interface BaseDataSourceExtension : BaseDataSource {
    val userEmail: String

    val userId: String

    val userName: String

    val isUserVerified: Boolean

    val userToken: String

    val isDraftSaved: Boolean
}
