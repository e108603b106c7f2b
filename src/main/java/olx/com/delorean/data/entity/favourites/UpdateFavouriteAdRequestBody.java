package olx.com.delorean.data.entity.favourites;

/** Adds one ad to the user's favourites. */
public class UpdateFavouriteAdRequestBody {

    private final String adId;

    public UpdateFavouriteAdRequestBody(String adId) {
        this.adId = adId;
    }
}
