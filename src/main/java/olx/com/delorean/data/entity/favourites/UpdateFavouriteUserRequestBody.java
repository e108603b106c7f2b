package olx.com.delorean.data.entity.favourites;

import java.util.List;

/** The users to follow or unfollow. */
public class UpdateFavouriteUserRequestBody {

    private final List<String> ids;

    public UpdateFavouriteUserRequestBody(List<String> ids) {
        this.ids = ids;
    }
}
