/*
 * Builds the Intents the app uses to open its own screens and services, chat, sharing choosers and
 * system views. The class has no fields; its static methods build a new Intent or fetch one on
 * each call, so they can be called in any order. Most of them target a component by class, use the
 * application instance as context, and pass data in string-keyed extras that the receiving screen
 * reads under the same keys. Several builders are layered: homeTaskIntent adds task-clearing flags
 * to homeTabIntent, the location builders share putLocationExtras, and the follow-list variants
 * share followListIntentForUser. Chat intents come from the chat service's intent factory, and a
 * few builders also write a posting draft or read the stored last location.
 */
package app.navigation.intents;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction;
import com.norravia.pk.R;
import com.norravia.polaris.presentation.base.view.SIMainActivity;
import com.syletia.panamera.data.common.infrastructure.entity.ApplicationUpdateStatus;
import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils;
import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSet;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Place;
import com.syletia.panamera.domain.buyers.location.entity.IMapLocation;
import com.syletia.panamera.domain.users.common.entity.MutualFriends;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.presentation.ApplicationUpdateActivity;
import com.syletia.panamera.presentation.external.ExternalSiteActivity;
import com.syletia.panamera.presentation.home.BottomNavActivity;
import com.syletia.panamera.presentation.splash.SplashActivity;
import com.syletia.panamera.presentation.splash.country.CountrySelectionActivity;
import com.syletia.panamera.presentation.users.LoginAlertActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.model.GeocodedLocation;
import olx.com.autosposting.presentation.AutosBookingActivity;
import olx.com.autosposting.presentation.AutosBookingDeeplinkActivity;
import olx.com.autosposting.presentation.AutosUserConsentActivity;
import olx.com.delorean.activities.AutocompleteSearchActivity;
import olx.com.delorean.activities.ConsentConfirmationActivity;
import olx.com.delorean.activities.FollowListActivity;
import olx.com.delorean.activities.ImageGalleryNewActivity;
import olx.com.delorean.activities.ImageProfileActivity;
import olx.com.delorean.activities.InstallActivity;
import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.activities.LoadingActivity;
import olx.com.delorean.activities.MarkAsSoldActivity;
import olx.com.delorean.activities.MutualFriendsListActivity;
import olx.com.delorean.activities.PaymentActivity;
import olx.com.delorean.activities.PostingEditActivity;
import olx.com.delorean.activities.RepublishActivity;
import olx.com.delorean.activities.SearchLocationByNameActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.chat_v2.ChatEntityMapper;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormDataEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostDataResponseSuccessEntity;
import olx.com.delorean.domain.entity.MeetingInviteStatus;
import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.domain.monetization.entity.PaymentContext;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectItemDataEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingFilterEntity;
import olx.com.delorean.domain.tracking.BrowseMode;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.services.PostingIntentService;
import olx.com.delorean.utils.AppLinks;
import olx.com.delorean.utils.MarketUtils;
import olx.com.delorean.view.billing.BillingActivity;
import olx.com.delorean.view.dynamicform.DynamicFormActivity;
import olx.com.delorean.view.dynamicform.DynamicFormSuccessActivity;
import olx.com.delorean.view.filter.FilterActivity;
import olx.com.delorean.view.filter.SelectCategoryActivity;
import olx.com.delorean.view.filter.SelectValueForSearchActivity;
import olx.com.delorean.view.landing.LandingActivity;
import olx.com.delorean.view.landing.SelectValueForLandingActivity;
import olx.com.delorean.view.location.LocationActivity;
import olx.com.delorean.view.my.account.settings.SettingsActivity;
import olx.com.delorean.view.notificationCenter.NotificationCenterActivity;
import olx.com.delorean.view.posting.PelroNixDeeplinkHelperActivity;
import olx.com.delorean.view.posting.PostingActivity;
import olx.com.delorean.view.preferences.PreferenceActivity;
import olx.com.delorean.view.profile.edit.EditProfileActivity;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDetailActivity;
import olx.com.delorean.view.realestateprojects.RealEstateProjectListingActivity;
import olx.com.delorean.view.webview.FullScreenWebViewActivity;
import olx.com.delorean.view.webview.WebViewActivity;

/**
 * Every method is static and reads the DeloreanApplication singleton at call time, either for a
 * context or for the chat service, the feature component and string resources. That singleton must
 * therefore exist before any builder runs.
 */
public class NavigationIntents {

