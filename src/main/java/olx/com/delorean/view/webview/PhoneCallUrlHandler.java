/*
 * Turns tel: URLs from a web page into a phone call through PhoneService and reports whether the
 * URL was consumed.
 */
package olx.com.delorean.view.webview;

import com.syletia.panamera.domain.buyers.addetails.usecase.PhoneService;

public class PhoneCallUrlHandler {
    private PhoneService phoneService;

    public PhoneCallUrlHandler(PhoneService phoneService) {
        this.phoneService = phoneService;
    }

    public boolean handleUrl(String url) {
        if (url == null) {
            return false;
        }
        // "tel:12345" splits into two parts and places the call. A URL with another colon, such as
        // "tel:1:2", gives three parts and is not handled.
        String[] uriParts = url.split(":");
        String uriType = uriParts[0];
        if (uriParts.length == 2 && "tel".equals(uriType)) {
            phoneService.makeCall(uriParts[1]).subscribe();
            return true;
        }
        return false;
    }
}
