package pl.velvolin.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.regex.Pattern;

import pl.velvolin.activities.SingleAdActivity;
import pl.velvolin.activities.myadslists.MyConversationActivity;
import pl.velvolin.activities.otp.OtpVerificationActivity;
import pl.velvolin.config.ApiUrls;

/**
 * Knows the site's addresses that have a screen in the app: an ad, a conversation, the
 * confirmation of a posted ad. Other addresses stay web pages.
 */
public class UrlHelper {

    private static final int TYPE_WEB = 0;
    private static final int TYPE_AD = 1;
    private static final int TYPE_CONFIRM_AD = 2;
    private static final int TYPE_CONVERSATION = 8;

    private static final Pattern AD = Pattern.compile(".*/(ad|oferta)/[^/]+.*");
    private static final Pattern CONFIRM_AD = Pattern.compile(".*/confirmmessage/\\d+/.*");
    private static final Pattern CONVERSATION = Pattern.compile(".*/myaccount/answer/\\d+/?.*");

    private final Context context;

    public UrlHelper(Context context) {
        this.context = context;
    }

    /** A path of the site as its full address; a full address as it is. */
    public String expandUrl(String url) {
        if (url == null || url.contains("://") || url.startsWith("//")) {
            return url;
        }
        return ApiUrls.getBaseUrl() + (url.startsWith("/") ? url.substring(1) : url);
    }

    public int getUrlType(String url) {
        if (url == null) {
            return TYPE_WEB;
        }
        if (CONVERSATION.matcher(url).matches()) {
            return TYPE_CONVERSATION;
        }
        if (CONFIRM_AD.matcher(url).matches()) {
            return TYPE_CONFIRM_AD;
        }
        if (AD.matcher(url).matches()) {
            return TYPE_AD;
        }
        return TYPE_WEB;
    }

    /** Opens the screen of the address and returns true; false for a page the web view shows. */
    public boolean handleDeepLink(Uri uri) {
        if (uri == null) {
            return false;
        }
        String url = expandUrl(uri.toString());
        Intent intent;
        switch (getUrlType(url)) {
            case TYPE_CONVERSATION:
                intent = new Intent(context, MyConversationActivity.class)
                        .putExtra("conversationUrl", Uri.parse(url).buildUpon().appendQueryParameter("json", "1").toString())
                        .putExtra("source", "deeplink");
                break;
            case TYPE_CONFIRM_AD:
                intent = OtpVerificationActivity.createIntent(context, url);
                break;
            case TYPE_AD:
                intent = SingleAdActivity.createIntent(context, Uri.parse(url).buildUpon().appendQueryParameter("json", "1").toString(), false, false);
                break;
            default:
                return false;
        }
        context.startActivity(intent);
        return true;
    }
}
