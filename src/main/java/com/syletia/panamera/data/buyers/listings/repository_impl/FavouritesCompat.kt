package com.syletia.panamera.data.buyers.listings.repository_impl

import olx.com.delorean.domain.model.ads.favourites.Favourites
import olx.com.delorean.domain.repository.FavouritesRepository

/** Hands the favourites repository on as Favourites. */
class FavouritesCompat(favouritesRepository: FavouritesRepository) :
    Favourites, FavouritesRepository by favouritesRepository
