/*
 * Holds the id of an ad to fetch, plus an optional ETag, and exposes the id as an "id" query
 * parameter. The id is given directly or parsed from a Uri.
 */
package olx.com.delorean.network.requests;

import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GetAdRequest implements Serializable {

  private static final String ID = "id";
  private static final long serialVersionUID = 133L;
  private String id;
  private String eTag = null;

  public GetAdRequest(String id) {
    this.id = id;
  }

  public GetAdRequest(Uri uri) throws WrongUriException {
    this.id = getId(uri);
  }

  public GetAdRequest(String id, String eTag) {
    this.id = id;
    this.eTag = eTag;
  }

  /**
   * Only the last path segment is used: "12345" is returned as is, "some-title-iid-987" gives
   * "987" (text after the last "iid-"), and "itemID42.html" gives "42" (text between "ID" and
   * ".html"). Any exception raised while parsing is turned into WrongUriException.
   */
  private String getId(Uri uri) throws WrongUriException {
    try {
      String lastPathSegment = uri.getLastPathSegment();
      if (TextUtils.isDigitsOnly(lastPathSegment)) {
        return lastPathSegment;
      } else if (lastPathSegment.contains("iid-")) {
        return lastPathSegment.substring(lastPathSegment.lastIndexOf("iid-") + 4);
      } else {
        return lastPathSegment.substring(lastPathSegment.indexOf("ID") + 2,
            lastPathSegment.indexOf(".html"));
      }
    } catch (Exception e) {
      throw new WrongUriException();
    }
  }

  public String getId() {
    return id;
  }

  public String getETag() {
    return eTag;
  }

  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    // A null id gives an empty map rather than an entry with a null value.
    if (id != null) params.put(ID, id);

    return params;
  }

  /**
   * Applies the same digits-only test used when parsing a Uri to whichever id the request holds.
   */
  public boolean isDigits() {
    return TextUtils.isDigitsOnly(id);
  }

  public class WrongUriException extends Exception {

    private static final long serialVersionUID = 190L;
  }
}
