/*
 * Binds the API's data envelope to an autocomplete payload.
 */
package olx.com.delorean.domain.entity;

public class GetAutocompleteResponse extends ApiDataResponse<AutocompleteDataResponse> {
}
