package olx.com.delorean.data.entity.favourites;

import java.util.List;

import olx.com.delorean.domain.entity.ApiDataResponse;

/** The user's favourite ad ids after an add or a removal. */
public class FavouriteUpdateResponse extends ApiDataResponse<List<String>> {
}
