/*
 * Bridges JavaScript in a WebView to native navigation and analytics: the page calls
 * sendAPIRequest with a query string, which is appended to the API URL and parsed into a Uri on
 * the calling thread. All reactions then run later on the activity's UI thread, which reads the
 * weakly held activity and fragment again and does nothing once the fragment is gone or destroyed.
 * Each recognised query parameter drives its own independent step in a fixed order (native screen
 * launch, external URL, back navigation, user flag, page view tracking, event tracking), so one
 * request can trigger several of them.
 */
package pl.velvolin.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norravia.pk.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import pl.velvolin.activities.MainActivity;
import pl.velvolin.activities.PostAdActivity;
import pl.velvolin.activities.SingleAdActivity;
import pl.velvolin.activities.UserAdsActivity;
import pl.velvolin.config.ApiUrls;
import pl.velvolin.fragments.WebFragment;
import pl.velvolin.helpers.Constants;
import pl.velvolin.helpers.Logger;
import pl.velvolin.tracker.AnalyticsTracker;

/**
 * Class JavaScript interface implementation.
 * It provides communication between HTML code and native Android code.
 * Requests sent from the page are intercepted here and redirected.
 */
public class WebViewJSInterface {

    /*
     * Properties.
     */
    WeakReference<Context> context;
    /**
     * Both references are weak so a pending JavaScript call does not keep the fragment or activity
     * alive; each get() may return null once they are collected.
     */
    WeakReference<WebFragment> fragment;
    // Boolean property used for closing calling view controller when starting new native activity.
    boolean closeWhenStartNativeView = false;

    /**
     * The context must be an Activity, because sendAPIRequest casts it to one before posting work
     * to the UI thread.
     */
    public WebViewJSInterface(Context c, WebFragment f, boolean closeWhenStartNativeView) {
        fragment = new WeakReference<WebFragment>(f);
        context = new WeakReference<Context>(c);
        this.closeWhenStartNativeView = closeWhenStartNativeView;
    }

