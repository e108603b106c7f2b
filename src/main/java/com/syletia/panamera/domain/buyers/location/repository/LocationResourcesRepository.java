/*
 * Supplies the location screens' texts, some as String values and others as int values; only
 * getPlacesHeaderLabel takes an argument, a level, and the rest take none.
 */
package com.syletia.panamera.domain.buyers.location.repository;

/**
 * The texts of the location screens; the app gives them from its resources.
 */
public interface LocationResourcesRepository {

    String getAdvanced();

    String getBrowseAllLocations();

    String getBrowseTheMap();

    String getCurrentLocation();

    String getList();

    int getPlacesHeaderLabel(int lvl);

    String getWholeCountry();

    int getConnectionErrorImage();

    int getConnectionErrorSubtitle();

    int getConnectionErrorTitle();

    int getEmptyImage();

    int getEmptySubtitle();

    int getEmptyTitle();

    int getEnableLocation();

    int getErrorImage();

    int getErrorSubtitle();

    int getErrorTitle();

    int getFetchingLocation();

    int getHeaderTitle();

    int getRecent();

    int getUseCurrentLocation();
}
