package olx.com.autosposting.domain.common.interactor;

import olx.com.pelronix.domain.data.common.BaseDataSource;

/**
 * The signed-in user as the feature sees it. All current-user fields are non-null, so
 * implementations need a value even when none is known.
 */
public interface BaseDataSourceExtension extends BaseDataSource {
    String getUserEmail();

    String getUserId();

    String getUserName();

    boolean isUserVerified();

    String getUserToken();

    boolean isDraftSaved();
}
