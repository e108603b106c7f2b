/*
 * Turns a deep-link action string into a navigation. newIntent stores the action as an extra,
 * onCreate injects the presenter, binds this activity as its view and starts it, and the presenter
 * reads the action back through getAction and calls one of the view methods. Most of those methods
 * start the target activity and then finish this one, so the screen only passes through.
 * showMakeOffer instead launches a stack of home tab, inbox and conversation, so that back
 * navigation goes through the inbox. Some methods, such as openPostItem and the override branch of
 * openExternalUrl, finish whether or not a target was started.
 */
package olx.com.delorean.view.notificationCenter.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;

import app.navigation.intents.NavigationIntents;
import app.di.component.AppComponent3;

import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.users.common.entity.User;

import java.util.Map;

import olx.com.delorean.activities.MyOrderActivity;
import olx.com.delorean.activities.PackageLandingActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.ChatEntityMapper;
import olx.com.delorean.data.utils.ActionUtils;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.OrderStatusType;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.utils.ImageUtils2;
import olx.com.delorean.view.profile.ProfileActivity;

public class DeepLinkActivity extends AppCompatActivity implements DeepLinkView {

    /**
     * Extra key shared by newIntent, which writes the action, and getAction, which reads it back.
     */
    private static final String EXTRA_ACTION = "deeplink_action";

    /**
     * Set by DeepLinkActivityInjector.injectPresenter during the inject call in onCreate; it is
     * null until then.
     */
    DeepLinkPresenter presenter;

