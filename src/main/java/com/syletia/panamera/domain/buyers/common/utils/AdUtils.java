/*
 * Turns an AdItem into an AdWidget for display. It pulls formatted dates, favourite state,
 * currency, the verified badge and a formatted parameter from the repositories and services it is
 * given. Both factory methods pass the same arguments in the same positional order, except for the
 * suggested flag. Any change to the AdWidget constructor must therefore be made in both.
 */
package com.syletia.panamera.domain.buyers.common.utils;

import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.Price;

import olx.com.delorean.domain.entity.Currency;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.DateResourcesRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.service.ABTestService;

public class AdUtils {

    /**
     * Returns null when the price or its value is absent, so an ad without a price yields a widget
     * with no currency.
     */
    private static Currency extractCurrencyFromPrice(String listId, Price price) {
        if (price == null) return null;
        if (price.getValue() == null) return null;
        return price.getValue().getCurrency();
    }

    /**
     * The adItem and every repository or service must be non-null, since each is dereferenced. The
     * suggested flag is always false here. The verified flag needs both the KYC switch and a
     * verified user; && skips isUserVerified when the switch is off.
     */
    public static AdWidget getAdWidgetFromAdItem(AdItem adItem, DateResourcesRepository dateResourcesRepository, FavouritesRepository favouritesRepository, CategorizationRepository categorizationRepository, ABTestService abTestService) {
        // The creation date and the display date both pass through getTodayOrShortDate. Favourite
        // state is read from the repository on each call, so the widget reflects it as of build
        // time.
        return new AdWidget(adItem.getId(),
                adItem.getCategoryId(),
                adItem.getTitle(),
                adItem.getMainInfo(),
                dateResourcesRepository.getTodayOrShortDate(adItem.getCreationFirstDate()),
                dateResourcesRepository.getTodayOrShortDate(adItem.getDisplayDateInMillis()),
                adItem.getLocationString(),
                adItem.getStatus(),
                adItem.getFirstImageURL(),
                adItem.getFirstImageAspectRatio(),
                adItem.priceToString(),
                adItem.getSpell(),
                adItem.getFeedVersion(),
                adItem.isFeatured(),
                favouritesRepository.isAdFavourite(adItem.getId()),
                extractCurrencyFromPrice(adItem.getId(), adItem.getPrice()),
                false,
                adItem.isInspectionInfoAvailable(),
                abTestService.shouldEnableKyc() && adItem.isUserVerified(),
                AdParameterHelper.INSTANCE.getFormattedParameter(adItem, categorizationRepository)
        );
    }

    /**
     * Builds the same widget as getAdWidgetFromAdItem, except that the caller's isSuggested is
     * passed through instead of false.
     */
    public static AdWidget getAdWidgetFromSuggestedAdItem(AdItem adItem, DateResourcesRepository dateResourcesRepository, FavouritesRepository favouritesRepository, CategorizationRepository categorizationRepository, ABTestService abTestService, boolean isSuggested) {
        return new AdWidget(adItem.getId(),
                adItem.getCategoryId(),
                adItem.getTitle(),
                adItem.getMainInfo(),
                dateResourcesRepository.getTodayOrShortDate(adItem.getCreationFirstDate()),
                dateResourcesRepository.getTodayOrShortDate(adItem.getDisplayDateInMillis()),
                adItem.getLocationString(),
                adItem.getStatus(),
                adItem.getFirstImageURL(),
                adItem.getFirstImageAspectRatio(),
                adItem.priceToString(),
                adItem.getSpell(),
                adItem.getFeedVersion(),
                adItem.isFeatured(),
                favouritesRepository.isAdFavourite(adItem.getId()),
                extractCurrencyFromPrice(adItem.getId(), adItem.getPrice()),
                isSuggested,
                adItem.isInspectionInfoAvailable(),
                abTestService.shouldEnableKyc() && adItem.isUserVerified(),
                AdParameterHelper.INSTANCE.getFormattedParameter(adItem, categorizationRepository)
        );
    }
}
