package com.syletia.panamera.domain.buyers.listings.usecase

import io.reactivex.Single
import olx.com.delorean.domain.repository.FavouritesRepository
import olx.com.delorean.domain.service.MyAccountService

/**
 * Likes an ad, or unlikes it when it is liked already, for the logged user; once the change is
 * stored, answers whether the ad is liked now. Without a logged user it fails with
 * UserNotLoggedInException.
 */
class ToggleFavourites(
    private val favourites: FavouritesRepository,
    private val myAccountService: MyAccountService
) {

    operator fun invoke(adId: String): Single<Boolean> =
        myAccountService.getCredentials().flatMap { credentials ->
            favourites.toggleFavouriteAd(credentials.userId, adId)
                .ignoreElements()
                .toSingle { favourites.isAdFavourite(adId) }
        }
}