    public static Intent newIntent(String action) {
        // Built on the application instance, so callers need no Activity context to create the
        // intent.
        Intent intent = new Intent(DeloreanApplication.getInstance(), DeepLinkActivity.class);
        intent.putExtra(EXTRA_ACTION, action);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook);
        // Must precede setView and start below, which dereference the injected presenter.
        getActivityComponent().inject(this);
        presenter.setView(this);
        // Dispatches the action; the activity may already be finishing when this returns, or later
        // when a use case callback arrives.
        presenter.start();
    }

    /**
     * Injection uses the application-wide feature component, not a per-activity one.
     */
    public AppComponent3 getActivityComponent() {
        return DeloreanApplication.getInstance().getFeatureComponent();
    }

    @Override
    public void showAdDetails(AdItem adItem) {
        startActivity(NavigationIntents.itemDetailsBrowseIntent(adItem));
        finish();
    }

    @Override
    public void showProfile(User user) {
        startActivity(ProfileActivity.createIntent(user));
        finish();
    }

    @Override
    public void showEditAd(AdItem adItem) {
        startActivity(NavigationIntents.postingEditIntent(adItem));
        finish();
    }

    @Override
    public void showOrders(OrderStatusType orderStatusType) {
        startActivity(buildOrdersIntent(orderStatusType));
        finish();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void openChat() {
        openInbox();
        finish();
    }

    private Intent buildInboxIntent(){
        return NavigationIntents.chatTabIntent();
    }

    @Override
    public void openPostItem(String urlValue) {
        // If the link carries no parameters, nothing is started, yet finish still runs, so the
        // screen simply closes.
        Map<String, String> params = ActionUtils.getParameters(urlValue);

        if (params != null && params.size() > 0) {

            // A non-empty categoryId opens sell-instantly posting; Map.get gives null for an
            // absent key, so "?categoryId=5&source=x" passes "5", "x" and null for screen_type.
            if (hasCategoryId(params)) {
                startActivity(NavigationIntents.sellInstantlyPostingIntent(params.get("categoryId"), params.get("source"), params.get("screen_type")));
            } else {
                // A link with parameters but no usable categoryId falls back to the generic
                // posting flow.
                startActivity(NavigationIntents.postingIntent());
            }

        }
        finish();
    }

    @Override
    public void openHome() {
        startActivity(NavigationIntents.homeTaskIntent());
        finish();
    }

    @Override
    public void showSearch() {
        startActivity(NavigationIntents.searchDeepLinkIntent());
        finish();
    }

    @Override
    public void showShare() {
        startActivity(NavigationIntents.shareAppHomeIntent());
        finish();
    }

    @Override
    public void showMakeOffer(AdItem adItem) {
        // The stack is home tab, then inbox, then conversation; startActivities shows the
        // conversation on top, and back goes to the inbox and then home.
        TaskStackBuilder taskStackBuilder = createTaskStackBuilder();
        taskStackBuilder.addNextIntent(buildInboxIntent());
        taskStackBuilder.addNextIntent(buildConversationIntent(adItem));

        taskStackBuilder.startActivities();
        finish();
    }

    private Intent buildConversationIntent(AdItem adItem) {
        ImageUtils2.getPlaceholderUri(ImageUtils2.getAvatarResFromId(adItem.getUser().getId()));
        // The chat user id is derived from the seller's user id, and the ad id goes through
        // Long.valueOf, which throws NumberFormatException for a non-numeric id.
        return NavigationIntents.conversationIntent(new Conversation.ConversationBuilder()
                .setUserId(ChatIds.getChatId(adItem.getUser().getId()))
                .setUser(ChatEntityMapper.toChatProfile(adItem.getUser()))
                .setItemId(Long.valueOf(adItem.getId()))
                .setCurrentAd(ChatEntityMapper.toChatAd(adItem))
                .build());
    }

    private TaskStackBuilder createTaskStackBuilder() {
        // Every stack built here has the home tab as its root.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        taskStackBuilder.addNextIntent(NavigationIntents.homeTabIntent());
        return taskStackBuilder;
    }

    private Intent buildOrdersIntent(OrderStatusType orderStatusType) {
        // Orders opened from a link are tagged with the DEEP_LINK origin, as is the package
        // landing below.
        return MyOrderActivity.createIntent(FeatureOrigin.DEEP_LINK, orderStatusType);
    }

    private Intent buildPackageLandingIntent() {
        return PackageLandingActivity.Companion.newIntent(FeatureOrigin.DEEP_LINK);
    }

    @Override
    public void showRepublishAd(AdItem adItem) {
        startActivity(NavigationIntents.republishIntent(adItem));
        finish();
    }

    @Override
    public void showItems() {
        startActivity(NavigationIntents.itemsTabIntent());
        finish();
    }

    @Override
    public void showFollowedProfiles() {
        startActivity(ProfileActivity.createIntent());
        finish();
    }

    @Override
    public void showMyNetwork(String selectedTab) {
        startActivity(NavigationIntents.followListIntent(selectedTab));
        finish();
    }

    @Override
    public void showDeleteAd(AdItem adItem) {
        startActivity(NavigationIntents.deleteAdIntent(adItem));
        finish();
    }

    @Override
    public void showProfileEdit() {
        startActivity(NavigationIntents.editProfileIntent());
        finish();
    }

    private void openInbox() {
        startActivity(buildInboxIntent());
    }

    @Override
    public void openHelpCenter(String urlValue) {
        startActivity(NavigationIntents.zendeskWebViewIntent(urlValue));
        finish();
    }

    @Override
    public void openExternalUrl(String urlValue) {
        // Only inspection parameters are used here; a null or empty map matches neither branch.
        Map<String, String> urlQueryParams = ActionUtils.getInspectionParams(urlValue);
        if (urlQueryParams != null && urlQueryParams.size() > 0) {
            // A non-empty "override" value takes precedence over "url".
            if (hasOverride(urlQueryParams)) {
                // When no inspection intent is produced, nothing is started but the activity still
                // finishes.
                if (NavigationIntents.inspectionDeeplinkIntent(urlQueryParams) != null)
                    startActivity(NavigationIntents.inspectionDeeplinkIntent(urlQueryParams));
                finish();
            } else if (hasNonEmptyParam(urlQueryParams, "url")) {
                // A url with only a scheme and host has an empty path, so it is not opened; a url
                // with a path is handed to a viewer intent.
                Uri uri = Uri.parse(urlQueryParams.get("url"));
                if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                    startActivity(NavigationIntents.viewUriIntent(uri));
                    finish();
                }
            }
        }
    }

    @Override
    public void openSellInstantly(String actionUrl) {
        Map<String, String> params = ActionUtils.getParameters(actionUrl);
        // All parsed parameters are forwarded with the "deeplink" source.
        startActivity(NavigationIntents.pelroNixDeeplinkIntent(params, "deeplink", 0));
        finish();
    }

    @Override
    public void openBusinessPackages() {
        startActivity(buildPackageLandingIntent());
        finish();
    }

    private boolean hasCategoryId(Map<String, String> params) {
        return hasNonEmptyParam(params, "categoryId");
    }

    private boolean hasOverride(Map<String, String> params) {
        return hasNonEmptyParam(params, "override");
    }

    /**
     * A parameter counts only if its key is present and its value is non-empty; categoryId and
     * override go through this check.
     */
    private boolean hasNonEmptyParam(Map<String, String> params, String paramName) {
        return params.containsKey(paramName)
                && !TextUtils.isEmpty(params.get(paramName));
    }

    @Override
    public void showMarkAsSold(AdItem adItem) {
        // The mark-as-sold screen is tagged with the "push_notification" source.
        startActivity(NavigationIntents.markAsSoldFromItemIntent(adItem, "push_notification"));
        finish();
    }

    @Override
    public String getAction() {
        // Reads the action written by newIntent; Bundle.getString returns null when that key is
        // missing.
        return getIntent().getExtras().getString(EXTRA_ACTION);
    }
}
