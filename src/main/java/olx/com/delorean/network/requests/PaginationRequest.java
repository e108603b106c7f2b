/*
 * Tracks the next-page URL of a paged API call and turns its query string into request parameters.
 * Without a next page it asks for the first page with a limit of 20.
 */
package olx.com.delorean.network.requests;

import android.net.Uri;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import olx.com.delorean.data.entity.ApiRequest;

public class PaginationRequest extends ApiRequest {

  private static final long serialVersionUID = 162L;
  protected String nextPage;
  protected final String PAGE_LIMIT = "limit";

  public PaginationRequest() {
  }

  public PaginationRequest(String url, Type type, boolean shouldCache) {
    super(url, type, shouldCache);
  }

  public String getNextPage() {
    return nextPage;
  }

  /**
   * With nextPage "/items?offset=20&limit=20" the map is {offset=20, limit=20}. With nextPage null
   * it is {limit=20}.
   */
  public Map<String, String> getParams() {
    HashMap<String, String> params = new HashMap<>();

    if (getNextPage() != null) {
      final Uri uri = Uri.parse(getNextPage());

      for (String key : uri.getQueryParameterNames()) {
        final String value = uri.getQueryParameter(key);
        params.put(key, value);
      }
    } else {
      params.put(PAGE_LIMIT, String.valueOf(20));
    }

    return params;
  }

  /**
   * An empty string counts as no next page here, while getParams treats it as present and yields
   * no parameters.
   */
  public boolean hasNextPage() {
    return nextPage != null && !nextPage.isEmpty();
  }

  public void setNextPage(String nextPage) {
    this.nextPage = nextPage;
  }
}
