/*
 * Builds the body of a device registration call: getParams wraps getRegistrationData under a
 * "data" key. That data holds the platform, the FCM push token and advertising id read from
 * AppPreferences, and a one-element feature list that enables "xmppchat". getTokenId reads the
 * stored device token from the user session repository through the application's DI component.
 */
package olx.com.delorean.network.requests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.entity.ApiRequest;
import olx.com.delorean.helpers.AppPreferences;

public class DeviceRegistrationRequest extends ApiRequest {

  private static final long serialVersionUID = 197L;

  public Map<String, Object> getFeature() {
    HashMap<String, Object> param = new HashMap<>();
    param.put("name", "xmppchat");
    param.put("value", true);
    return param;
  }

  public List<Map<String, Object>> getFeatures() {
    ArrayList<Map<String, Object>> array = new ArrayList<>();
    array.add(getFeature());
    return array;
  }

  public Map<String, Object> getParams() {
    HashMap<String, Object> params = new HashMap<>();
    params.put("data", getRegistrationData());

    return params;
  }

  /**
   * Token and advertising id are read from AppPreferences on each call, so the map reflects
   * whatever is stored at that moment, including null values.
   */
  public Map<String, Object> getRegistrationData() {
    HashMap<String, Object> params = new HashMap<>();
    params.put("platform", "android");
    params.put("push_token", AppPreferences.getFcmToken());
    params.put("provider", "fcm");
    params.put("advertising_id", AppPreferences.getAdvertisingId());
    params.put("features", getFeatures());

    return params;
  }

  public String getTokenId() {
    return DeloreanApplication.getInstance().getDiComponent().getUserSessionRepository().getDeviceToken(null);
  }
}
