/*
 * Serves location and keyword autocomplete for search by putting the place client, the
 * autocomplete contract and local place storage behind one interface. Remote calls return the
 * client's Observables. Their place-tree or suggestion payloads are mapped into LocationSuggestion
 * lists. Recent posting and search places come from device storage and are wrapped in a
 * single-item Observable. Keyword suggestions are sent with the site code of the market that was
 * selected at construction.
 */
package app.search.service;

import com.syletia.panamera.data.buyers.location.entity.LocationSuggestionDataResponse;
import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDeviceStorage;
import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;

import app.market.Market;
import app.places.LocationSuggestionMapper;
import app.places.PlaceDescriptionMapper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import olx.com.delorean.data.entity.location_tree.PlaceTreeEntity;
import olx.com.delorean.data.entity.relevance.autocomplete.GetSuggestionsRequest;
import olx.com.delorean.data.mapper.PlaceMapper;
import olx.com.delorean.data.net.AutocompleteContract;
import olx.com.delorean.data.net.PlaceClient;
import olx.com.delorean.domain.entity.GetAutocompleteResponse;
import olx.com.delorean.domain.repository.AutocompleteService;

public class PlaceAutocompleteService implements AutocompleteService {

  private final PlaceClient placeClient;
  private final Market market;
  private final LocationSuggestionMapper locationMapper;
  private final AutocompleteContract autocompleteContract;
  private final PlaceDescriptionMapper placeTreeMapper;
  private final PlaceDeviceStorage placeStorage;

  public PlaceAutocompleteService(PlaceClient placeClient,
      AutocompleteContract autocompleteContract,
      SelectedMarket selectedMarket, LocationSuggestionMapper locationMapper,
      PlaceDescriptionMapper placeTreeMapper, PlaceMapper placeMapper,
      PlaceDeviceStorage placeStorage) {
    this.autocompleteContract = autocompleteContract;
    this.placeClient = placeClient;
    // The market is read once here, so every later keyword request uses the site code of this
    // market.
    this.market = selectedMarket.getMarket();
    this.locationMapper = locationMapper;
    this.placeTreeMapper = placeTreeMapper;
    this.placeStorage = placeStorage;
  }

  @Override
  public Observable<List<LocationSuggestion>> getAutocompleteLocations(String query) {

    return placeClient.getAutocompleteLocations(query)
            .map(new Function<LocationSuggestionDataResponse, List<LocationSuggestion>>() {
              @Override
              public List<LocationSuggestion> apply(LocationSuggestionDataResponse response) throws Exception {
                // Only the suggestion list inside the response's data reaches the mapper.
                return locationMapper.map(response.getData().getSuggestions());
              }
            });
  }

  @Override
  public Observable<GetAutocompleteResponse> getAutocompleteSuggestions(String queryString, String msiteVersion) {
    // The request object is built only to read its search term, and that term is sent instead of
    // the raw query string.
    GetSuggestionsRequest getSuggestionsRequest = new GetSuggestionsRequest(queryString);
      return autocompleteContract.getAutocompleteSuggestions(getSuggestionsRequest.getSearchTerm(),
          market.getSiteCode(), msiteVersion);
  }

  @Override
  public Observable<List<LocationSuggestion>> getRecentPostingLocations() {
    // Storage is read when this method is called, not on subscription. The Observable emits that
    // one snapshot and then completes.
    return Observable.just(placeTreeMapper.mapPlaces(placeStorage.getLastPostingPlacesSelected()));
  }

  @Override public Observable<List<LocationSuggestion>> getRecentSearchLocations() {
    return Observable.just(placeTreeMapper.mapPlaces(placeStorage.getLastSearchPlacesSelected()));
  }

  @Override public Observable<List<LocationSuggestion>> getPopularLocations(String parentId) {
    // Popular places and both path lookups below share one mapping: the place tree in the response
    // is flattened into suggestions.
    return placeClient.getPopularLocations(parentId)
        .map(new Function<PlaceTreeEntity, List<LocationSuggestion>>() {
          @Override public List<LocationSuggestion> apply(PlaceTreeEntity fullTreeEntity)
              throws Exception {
            return placeTreeMapper.map(fullTreeEntity.getPlaceTree());
          }
        });
  }

  @Override
  public Observable<List<LocationSuggestion>> getPathLocations(Long locationId) {
    return placeClient.getPath(locationId).map(new Function<PlaceTreeEntity, List<LocationSuggestion>>() {
      @Override public List<LocationSuggestion> apply(PlaceTreeEntity fullTreeEntity)
          throws Exception {
        return placeTreeMapper.map(fullTreeEntity.getPlaceTree());
      }
    });
  }

  @Override
  public Observable<List<LocationSuggestion>> getPathLocations(Double latitude, Double longitude) {

    return placeClient.getPath(latitude, longitude)
        .map(new Function<PlaceTreeEntity, List<LocationSuggestion>>() {
          @Override public List<LocationSuggestion> apply(PlaceTreeEntity fullTreeEntity)
              throws Exception {
            return placeTreeMapper.map(fullTreeEntity.getPlaceTree());
          }
        });
  }
}