    /**
     * Writes the ad, its id and direct browse mode, then marks the ad with both new_ad and
     * ad_preview. The same ad_id, itemDetailsAdExtra and browse_mode trio is also written by
     * itemDetailsBrowseIntent, itemDetailsIntent and newAdItemDetailsIntent, so renaming one of
     * those keys means updating each of them.
     */
    public static Intent adPreviewIntent(AdItem adItem) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), ItemDetailsActivity.class);
        intent.putExtra("itemDetailsAdExtra", adItem);
        intent.putExtra("ad_id", adItem.getId());
        intent.putExtra("new_ad", true);
        intent.putExtra("ad_preview", true);
        intent.putExtra("browse_mode", BrowseMode.Direct.INSTANCE);
        return  intent;
    }

    /**
     * The intent factory on the chat service picks the chat screen and its extras, and the Intent
     * it returns is passed back unchanged.
     */
    public static Intent conversationOriginIntent(Conversation conversation, String messageOrigin) {
      return DeloreanApplication.getInstance().getChatService().getIntentFactory().getChatActivityIntent(DeloreanApplication.getAppContext(), conversation, messageOrigin);
    }

    /**
     * Puts variant and selectfrom into a two-entry map under experiment_variant and select_from,
     * then asks the factory for its make-offer Intent rather than the plain chat one. Null
     * arguments are kept as null values, because HashMap accepts them.
     */
    public static Intent conversationVariantIntent(Conversation conversation, String variant, String selectfrom) {
        HashMap<String, String> experiment = new HashMap<>();
        experiment.put("experiment_variant", variant);
        experiment.put("select_from", selectfrom);
        return DeloreanApplication.getInstance().getChatService().getIntentFactory().getMakeOfferIntent(DeloreanApplication.getAppContext(), conversation, experiment);
    }

    /**
     * Uses the five-argument getChatActivityIntent with an empty origin and -1, the same shape
     * conversationParamsIntent uses, with the experiment map as params.
     */
    public static Intent conversationExperimentIntent(String variant, Conversation conversation, String selectFrom) {
        // This builds the same map as conversationVariantIntent. Note that the parameter order
        // here starts with the variant, not the conversation.
        HashMap<String, String> experiment = new HashMap<>();
        experiment.put("experiment_variant", variant);
        experiment.put("select_from", selectFrom);
        return DeloreanApplication.getInstance().getChatService().getIntentFactory().getChatActivityIntent(DeloreanApplication.getAppContext(), conversation, "", -1, experiment);
    }

    /**
     * Hands the caller's map to the factory as it is, with the same -1 that
     * conversationExperimentIntent passes, so callers can supply any parameter keys.
     */
    public static Intent conversationParamsIntent(Conversation conversation, String messageOrigin, HashMap<String, String> params) {
        return DeloreanApplication.getInstance().getChatService().getIntentFactory().getChatActivityIntent(DeloreanApplication.getAppContext(), conversation, messageOrigin, -1, params);
    }

    /**
     * The ACTION_SEND intent is wrapped in a system chooser, so the Intent returned is the chooser
     * itself. Any extra added to the result later lands on the chooser, not on the send intent.
     */
    public static Intent shareAppIntent() {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        Application application = DeloreanApplication.getInstance();
        // Formats the share_app resource with the share link from AppLinks and a fixed app name.
        // If the resource had more than two format placeholders, getString would throw a
        // missing-argument format exception.
        String downloadApp = application.getString(R.string.share_app, AppLinks.getShareUri(), "Marketly");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, downloadApp);
        return Intent.createChooser(sharingIntent, application.getString(R.string.nav_share_app));
    }

    /**
     * Opens the details screen for an ad the caller already holds, passing both the object and its
     * id. adItem must be non-null because getId is called on it.
     */
    public static Intent itemDetailsBrowseIntent(AdItem adItem) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), ItemDetailsActivity.class);
        intent.putExtra("ad_id", adItem.getId());
        intent.putExtra("itemDetailsAdExtra", adItem);
        intent.putExtra("browse_mode", BrowseMode.Direct.INSTANCE);
        return intent;
    }

    /**
     * Reuses itemDetailsBrowseIntent and adds only share=true, so both intents carry identical ad
     * extras.
     */
    public static Intent shareItemDetailsIntent(AdItem adItem) {
        Intent intent = itemDetailsBrowseIntent(adItem);
        intent.putExtra("share", true);
        return intent;
    }

    /**
     * Opens the location picker with the location-filter title and fromHome set to false. See
     * locationIntent for how the starting point is read.
     */
    public static Intent locationFilterIntent(String originSource) {
        return locationIntent(R.string.filters_location_filter, false, originSource);
    }
    /**
     * Same as locationFilterIntent, but routed through postingLocationIntent, which also records
     * whether the flow started from a posting deeplink.
     */
    public static Intent locationFilterWithFlagIntent(String originSource, boolean isFromPostingDeeplink) {
        return postingLocationIntent(R.string.filters_location_filter, false, originSource, isFromPostingDeeplink);
    }

    public static Intent consentConfirmationIntent(AdItem adItem) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), ConsentConfirmationActivity.class);
        intent.putExtra("extra_ad",adItem);
        return intent;
    }
    /**
     * Reuses homeTaskIntent, so the home tab opens in a freshly cleared task with
     * search_deep_link=true.
     */
    public static Intent searchDeepLinkIntent() {
        Intent searchDeepLinkIntent = homeTaskIntent();
        searchDeepLinkIntent.putExtra("search_deep_link", true);
        return searchDeepLinkIntent;
    }

    /**
     * Rebuilds the search_deep_link flag instead of calling searchDeepLinkIntent, then adds the
     * experiment pair and itemId. If that flag key is renamed, both methods have to change.
     */
    public static Intent searchDeepLinkExperimentIntent(String variant, String selectFrom, String itemId) {
        Intent searchDeepLinkIntent = homeTaskIntent();
        searchDeepLinkIntent.putExtra("search_deep_link", true);
        searchDeepLinkIntent.putExtra("experiment_variant", variant);
        searchDeepLinkIntent.putExtra("select_from", selectFrom);
        searchDeepLinkIntent.putExtra("itemId", itemId);
        return searchDeepLinkIntent;
    }

    /**
     * setFlags replaces whatever flags homeTabIntent had with NEW_TASK|CLEAR_TASK. Starting it
     * finishes every activity in the task, and BottomNavActivity becomes the new root.
     */
    public static Intent homeTaskIntent() {
        Intent intent = homeTabIntent();
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * All bottom-navigation builders target BottomNavActivity and differ only in the nav_action
     * value: home, items, chat or favourites.
     */
    public static Intent homeTabIntent() {
        Intent intent = new Intent(DeloreanApplication.getInstance(), BottomNavActivity.class);
        intent.putExtra("nav_action", "home");
        return intent;
    }

    public static Intent itemsTabIntent() {
        Intent intent = new Intent(DeloreanApplication.getInstance(), BottomNavActivity.class);
        intent.putExtra("nav_action", "items");
        return intent;
    }

    /**
     * Items-tab counterpart of homeTaskIntent, with the same replacing flags.
     */
    public static Intent itemsClearTaskIntent() {
        Intent intent = itemsTabIntent();
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * The InstallActivity builders share the REASON key. Its values CHAT, MY ADS, POSTING and
     * CONTACT are plain strings, and MY ADS contains a space.
     */
    public static Intent chatInstallIntent() {
        Intent intent =  new Intent(DeloreanApplication.getInstance(), InstallActivity.class);
        intent.putExtra("REASON", "CHAT");
        return  intent;

    }

    /**
     * The caller's string goes under my_network_list as given. followingListIntent and
     * followersListIntent write the fixed values following and followers under that key instead.
     */
    public static Intent followListIntent(String myNetwork){
        Intent intent = new Intent(DeloreanApplication.getInstance(), FollowListActivity.class);
        intent.putExtra("my_network_list", myNetwork);
        intent.putExtra("authenticatedActivity", true);
        return intent;
    }

    /**
     * Clears the task the same way homeTaskIntent does, but stores logoutAll under
     * authenticatedActivity, the same key that other builders here set to true.
     */
    public static Intent homeLogoutIntent(boolean logoutAll) {
        Intent logoutIntent = homeTabIntent();
        logoutIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        logoutIntent.putExtra("authenticatedActivity", logoutAll);
        return logoutIntent;
    }

    public static Intent myAdsInstallIntent() {
        Intent intent = new Intent(DeloreanApplication.getInstance(), InstallActivity.class);
        intent.putExtra("REASON", "MY ADS");
        return intent;
    }

    /**
     * Adds origin_source only when the map exists and contains an o key; a present key with a null
     * value still adds a null extra. For example, {o=push} gives origin_source push, while a null
     * map or an empty map leaves the extra out.
     */
    public static Intent settingsIntent(final boolean promptForLogoutAll, Map<String, String> channelParams) {
        Intent intent = new Intent(DeloreanApplication.getAppContext(), SettingsActivity.class);
        intent.putExtra("prompt_logoutall", promptForLogoutAll);
        if (channelParams != null && channelParams.containsKey("o"))
            intent.putExtra("origin_source", channelParams.get("o"));
        return intent;
    }

    public static Intent chatTabIntent() {
        Intent intent = new Intent(DeloreanApplication.getInstance(), BottomNavActivity.class);
        intent.putExtra("nav_action", "chat");
        return intent;
    }

    public static Intent postingInstallIntent() {
        Intent intent = new Intent(DeloreanApplication.getInstance(), InstallActivity.class);
        intent.putExtra("REASON", "POSTING");
        return intent;
    }

    /**
     * Bare posting intent with no extras; authenticatedPostingIntent differs only by
     * authenticatedActivity=true.
     */
    public static Intent postingIntent() {
        Intent intent = new Intent(DeloreanApplication.getInstance(), PostingActivity.class);
        return  intent;
    }

    public static Intent authenticatedPostingIntent() {
        Intent intent = new Intent(DeloreanApplication.getInstance(), PostingActivity.class);
        intent.putExtra("authenticatedActivity", true);
        return  intent;
    }

    /**
     * Reads the stored last location once and wraps it in a GeocodedLocation through the
     * Coordinates builder. LocationActivity receives it as the map's starting point, together with
     * the title resource id, fromHome and the origin.
     */
    public static Intent locationIntent(int title, boolean fromHome, String originSource) {
        LatLng lastLocationLatLng = AppPreferences.getLastLocationLatLng();
        GeocodedLocation mapLocation = new GeocodedLocation
                .Coordinates(lastLocationLatLng)
                .build();

        Intent intent = new Intent(DeloreanApplication.getInstance(), LocationActivity.class);
        intent.putExtra("user_last_known_location", isCurrentLocation(lastLocationLatLng));
        putLocationExtras(mapLocation, title, fromHome, originSource, intent);
        return intent;
    }

    /**
     * Repeats locationIntent's steps and adds is_user_from_posting_deeplink. Only
     * putLocationExtras is shared, so a change to the common steps has to go into both methods.
     */
    public static Intent postingLocationIntent(int title, boolean fromHome, String originSource, boolean isFromPostingDeeplink) {
        LatLng lastLocationLatLng = AppPreferences.getLastLocationLatLng();
        GeocodedLocation mapLocation = new GeocodedLocation
                .Coordinates(lastLocationLatLng)
                .build();

        Intent intent = new Intent(DeloreanApplication.getInstance(), LocationActivity.class);
        intent.putExtra("user_last_known_location", isCurrentLocation(lastLocationLatLng));
        intent.putExtra("is_user_from_posting_deeplink",isFromPostingDeeplink);
        putLocationExtras(mapLocation, title, fromHome, originSource, intent);
        return intent;
    }


    /**
     * Writes the four extras both location builders share. The title is passed as a string
     * resource id (an int), not as the resolved text.
     */
    private static void putLocationExtras(IMapLocation mapLocation, int title, boolean fromHome, String originSource, Intent intent) {
        intent.putExtra("LocationMapAdExtra", mapLocation);
        intent.putExtra("activityMapTitle", title);
        intent.putExtra("fromHome", fromHome);
        intent.putExtra("origin_source", originSource);
    }

    // Compares the given point with the last stored location
    private static boolean isCurrentLocation(LatLng userLatLngLocation) {
        // Reads the preference twice and compares latitude and longitude with exact double
        // equality, so any difference in either coordinate counts as a different point.
        return AppPreferences.getLastLocationLatLng().latitude == userLatLngLocation.latitude && AppPreferences.getLastLocationLatLng().longitude == userLatLngLocation.longitude;
    }

    /**
     * Writes the same five extras as selectValueLandingIntent and differs only in the target
     * activity. key is stored under id, and parentId under parent_category_id.
     */
    public static Intent selectValueSearchIntent(String key, String parentId, String groupKey, String originSource, boolean fromHome) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), SelectValueForSearchActivity.class);

        intent.putExtra("origin_source", originSource);
        intent.putExtra("fromHome", fromHome);
        intent.putExtra("id", key);
        intent.putExtra("group_key", groupKey);
        intent.putExtra("parent_category_id", parentId);
        return intent;
    }

    /**
     * Favourites counterpart of the other BottomNavActivity builders, with default flags.
     */
    public static Intent favouritesTabIntent() {
        Intent intent = new Intent(DeloreanApplication.getInstance(), BottomNavActivity.class);
        intent.putExtra("nav_action", "favourites");
        return intent;
    }

    public static Intent selectValueLandingIntent(String key, String parentId, String groupKey, String originSource, boolean fromHome) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), SelectValueForLandingActivity.class);

        intent.putExtra("origin_source", originSource);
        intent.putExtra("fromHome", fromHome);
        intent.putExtra("id", key);
        intent.putExtra("group_key", groupKey);
        intent.putExtra("parent_category_id", parentId);
        return intent;
    }

    /**
     * The id extra holds originSource and origin_source holds trackerSource. The values extra is
     * written only when a category is given, so the reader finds it missing rather than null.
     */
    public static Intent selectCategoryIntent(String originSource, ICategorization selectedCategory, String trackerSource, boolean isFromHome) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), SelectCategoryActivity.class);

        intent.putExtra("id", originSource);
        intent.putExtra("origin_source", trackerSource);
        intent.putExtra("fromHome", isFromHome);
        if (selectedCategory != null) {
            intent.putExtra("values", selectedCategory.getId());
        }
        return intent;
    }

    /**
     * Turns deeplink parameters into extras for PelroNixDeeplinkHelperActivity. A missing lat or
     * lon defaults to 0.0 and a missing location_name to an empty string, while screen_type and
     * ad_id are copied as found and may be null. For example, {lat=24.86, screen_type=form} gives
     * loc_lat 24.86, loc_lon 0.0 and an empty loc_name. channelParam must be non-null, and a
     * non-numeric lat or lon makes Double.parseDouble throw NumberFormatException.
     */
    public static Intent pelroNixDeeplinkIntent(Map<String, String> channelParam, String buyOrSell, int requestCode){
        double locationLat = 0, locationLon = 0;
        if (channelParam.get("lat") != null)
            locationLat = Double.parseDouble(channelParam.get("lat"));

        if (channelParam.get("lon") != null)
            locationLon = Double.parseDouble(channelParam.get("lon"));

        String locationName = channelParam.get("location_name") != null ? channelParam.get("location_name") : "";

        Intent pelroNixDeeplinkHelperActivity = new Intent(DeloreanApplication.getInstance(), PelroNixDeeplinkHelperActivity.class);
        pelroNixDeeplinkHelperActivity.putExtra("landing_screen", channelParam.get("screen_type"));
        pelroNixDeeplinkHelperActivity.putExtra("source", buyOrSell);
        pelroNixDeeplinkHelperActivity.putExtra("loc_lat", locationLat);
        pelroNixDeeplinkHelperActivity.putExtra("loc_lon", locationLon);
        pelroNixDeeplinkHelperActivity.putExtra("loc_name", locationName);
        pelroNixDeeplinkHelperActivity.putExtra("request_code", requestCode);
        pelroNixDeeplinkHelperActivity.putExtra("ad_id", channelParam.get("ad_id"));
        return pelroNixDeeplinkHelperActivity;
    }

    /**
     * Passes every argument straight into an extra. The boxed Long and Double values go in through
     * the Serializable overload, so a null id or coordinate stays null instead of becoming 0.
     */
    public static Intent autosBookingDeeplinkIntent(String landingScreen, Long locationId, String locationName, Double locationLat, Double locationLon, String adId, int requestCode, String buyOrSell){
        Intent autosBookingActivity = new Intent(DeloreanApplication.getInstance(), AutosBookingDeeplinkActivity.class);
        autosBookingActivity.putExtra("source", buyOrSell);
        autosBookingActivity.putExtra("landing_screen", landingScreen);
        autosBookingActivity.putExtra("loc_lat", locationLat);
        autosBookingActivity.putExtra("loc_lon", locationLon);
        autosBookingActivity.putExtra("loc_name", locationName);
        autosBookingActivity.putExtra("loc_id", locationId);
        autosBookingActivity.putExtra("ad_id", adId);
        autosBookingActivity.putExtra("request_code", requestCode);
        return autosBookingActivity;
    }

    /**
     * Some parameters are stored under keys with different names: preferredDealerId goes under
     * category_id, offerId under ad_index_id, and city_municipal_code under loc_full_name.
     * inspectionDeeplinkIntent calls this with every value except the source set to null.
     */
    public static Intent autosBookingIntent(String buyOrSell, Long locationId, String locationName, Double locationLat, Double locationLon, String preferredDealerId, String offerId, String city_municipal_code) {
        Intent autosBookingActivity = new Intent(DeloreanApplication.getInstance(), AutosBookingActivity.class);
        autosBookingActivity.putExtra("source", buyOrSell);
        autosBookingActivity.putExtra("loc_id", locationId);
        autosBookingActivity.putExtra("loc_name", locationName);
        autosBookingActivity.putExtra("loc_lat", locationLat);
        autosBookingActivity.putExtra("loc_lon", locationLon);
        autosBookingActivity.putExtra("category_id", preferredDealerId);
        autosBookingActivity.putExtra("ad_index_id", offerId);
        autosBookingActivity.putExtra("loc_full_name", city_municipal_code);
        return autosBookingActivity;
    }

    /**
     * Copies inspection_id, phone and override from the deeplink map unchanged; only ad_id is
     * normalised before it is stored.
     */
    public static Intent autosConsentIntent(Map<String, String> channelParam){
        String inspectionId = channelParam.get("inspection_id");
        Intent autosUserConsentActivity = new Intent(DeloreanApplication.getInstance(), AutosUserConsentActivity.class);
        autosUserConsentActivity.putExtra("inspection_id", inspectionId);
        String ad_id = channelParam.get("ad_id");
        // The deeplink may carry the literal text "null" instead of an ad id
        if(ad_id !=null && ad_id.equalsIgnoreCase("null")){
            ad_id = null;
        }
        autosUserConsentActivity.putExtra("ad_id", ad_id);
        autosUserConsentActivity.putExtra("phone", channelParam.get("phone"));
        autosUserConsentActivity.putExtra("override", channelParam.get("override"));
        return autosUserConsentActivity;
    }

    /**
     * Creates a posting draft from the ad before returning, so building this Intent has that side
     * effect even if it is never started. The navigation target sits inside a nested Bundle under
     * extra_data rather than in a top-level extra.
     */
    public static Intent documentUploadIntent(AdItem adItem) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), PostingActivity.class);
        DeloreanApplication.getInstance().getFeatureComponent().getPostingDraftRepository().createPostingDraftWithAdData(adItem);
        Bundle bundle = new Bundle();
        bundle.putString("nav_action", "document_upload");
        intent.putExtra("extra_data", bundle);
        return  intent;
    }

    /**
     * Sends the widget as a JSON string produced by the custom Gson, not as an object, so whoever
     * reads adWidgetExtra needs a compatible Gson setup to rebuild it. The browse mode and list
     * position travel alongside it.
     */
    public static Intent adWidgetIntent(AdWidget adWidget, BrowseMode browseMode, int position) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), ItemDetailsActivity.class);
        intent.putExtra("ad_id", adWidget.getId());
        intent.putExtra("adWidgetExtra", JsonUtils.getCustomGson().toJson(adWidget));
        intent.putExtra("browse_mode", browseMode);
        intent.putExtra("position", position);
        return intent;
    }

    /**
     * Unlike homeTaskIntent, this keeps homeTabIntent's default flags and adds only survey_id.
     */
    public static Intent surveyIntent(String surveyId) {
        Intent surveyIntent = homeTabIntent();
        surveyIntent.putExtra("survey_id", surveyId);
        return surveyIntent;
    }
    /**
     * Same as adWidgetIntent, plus similar_Listings_Source, a key that keeps its mixed case.
     */
    public static Intent similarListingsIntent(AdWidget adWidget, BrowseMode browseMode, String similarListingSource, int position) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), ItemDetailsActivity.class);
        intent.putExtra("ad_id", adWidget.getId());
        intent.putExtra("adWidgetExtra", JsonUtils.getCustomGson().toJson(adWidget));
        intent.putExtra("browse_mode", browseMode);
        intent.putExtra("similar_Listings_Source",similarListingSource);
        intent.putExtra("position", position);
        return intent;
    }

    /**
     * Fixes the browse mode to Home and stores the source under home_carousel. It sends no
     * position extra.
     */
    public static Intent homeCarouselSimilarListings(AdWidget adWidget, String similarListingSource) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), ItemDetailsActivity.class);
        intent.putExtra("ad_id", adWidget.getId());
        intent.putExtra("home_carousel",similarListingSource);
        intent.putExtra("adWidgetExtra", JsonUtils.getCustomGson().toJson(adWidget));
        intent.putExtra("browse_mode", BrowseMode.Home.INSTANCE);
        return intent;
    }

    /**
     * editProfileIntent and notificationCenterIntent each set only authenticatedActivity=true.
     */
    public static Intent editProfileIntent() {
        Intent intent = new Intent(DeloreanApplication.getInstance(), EditProfileActivity.class);
        intent.putExtra("authenticatedActivity", true);
        return  intent;
    }

    public static Intent notificationCenterIntent() {
        Intent intent = new Intent(DeloreanApplication.getInstance(), NotificationCenterActivity.class);
        intent.putExtra("authenticatedActivity", true);
        return  intent;
    }

    /**
     * Stores the username under USERNAME and the ad id under AD ID, a key that contains a space,
     * next to REASON CONTACT.
     */
    public static Intent contactInstallIntent(String username, String adId) {
        Intent intent =  new Intent(DeloreanApplication.getInstance(), InstallActivity.class);
        intent.putExtra("REASON", "CONTACT");
        intent.putExtra("USERNAME", username);
        intent.putExtra("AD ID", adId);
        return  intent;

    }

    /**
     * Like shareAppIntent, but subject is used both as EXTRA_SUBJECT and as the chooser title, and
     * the result is again the chooser rather than the send intent.
     */
    public static Intent shareTextIntent(String text, String subject) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        return Intent.createChooser(sharingIntent, subject);
    }

    /**
     * Targets SplashActivity through homeIntent, not BottomNavActivity, so the cleared task
     * restarts at the splash screen carrying nav_action home.
     */
    public static Intent homeClearTaskIntent() {
        Intent intent = homeIntent();
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;

    }

    /**
     * Built on homeTaskIntent, so the share_app flag reaches a BottomNavActivity that starts a
     * freshly cleared task.
     */
    public static Intent shareAppHomeIntent() {
        Intent intent = homeTaskIntent();
        intent.putExtra("share_app", true);
        return intent;
    }

    public static Intent countrySelectionIntent() {
        return new Intent(DeloreanApplication.getInstance(), CountrySelectionActivity.class);
    }

    public static Intent landingIntent() {
        return new Intent(DeloreanApplication.getInstance(), LandingActivity.class);
    }

    /**
     * Uses the same nav_action key and value as homeTabIntent but targets SplashActivity.
     */
    public static Intent homeIntent() {
        Intent intent = new Intent(DeloreanApplication.getInstance(), SplashActivity.class);
        intent.putExtra("nav_action", "home");
        return intent;
    }

    public static Intent splashIntent() {
        return new Intent(DeloreanApplication.getInstance(), SplashActivity.class);
    }

    /**
     * invoicesIntent and billingInfoIntent each add one boolean flag, INVOICES_LIST or
     * BILLING_INFO, to a bare BillingActivity intent.
     */
    public static Intent invoicesIntent() {
        Intent intent = billingIntent();
        intent.putExtra("INVOICES_LIST", true);
        return  intent;
    }
    public static Intent billingInfoIntent() {
        Intent intent = billingIntent();
        intent.putExtra("BILLING_INFO", true);
        return  intent;
    }

    /**
     * Nests the given intent inside a splash intent under the intent key. Because of CLEAR_TOP
     * with SINGLE_TOP, an existing SplashActivity at the top of the cleared stack receives it
     * through onNewIntent instead of a new instance being created.
     */
    public static Intent forwardIntent(Intent intent) {
        Intent resumeApplicationIntent = splashIntent();
        resumeApplicationIntent.putExtra("intent", intent);
        resumeApplicationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return resumeApplicationIntent;
    }

    public static Intent billingIntent() {
        return new Intent(DeloreanApplication.getInstance(), BillingActivity.class);
    }

    /**
     * The list is cast to Serializable so it is stored whole. A List implementation that is not
     * Serializable makes this cast throw ClassCastException.
     */
    public static Intent userPhotosIntent(List<PhotoSet> photos) {
        Intent intent =  new Intent(DeloreanApplication.getInstance(), ImageProfileActivity.class);
        intent.putExtra("userPhotos", (Serializable) photos);
        return intent;
    }

    /**
     * pageUrl is skipped when null or empty, while source is skipped only when null, so an empty
     * source string is still sent.
     */
    public static Intent realEstateListingIntent(String cityPageUrl, String source) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), RealEstateProjectListingActivity.class);
        if (!TextUtils.isEmpty(cityPageUrl)) {
            intent.putExtra("pageUrl", cityPageUrl);
        }
        if(source != null) {
            intent.putExtra("source", source);
        }
        return intent;
    }

    /**
     * Same as realEstateListingIntent without a page URL.
     */
    public static Intent realEstateSourceListingIntent(String source) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), RealEstateProjectListingActivity.class);
        if (source != null) {
            intent.putExtra("source", source);
        }
        return intent;
    }
    /**
     * Each extra is optional: pageUrl and categoryId are dropped when empty or null, and
     * filter_params and source only when null.
     */
    public static Intent realEstateFilteredListingIntent(String cityPageUrl, RealEstateProjectListingFilterEntity filterParams, String source, String categoryId) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), RealEstateProjectListingActivity.class);
        if (!TextUtils.isEmpty(cityPageUrl)) {
            intent.putExtra("pageUrl", cityPageUrl);
        }
        if (filterParams != null) {
            intent.putExtra("filter_params", filterParams);
        }
        if(source != null) {
            intent.putExtra("source", source);
        }
        if (!TextUtils.isEmpty(categoryId)) {
            intent.putExtra("categoryId", categoryId);
        }

        return intent;
    }

    /**
     * All three extras are optional, so the detail screen may receive an id, full project data,
     * both, or neither.
     */
    public static Intent realEstateDetailIntent(Integer projectId, RealEstateProjectItemDataEntity projectData, String categoryId) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), RealEstateProjectDetailActivity.class);
        if (projectId != null) {
            intent.putExtra("project_id", projectId);
        }
        if (projectData != null) {
            intent.putExtra("projectData", projectData);
        }
        if (!TextUtils.isEmpty(categoryId)) {
            intent.putExtra("categoryId", categoryId);
        }

        return intent;
    }

    public static Intent realEstateProjectIdIntent(Integer projectId) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), RealEstateProjectDetailActivity.class);
        if (projectId != null) {
            intent.putExtra("project_id", projectId);
        }
        return intent;
    }

    /**
     * LoadingActivity chooses its work by action string: load_ad carries ad_id, while
     * profileLoadingIntent uses load_profile with profile_id and profile_name.
     */
    public static Intent loadAdIntent(String adId) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), LoadingActivity.class);
        intent.setAction("load_ad");
        intent.putExtra("ad_id", adId);
        return intent;
    }

    public static Intent webViewIntent() {
        return new Intent(DeloreanApplication.getInstance(), WebViewActivity.class);
    }

    /**
     * Adds the page URL under zendesk_url to a plain WebViewActivity intent.
     * fullScreenWebViewIntent uses the same key with FullScreenWebViewActivity.
     */
    public static Intent zendeskWebViewIntent(String url) {
        Intent zendeskIntent = webViewIntent();
        zendeskIntent.putExtra("zendesk_url", url);
        return zendeskIntent;
    }

    public static Intent applicationUpdateIntent(ApplicationUpdateStatus applicationUpdateStatus) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), ApplicationUpdateActivity.class);
        // Only the exact lowercase type suggest keeps the default flags. Any other type, including
        // null, gets NEW_TASK|CLEAR_TASK, so the update screen becomes the only activity in the
        // task.
        if(!"suggest".equals(applicationUpdateStatus.getCurrentUpdateRequest().getType())) {
            intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
        }
        // Serialised with JsonUtils.getGson, not the custom Gson used for ad widgets, so the
        // reader has to decode it with a matching Gson.
        intent.putExtra("updateStatus", JsonUtils.getGson().toJson(applicationUpdateStatus));
        return intent;
    }

    public static Intent profileLoadingIntent(String extraProfileId, String extraProfileName) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), LoadingActivity.class);
        intent.setAction("load_profile");
        intent.putExtra("profile_id", extraProfileId);
        intent.putExtra("profile_name", extraProfileName);
        return intent;
    }

    /**
     * Every value goes into the nested extra_data Bundle, including
     * should_check_for_self_inspection_flow=true, which is always set; nothing is stored as a
     * top-level extra.
     */
    public static Intent sellInstantlyPostingIntent(String categoryId, String source, String landingScreen) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), PostingActivity.class);
        Bundle extraData = new Bundle();
        extraData.putString("nav_action", "attributes");
        extraData.putString("posting_flow_type", "sell_instantly");
        extraData.putString("category_id", categoryId);
        extraData.putString("source", source);
        extraData.putString("landing_screen", landingScreen);
        extraData.putBoolean("should_check_for_self_inspection_flow", true);
        intent.putExtra("extra_data", extraData);
        return intent;
    }

    /**
     * Like republishIntent, this writes the draft first and returns an Intent with no extras, so
     * the ad reaches the target screen only through the draft repository.
     */
    public static Intent postingEditIntent(AdItem adItem) {
        DeloreanApplication.getInstance().getFeatureComponent().getPostingDraftRepository().createPostingDraftWithAdData(adItem);
        return new Intent(DeloreanApplication.getInstance(), PostingEditActivity.class);
    }

    public static Intent republishIntent(AdItem adItem) {
        DeloreanApplication.getInstance().getFeatureComponent().getPostingDraftRepository().createPostingDraftWithAdData(adItem);
        return new Intent(DeloreanApplication.getInstance(), RepublishActivity.class);
    }

    /**
     * Explicit intent for PostingIntentService with no extras; callers add what the service
     * expects.
     */
    public static Intent postingServiceIntent() {
        return new Intent(DeloreanApplication.getInstance(), PostingIntentService.class);
    }

    /**
     * Writes the same extras as itemDetailsBrowseIntent in a different order, which makes no
     * difference to the Intent.
     */
    public static Intent itemDetailsIntent(AdItem adItem) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), ItemDetailsActivity.class);
        intent.putExtra("ad_id", adItem.getId());
        intent.putExtra("itemDetailsAdExtra", adItem);
        intent.putExtra("browse_mode", BrowseMode.Direct.INSTANCE);
        return intent;
    }

    /**
     * Equal to adPreviewIntent without the ad_preview flag.
     */
    public static Intent newAdItemDetailsIntent(AdItem adItem) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), ItemDetailsActivity.class);
        intent.putExtra("itemDetailsAdExtra", adItem);
        intent.putExtra("ad_id", adItem.getId());
        intent.putExtra("new_ad", true);
        intent.putExtra("browse_mode", BrowseMode.Direct.INSTANCE);
        return intent;
    }

    public static Intent preferencesIntent() {
        return  new Intent(DeloreanApplication.getInstance(), PreferenceActivity.class);
    }

    public static Intent autocompleteSearchIntent() {
        return new Intent(DeloreanApplication.getInstance(), AutocompleteSearchActivity.class);
    }

    public static Intent filterIntent() {
        return new Intent(DeloreanApplication.getInstance(), FilterActivity.class);
    }

    /**
     * Shared base for the following and followers lists: it stores the user's id and name and sets
     * from_drawer to false, and callers then add my_network_list.
     */
    private static Intent followListIntentForUser(String userId, String userName) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), FollowListActivity.class);
        intent.putExtra("follow_user_name", userName);
        intent.putExtra("follow_user_id", userId);
        intent.putExtra("from_drawer", false);
        return intent;
    }

    /**
     * Sends the user and the mutual-friends data as extras; no authentication flag is set.
     */
    public static Intent mutualFriendsIntent(User user, MutualFriends mutualFriends) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), MutualFriendsListActivity.class);
        intent.putExtra("follow_user", user);
        intent.putExtra("mutual_friends", mutualFriends);
        return intent;
    }

    /**
     * The source string goes under screen_source for SIMainActivity.
     */
    public static Intent siMainIntent(String sellInstantPageSource) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), SIMainActivity.class);
        intent.putExtra("screen_source", sellInstantPageSource);
        return intent;
    }

    /**
     * Unlike the other ItemDetailsActivity builders that take an AdItem, this sets no browse_mode;
     * delete=true is its only mode flag.
     */
    public static Intent deleteAdIntent(AdItem adItem) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), ItemDetailsActivity.class);
        intent.putExtra("ad_id", adItem.getId());
        intent.putExtra("itemDetailsAdExtra", adItem);
        intent.putExtra("delete", true);
        return intent;
    }

    public static Intent followingListIntent(String userId, String userName) {
        Intent intent = followListIntentForUser(userId, userName);
        intent.putExtra("my_network_list", "following");
        return intent;
    }

    public static Intent followersListIntent(String userId, String userName) {
        Intent intent = followListIntentForUser(userId, userName);
        intent.putExtra("my_network_list", "followers");
        return intent;
    }

    /**
     * Sends only the ad id, under itemId. markAsSoldFromItemIntent sends the whole ad under
     * itemDetailsAdExtra instead, and both set authenticatedActivity=true.
     */
    public static Intent markAsSoldIntent(String adID, String selectFrom) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), MarkAsSoldActivity.class);
        intent.putExtra("authenticatedActivity", true);
        intent.putExtra("itemId", adID);
        intent.putExtra("select_from", selectFrom);
        return intent;
    }

    public static Intent markAsSoldFromItemIntent(AdItem adItem, String selectFrom) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), MarkAsSoldActivity.class);
        intent.putExtra("authenticatedActivity", true);
        intent.putExtra("itemDetailsAdExtra", adItem);
        intent.putExtra("select_from", selectFrom);
        return intent;
    }

    public static Intent fullScreenWebViewIntent(String url) {
        Intent zendeskIntent = new Intent(DeloreanApplication.getInstance(), FullScreenWebViewActivity.class);
        zendeskIntent.putExtra("zendesk_url", url);
        return zendeskIntent;
    }

    /**
     * place is optional, and source is an int here, unlike the string sources used elsewhere.
     */
    public static Intent searchLocationByNameIntent(int source, Place place) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), SearchLocationByNameActivity.class);
        if (place != null) {
            intent.putExtra("place", place);
        }
        intent.putExtra("source", source);
        return intent;
    }

    /**
     * No component or action is set, so this Intent only carries the place extra.
     */
    public static Intent placeResultIntent(Place place) {
        Intent result = new Intent();
        result.putExtra("place", place);
        return result;
    }


    /**
     * Simplest chat entry: only the conversation is passed to the intent factory.
     */
    public static Intent conversationIntent(Conversation conversation) {
        return DeloreanApplication.getInstance().getChatService().getIntentFactory().getChatActivityIntent(DeloreanApplication.getAppContext(), conversation);
    }

    /**
     * Copies only the listed gallery keys from extras; any other key is dropped, and a null Bundle
     * gives a bare intent. For example, extras holding selectedPhotoIndex 3 and ad_id 42 produce
     * an intent with just those two extras.
     */
    public static Intent imageGalleryIntent(Bundle extras) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), ImageGalleryNewActivity.class);
        if (extras != null) {
            if (extras.containsKey("selectedPhotoIndex")) {
                // The casts throw ClassCastException if a key holds a value of another type,
                // whereas getString and getBoolean return null or false for a mismatched type.
                intent.putExtra("selectedPhotoIndex", (Integer)extras.get("selectedPhotoIndex"));
            }
            if (extras.containsKey("gallery_images_info")) {
                intent.putExtra("gallery_images_info", (Serializable) extras.get("gallery_images_info"));
            }
            if (extras.containsKey("origin_source")) {
                intent.putExtra("origin_source", (String) extras.get("origin_source"));
            }
            if (extras.containsKey("imageId")) {
                intent.putExtra("imageId", (Integer)extras.get("imageId"));
            }
            if (extras.containsKey("ad_id")) {
                intent.putExtra("ad_id", (String)extras.get("ad_id"));
            }
            if (extras.containsKey("category_id")) {
                intent.putExtra("category_id", extras.getString("category_id"));
            }
            if (extras.containsKey("chosen_option")) {
                intent.putExtra("chosen_option", extras.getString("chosen_option"));
            }
            if (extras.containsKey("project_id")) {
                intent.putExtra("project_id", (Integer)extras.get("project_id"));
            }
            if (extras.containsKey("gallery_images_count_visibility")) {
                intent.putExtra("gallery_images_count_visibility", extras.getBoolean("gallery_images_count_visibility"));
            }
            if (extras.containsKey("gallery_images_dot_indicator_visibility")) {
                intent.putExtra("gallery_images_dot_indicator_visibility", extras.getBoolean("gallery_images_dot_indicator_visibility"));
            }
            if (extras.containsKey("galley_view_exp")) {
                intent.putExtra("galley_view_exp", extras.getBoolean("galley_view_exp"));
            }
        }
        return intent;
    }

    /**
     * Implicit ACTION_VIEW with no component, so the system chooses a handler based on the URI's
     * scheme.
     */
    public static Intent viewUriIntent(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        return intent;
    }

    /**
     * Stores the URI as the action string rather than as data, so the receiver reads it back with
     * getAction. uri must be non-null.
     */
    public static Intent loginAlertIntent(Uri uri) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), LoginAlertActivity.class);
        intent.setAction(uri.toString());
        return intent;
    }

    public static Intent appDetailsSettingsIntent() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Uri.fromParts builds package:<this app's package>, which the application-details
        // settings action uses to pick the app to show.
        intent.setData(Uri.fromParts("package", DeloreanApplication.getAppContext().getPackageName(), null));
        return intent;
    }


    /**
     * Converts the domain status with ChatEntityMapper and passes a fixed origin string and the
     * view-or-modify meeting action to the factory.
     */
    public static Intent meetingInviteIntent(Conversation conversation, MeetingInviteStatus meetingInviteStatus) {
        return DeloreanApplication.getInstance().getChatService().getIntentFactory().getMeetingIntent(DeloreanApplication.getAppContext(), conversation, ChatEntityMapper.toMeetingInviteStatus(meetingInviteStatus), "meetingOrigin", MessageCTAAction.VIEW_OR_MODIFY_MEETING);
    }

    /**
     * The URL travels under target_url for ExternalSiteActivity.
     */
    public static Intent externalSiteIntent(String url) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), ExternalSiteActivity.class);
        intent.putExtra("target_url", url);
        return intent;
    }

    /**
     * Implicit view intent whose data URI comes from MarketUtils.getTestingUri.
     */
    public static Intent viewDataIntent() {
        Intent viewIntent =
                new Intent(Intent.ACTION_VIEW);
        viewIntent.setData(MarketUtils.getTestingUri());
        return viewIntent;
    }

    public static Intent appStoreIntent() {
        // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT together with
        // MULTIPLE_TASK opens it in a separate task on each launch.
        Intent storeIntent = new Intent(Intent.ACTION_VIEW, AppLinks.getMarketUri());
        storeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|
                Intent.FLAG_ACTIVITY_NEW_TASK|
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK|
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return storeIntent;
    }

    /**
     * The raw ArrayList cast selects the Serializable overload. packages must be an ArrayList at
     * runtime, or the cast throws ClassCastException.
     */
    public static Intent paymentIntent(List<olx.com.delorean.domain.monetization.listings.entity.Package> packages, AdItem adItem, VASPurchaseOrigin vasPurchaseOrigin) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), PaymentActivity.class);
        intent.putExtra("purchase_origin", vasPurchaseOrigin);
        intent.putExtra("currentAd", adItem);
        intent.putExtra("vas_package", (ArrayList) packages);
        return intent;
    }

    /**
     * Same as paymentIntent, but with a location category instead of an ad. The parameter named
     * paymentResultStatus is stored under package_location_category.
     */
    public static Intent paymentLocationIntent(List<olx.com.delorean.domain.monetization.listings.entity.Package> packages, VASPurchaseOrigin vasPurchaseOrigin, PackageLocationCategory paymentResultStatus) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), PaymentActivity.class);
        intent.putExtra("purchase_origin", vasPurchaseOrigin);
        intent.putExtra("vas_package", (ArrayList) packages);
        intent.putExtra("package_location_category", paymentResultStatus);
        return intent;
    }

    /**
     * Has no component or action and carries only payment_context.
     */
    public static Intent paymentContextIntent(PaymentContext paymentContext) {
        Intent intent = new Intent();
        intent.putExtra("payment_context", paymentContext);
        return intent;
    }

    /**
     * Picks a target from the override parameter, compared ignoring case. inspection_consent or
     * inspection_consent_id leads to the consent screen, booking to AutosBookingActivity with
     * source deeplink, and anything else, including a missing override, returns null. Callers must
     * handle that null.
     */
    public static Intent inspectionDeeplinkIntent(Map<String, String> channelParam) {
        if("inspection_consent".equalsIgnoreCase(channelParam.get("override"))
                || "inspection_consent_id".equalsIgnoreCase(channelParam.get("override"))
        ) {
            return autosConsentIntent(channelParam);
        }
        if("booking".equalsIgnoreCase(channelParam.get("override"))){
            return autosBookingIntent("deeplink", null, null, null, null, null, null, null);
        }
        return null;
    }

    /**
     * Both maps are cast to Serializable, so their runtime classes must be Serializable. The form
     * name goes under the key dynamiFormName, spelled as shown.
     */
    public static Intent dynamicFormIntent(String source, String formName, Integer categoryId, Map<String, Object> postDataParams, Map<String, Object> formFilterParams, DynamicFormDataEntity formData) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), DynamicFormActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("dynamiFormName", formName);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("postDataParams", (Serializable) postDataParams);
        intent.putExtra("formFilterParams", (Serializable) formFilterParams);
        intent.putExtra("dynamicFormGetResponse", formData);
        return intent;
    }

    public static Intent dynamicFormSuccessIntent(DynamicFormPostDataResponseSuccessEntity successData, boolean isFormFullScreen) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), DynamicFormSuccessActivity.class);
        intent.putExtra("formSuccessData", successData);
        intent.putExtra("isFormFullScreen", isFormFullScreen);
        // FORWARD_RESULT passes the starting activity's result target on to
        // DynamicFormSuccessActivity, so the result goes back to the original caller. Android
        // rejects this flag when the starting call itself requests a result.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        return intent;
    }

}
