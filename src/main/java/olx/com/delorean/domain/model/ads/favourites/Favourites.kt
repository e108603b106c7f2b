package olx.com.delorean.domain.model.ads.favourites

import olx.com.delorean.domain.repository.FavouritesRepository

/**
 * The liked ads and users of the logged user, as the favourites use cases are given them: the
 * favourites repository under the name the modules bind.
 */
interface Favourites : FavouritesRepository
