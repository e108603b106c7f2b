/*
 * Builds a serializable summary of a posted ad from an add-ad response. It copies the response's
 * id, coupon and login flag, and picks the payment, view and edit URLs out of the response's links
 * map. That constructor leaves isPaid, userStatus, photosCount, categoryId, extraData and isEdit
 * at their defaults.
 */
package pl.velvolin.data;

import java.io.Serializable;
import java.util.HashMap;

import pl.velvolin.data.net.responses.AddAdResponse;

/**
 * Klasa zawierająca dane na temat postingu ogłoszenia
 */
public class PostingResult implements Serializable {
    public String adId;
    public String coupon;
    public Boolean isLogged;
    public boolean isPaid = false;
    public AddAdResponse.UserStatus userStatus;
    public String paymentUrl;
    public String adUrl;
    public String editUrl;
    public int photosCount;
    public String categoryId;
    public HashMap<String, String> extraData;
    public Boolean isEdit;

    public PostingResult() {

    }

    /**
     * Each URL is null when the response has no links map or lacks the matching key.
     */
    public PostingResult(AddAdResponse response) {
        this.adId = response.adId;
        this.coupon = response.coupon;
        this.isLogged = response.isLogged;

        paymentUrl = getPaymentUrlFromResponse(response);
        adUrl = getAdUrlFromResponse(response);
        editUrl = getEditUrlFromResponse(response);
    }

    /**
     * A "payment" link takes precedence over a "limit" link. With neither link present, or with no
     * map at all, the result is null.
     */
    private String getPaymentUrlFromResponse(AddAdResponse response) {
        if(response.links != null) {
            if(response.links.containsKey("payment")) {
                return response.links.get("payment");
            }
            if(response.links.containsKey("limit")) {
                return response.links.get("limit");
            }
        }
        return null;
    }

    private String getAdUrlFromResponse(AddAdResponse response) {
        if(response.links != null && response.links.containsKey("view")) {
            return response.links.get("view");
        }
        return null;
    }

    private String getEditUrlFromResponse(AddAdResponse response) {
        if(response.links != null && response.links.containsKey("edit")) {
            return response.links.get("edit");
        }
        return null;
    }

    /**
     * Only SMS_NEW maps to "new". Every other status, including a null userStatus, maps to "old".
     */
    public String getUserStatusAsString() {
        return userStatus == AddAdResponse.UserStatus.SMS_NEW? "new": "old";
    }
}
