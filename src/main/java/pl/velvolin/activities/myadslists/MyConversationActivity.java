/*
 * Opens a single chat keyed by a conversation id, a conversation URL, or an ad id with an optional
 * offer. Every entry point starts this screen for a result under the same request code. On a fresh
 * start, onCreate picks one MyConversationFragment factory from the extras, records a page view
 * and a chat_form event, and keeps a reference to the fragment. The fragment then updates the
 * custom title bar through setToolbarInfo. Back navigation is handed to the fragment so it can
 * close the screen with its current state.
 */
package pl.velvolin.activities.myadslists;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norravia.pk.R;

import java.util.HashMap;

import pl.velvolin.activities.BaseActivity;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.UserNameManager;
import pl.velvolin.fragments.myaccount.MyConversationFragment;
import pl.velvolin.tracker.AnalyticsTracker;
import pl.velvolin.tracker.TrackingParams;

public class MyConversationActivity extends BaseActivity implements MyConversationFragment.ToolbarCallback {

    /**
     * Stays null when the intent named no conversation, URL or ad; back handling then falls
     * through to the default behaviour.
     */
    protected MyConversationFragment conversationFragment;

    public static void startForAd(Activity context, String adId, String source, String cityId) {
        final Intent intent = new Intent(context, MyConversationActivity.class);
        intent.putExtra("adId", adId);
        intent.putExtra("source", source);
        intent.putExtra("cityId", cityId);

        context.startActivityForResult(intent, 29313);
    }

    public static void startForOffer(Activity context, String adId, String source, String offerId, String cityId) {
        final Intent intent = new Intent(context, MyConversationActivity.class);
        intent.putExtra("adId", adId);
        intent.putExtra("source", source);
        intent.putExtra("offer", offerId);
        intent.putExtra("cityId", cityId);
        context.startActivityForResult(intent, 29313);
    }

    public static void startForConversation(Fragment context, String conversationId, String source) {
        final Intent intent = new Intent(context.getActivity(), MyConversationActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("source", source);
        context.startActivityForResult(intent, 29313);
    }

    public static void startForUrl(Activity context, String conversationUrl, String source) {
        final Intent intent = new Intent(context, MyConversationActivity.class);
        intent.putExtra("conversationUrl", conversationUrl);
        intent.putExtra("source", source);
        context.startActivityForResult(intent, 29313);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_HOME_AS_UP);
        supportActionBar.setCustomView(R.layout.chat_title_bar);
        // Placeholder title with an empty subtitle, which hides both the subtitle line and the
        // online indicator until the fragment reports the other user.
        updateHeader(getResources().getString(R.string.conversation_conversation), "", false);
        Bundle extras = getIntent().getExtras();
        // The fragment and the tracking are set up only on a fresh start; a recreated screen takes
        // the else branch, finds the restored fragment in the content container, and tracks
        // nothing again.
        if (extras != null && savedInstanceState == null) {
            String conversationId = extras.getString("conversationId");
            String conversationUrl = extras.getString("conversationUrl");
            String adId = extras.getString("adId");
            String cityId = null;
            if (extras.containsKey("source")) {
                cityId = extras.getString("cityId");
            }
            // A missing source becomes an empty string, so tracking receives an empty value rather
            // than null.
            String source = extras.containsKey("source") ? extras.getString("source") : "";

            String offer = extras.containsKey("offer") ? extras.getString("offer") : "";
            // Precedence is conversation id, then URL, then ad id; an intent carrying several of
            // them uses only the first one present.
            if (conversationId != null) {
                conversationFragment = MyConversationFragment.newInstanceById(conversationId);
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, conversationFragment).commit();
            } else if (conversationUrl != null) {
                conversationFragment = MyConversationFragment.newInstanceByUrl(conversationUrl);
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, conversationFragment).commit();
            } else if (adId != null) {
                // An empty or missing offer selects the plain ad-id factory; cityId may be null in
                // either branch.
                if (!TextUtils.isEmpty(offer))
                    conversationFragment = MyConversationFragment.newInstanceByAdAndCity(adId, offer, cityId);
                else
                    conversationFragment = MyConversationFragment.newInstanceByAdId(adId, cityId);
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, conversationFragment).commit();
            }
            // Tracking runs even when none of the three keys was present and no fragment was
            // added.
            AnalyticsTracker.trackPageView(this, "chat form", buildTrackingParams(source));
            HashMap<String, String> googleAnalyticsAttributes = new HashMap<>();
            googleAnalyticsAttributes.put("msgSource", source);
            // Logged-in state means a stored username exists, encoded as "1" or "0".
            googleAnalyticsAttributes.put("isLoggedIn", UserNameManager.getUsername() != null ? "1" : "0");
            AnalyticsTracker.trackEvent(this, "chat_form", null, googleAnalyticsAttributes);
        } else {
            //MyConversationFragment will be restored automatically
            conversationFragment = (MyConversationFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }

    /**
     * Page-view parameters use the fixed event name "chat_loaded" together with the source and the
     * logged-in state.
     */
    private HashMap<String, String> buildTrackingParams(String source) {
        final TrackingParams.TrackingParamsBuilder trackingParamsBuilder = new TrackingParams.TrackingParamsBuilder();
        trackingParamsBuilder.setParamFields(TablicaApplication.getParamFieldsController());
        trackingParamsBuilder.setLoggedIn(UserNameManager.getUsername() != null);
        trackingParamsBuilder.setSource(source);
        trackingParamsBuilder.setEvent("chat_loaded");
        return trackingParamsBuilder.build();
    }

    /**
     * Null or empty strings are shown as "", and an empty subtitle also hides its view. For
     * example, a set title with an empty subtitle shows a single line.
     */
    private void updateHeader(String title, String subtitle, boolean online) {
        final View customView = getSupportActionBar().getCustomView();
        TextView titleTV = (TextView) customView.findViewById(R.id.text1);
        TextView subtitleTV = (TextView) customView.findViewById(R.id.text2);
        ImageView onlineImageView = (ImageView) customView.findViewById(R.id.online);
        onlineImageView.setVisibility(online ? View.VISIBLE : View.GONE);
        titleTV.setText(TextUtils.isEmpty(title) ? "" : title);
        subtitleTV.setText(TextUtils.isEmpty(subtitle) ? "" : subtitle);
        subtitleTV.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While a fragment is held, the fragment decides how the screen closes, so the default
        // back behaviour is skipped.
        if (conversationFragment != null) {
            conversationFragment.finishWithCurrentState();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called by the fragment: timeOfLeave becomes the subtitle and online toggles the indicator.
     */
    @Override
    public void setToolbarInfo(String username, String timeOfLeave, boolean online) {
        updateHeader(username, timeOfLeave, online);
    }
}