    /*
     * Method is called from JavaScript with the query part of a request.
	 * @param str query string appended to the API URL.
	 * @return Always false.
	 */
    @JavascriptInterface
    public boolean sendAPIRequest(String str) {

        // Example: with str "nativeView=ad&dataUrl=x" the Uri becomes the API URL followed by
        // "?nativeView=ad&dataUrl=x", and every parameter below is read from that combined Uri.
        final Uri uri = Uri.parse(ApiUrls.getApiUrl() + "?" + str);
        Logger.log(Logger.LogLevel.LOG_CONNECTION, uri.toString());
        Activity a = (Activity) context.get();
        // If the activity has already been collected, the whole request is dropped without any
        // reaction.
        if (a != null) {
            a.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The references are read again inside the Runnable because the activity or
                    // fragment may have gone by the time the UI thread runs it.
                    Activity a = (Activity) context.get();
                    WebFragment f = fragment.get();
                    if (f != null && !f.isDestroyed()) {
                        // get native view if exists
                        if (!Constants.getQueryParam(uri, "nativeView").equals("")) {
                            // Only the names index, ads, adding and ad start a screen; any other
                            // value starts nothing and processing continues with the remaining
                            // parameters.
                            String nativeViewName = Constants.getQueryParam(uri, "nativeView");
                            if (nativeViewName.equals("index")) {
                                MainActivity.launchDefault(a);
                                if (closeWhenStartNativeView) {
                                    a.finish();
                                }
                            } else if (nativeViewName.equals("ads")) {
                                try {
                                    // dataUrl arrives URL-encoded and is decoded as UTF-8 before
                                    // being handed to the new screen.
                                    UserAdsActivity.start(
                                            a,
                                            a.getString(R.string.menu_browse_ads),
                                            URLDecoder.decode(Constants.getQueryParam(uri, "dataUrl"), "utf-8")
                                            );
                                    if (closeWhenStartNativeView) {
                                        a.finish();
                                    }
                                } catch (UnsupportedEncodingException e) {
                                }
                            } else if (nativeViewName.equals("adding")) {
                                try {
                                    PostAdActivity.startEditAd(a, URLDecoder.decode(Constants.getQueryParam(uri, "dataUrl"), "utf-8"));
                                    if (closeWhenStartNativeView) {
                                        a.finish();
                                    }
                                } catch (UnsupportedEncodingException e) {
                                }
                            } else if (nativeViewName.equals("ad")) {
                                try {
                                    // The "&json=1" suffix is appended before decoding, so the
                                    // single-ad screen receives the decoded dataUrl with json=1
                                    // added as an extra parameter.
                                    SingleAdActivity.start(a, URLDecoder.decode(Constants.getQueryParam(uri, "dataUrl") + "&json=1", "utf-8"), false, false);
                                    if (closeWhenStartNativeView) {
                                        a.finish();
                                    }
                                } catch (UnsupportedEncodingException e) {
                                }
                            }
                        }
                        // The decoded url is opened through an ACTION_VIEW intent, letting the
                        // system choose a handler; any exception while starting it is caught and
                        // only printed.
                        if (!Constants.getQueryParam(uri, "url").equals("")) {
                            try {
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(
                                        URLDecoder.decode(Constants.getQueryParam(uri, "url"), "utf-8")
                                ));
                                a.startActivity(i);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        //goBack
                        if (Constants.getQueryParam(uri, "goBack").equals("1")) {
                            // goBack and back take effect only when the host activity implements
                            // BackNavigationHandler; otherwise they are ignored.
                            if (a instanceof BackNavigationHandler) {
                                ((BackNavigationHandler) a).goBack();
                            }
                        }
                        //back
                        if (Constants.getQueryParam(uri, "back").equals("1")) {
                            // back=1 shows and back=0 hides the back control; any other value
                            // leaves it unchanged.
                            if (a instanceof BackNavigationHandler) {
                                ((BackNavigationHandler) a).setBackVisible(true);
                            }
                        } else if (Constants.getQueryParam(uri, "back").equals("0")) {
                            if (a instanceof BackNavigationHandler) {
                                ((BackNavigationHandler) a).setBackVisible(false);
                            }
                        }
                        //user_id
                        if (!Constants.getQueryParam(uri, "user_id").equals("")) {
                            // Any non-empty user_id sets a global flag in ApiUrls; the id value
                            // itself is not stored here.
                            ApiUrls.userIdSet = true;
                        }
                        //xt
                        if (!Constants.getQueryParam(uri, "pv").equals("")) {
                            try {
                                // The decoded pv is tracked first as a plain page view; a
                                // non-empty xtcustom then leads to a second view tracked with its
                                // own page name and parameters.
                                AnalyticsTracker.trackView(a, URLDecoder.decode(Constants.getQueryParam(uri, "pv"), "utf-8"));
                                String xtcustom = URLDecoder.decode(Constants.getQueryParam(uri, "xtcustom"), "utf-8");

                                if (!xtcustom.equals("")) {

                                    ObjectMapper mapper = new ObjectMapper();

                                    // xtcustom must decode to a flat JSON object of strings, e.g.
                                    // {"page_name":"home"} gives name "home"; if page_name is
                                    // missing, null is passed as the name, and malformed JSON
                                    // throws IOException, which skips the custom view but not the
                                    // plain one already sent.
                                    HashMap<String, String> map = (HashMap<String, String>) mapper.readValue(xtcustom, new TypeReference<Map<String, String>>() {
                                    });

                                    String name = map.get("page_name");
                                    AnalyticsTracker.trackView(a, name, map);
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        if (!Constants.getQueryParam(uri, "event").equals("")) {
                            try {
                                // event is handled independently of pv, so one request can report
                                // both a view and an event.
                                AnalyticsTracker.trackEvent(a, URLDecoder.decode(Constants.getQueryParam(uri, "event"), "utf-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
        // Returned right after posting the Runnable, before any of the UI work runs, so the value
        // carries no result of the request.
        return false;
    }

    /**
     * Does nothing and always returns true.
     */
    @JavascriptInterface
    public boolean hideBack() {

        return true;
    }
}
