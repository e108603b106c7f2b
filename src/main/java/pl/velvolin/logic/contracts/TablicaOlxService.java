/*
 * Declares the HTTP endpoints of a listings web API as a Retrofit 1 interface, and Retrofit builds
 * the working client from it at runtime. On each method, the annotations give the verb and a path
 * relative to the adapter's endpoint. They also say how each argument becomes a path segment, a
 * query parameter, a form field or a multipart part, and the return type names the class the JSON
 * reply is converted into. Methods that return a value run synchronously: they block the calling
 * thread and report network or HTTP failures by throwing RetrofitError. The two void methods take
 * a Callback last and deliver the result there instead. Several methods share one URL and differ
 * only in which fields or parameters they add.
 */
package pl.velvolin.logic.contracts;

import java.util.List;
import java.util.Map;

import pl.velvolin.data.AdList;
import pl.velvolin.data.Adding;
import pl.velvolin.data.AdsTotal;
import pl.velvolin.data.Attachment;
import pl.velvolin.data.BatchResponse;
import pl.velvolin.data.Category;
import pl.velvolin.data.LocalityAutocompleteResponse;
import pl.velvolin.data.LocationAutocompleteData;
import pl.velvolin.data.QuerySuggestions;
import pl.velvolin.data.home.HomeContent;
import pl.velvolin.data.net.responses.AbuseResponse;
import pl.velvolin.data.net.responses.AdPhoneResponse;
import pl.velvolin.data.net.responses.AddAdResponse;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.data.net.responses.BaseResponseWithErrors;
import pl.velvolin.data.net.responses.CategoriesResponse;
import pl.velvolin.data.net.responses.CitiesResponse;
import pl.velvolin.data.net.responses.ContactDefinitionResponse;
import pl.velvolin.data.net.responses.ContactResponse;
import pl.velvolin.data.net.responses.DistrictsResponse;
import pl.velvolin.data.net.responses.LocationDefinitionsResponse;
import pl.velvolin.data.net.responses.LogSellerInfoResponse;
import pl.velvolin.data.net.responses.LoginResponse;
import pl.velvolin.data.net.responses.MessageUnreadCountResponse;
import pl.velvolin.data.net.responses.MyAdDetailsResponse;
import pl.velvolin.data.net.responses.MyAdsListResponse;
import pl.velvolin.data.net.responses.MyMessagesResponse;
import pl.velvolin.data.net.responses.MyOlxCountersResponse;
import pl.velvolin.data.net.responses.MyPaymentsResponse;
import pl.velvolin.data.net.responses.NewAdvertPhotoUploadResponse;
import pl.velvolin.data.net.responses.NewAdvertVideoUploadResponse;
import pl.velvolin.data.net.responses.ObservedAdsResponse;
import pl.velvolin.data.net.responses.ObservedSearchesListResponse;
import pl.velvolin.data.net.responses.ObservedSearchesResponse;
import pl.velvolin.data.net.responses.OtpRequestResponse;
import pl.velvolin.data.net.responses.OtpValidateResponse;
import pl.velvolin.data.net.responses.PreviewAdResponse;
import pl.velvolin.data.net.responses.ReceivedMessagesAdsFilterResponse;
import pl.velvolin.data.net.responses.RegionsResponse;
import pl.velvolin.data.net.responses.RegisterResponse;
import pl.velvolin.data.net.responses.ReportAbuseResponse;
import pl.velvolin.data.net.responses.ShareViaContactsResponse;
import pl.velvolin.data.net.responses.StartupResponse;
import pl.velvolin.data.net.responses.SuggestionResponse;
import pl.velvolin.data.net.responses.TerminationAdReason;
import pl.velvolin.data.net.responses.ViewCountResponse;
import pl.velvolin.data.net.responses.conversation.MyConversationResponse;
import pl.velvolin.data.net.responses.settings.ConfirmAdResponse;
import pl.velvolin.data.net.responses.settings.MailNotificationsDefinitionResponse;
import pl.velvolin.data.net.responses.settings.PasswordChangeDefinitionResponse;
import pl.velvolin.data.net.responses.settings.PersonalDataSaveResponse;
import pl.velvolin.data.net.responses.settings.PersonalProfileDefinitionResponse;
import pl.velvolin.data.net.responses.settings.SettingsCommunicatorResponse;
import pl.velvolin.data.net.responses.settings.SettingsDefinitionResponse;
import pl.velvolin.data.net.responses.settings.SettingsDeleteAccountResponse;
import pl.velvolin.data.net.responses.settings.SettingsSMSNotificationResponse;
import pl.velvolin.data.packages.ApplyFeatureResponse;
import pl.velvolin.data.payments.PromotionPrices;
import pl.velvolin.data.payments.Promotions;
import pl.velvolin.data.shareTestimonial.PostTestimonialForm;
import pl.velvolin.data.shareTestimonial.PostTestimonialResponse;
import pl.velvolin.data.shareTestimonial.SampleTestimonial;
import pl.velvolin.data.shareTestimonial.Testimonial;
import pl.velvolin.data.shareTestimonial.TestimonialList;
import pl.velvolin.data.userProfile.MutualFriendList;
import pl.velvolin.data.userProfile.ProfileSequence;
import pl.velvolin.data.userProfile.UserProfile;
import pl.velvolin.logic.UploadFile;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedFile;

/**
 * Contract for Tablica API
 */
public interface TablicaOlxService {
    /**
     * Synchronous ad search. Each entry of options becomes a query parameter appended after the
     * fixed json=1, so the map alone decides filters and paging; an empty map requests the path
     * with just json=1.
     */
    @GET("/ads/?json=1")
    AdList getAds(@QueryMap Map<String, String> options);

    /**
     * Sends the same request as getAds but asynchronously: the call returns at once, and the
     * AdList or the failure is handed to callback.
     */
    @GET("/ads/?json=1")
    void getRowAds(@QueryMap Map<String, String> options, Callback<AdList> callback);

    /**
     * Sends the bare ads path with no extra parameters, so the request is identical to getAds with
     * an empty options map.
     */
    @GET("/ads/?json=1")
    AdList getTrendingAds();

    /**
     * The url argument fills the {url} segment after /adding/, so the caller chooses the adding
     * page by value.
     */
    @GET("/adding/{url}?json=1")
    Adding getAdding(@Path("url") String url);

    @GET("/observed/getads/?json=1")
    AdList getObservedAdList();

    @GET("/definitions/categories/?json=1")
    CategoriesResponse categories();

    /**
     * Registers a device token with a GET, carrying it as the device query parameter rather than
     * in a body.
     */
    @GET("/token/bindandroid/?json=1")
    BaseResponse bindGCMToken(@Query("device") String gcmToken);

    @GET("/definitions/locations/?json=1")
    LocationDefinitionsResponse getLocationsDefinitions();

    @GET("/definitions/promotions/?json=1")
    Promotions getPromotions();

    /**
     * This overload sends only page; the next one, on the same path, also sends mode, taken from
     * the argument named query.
     */
    @GET("/ajax/definitions/sequence/?json=1")
    HomeContent getHomePageSequence(@Query("page") String page);

    @GET("/ajax/definitions/sequence/?json=1")
    HomeContent getHomePageSequence(@Query("page") String page, @Query("mode") String query);

    @GET("/under_progress/?json=1")
    SuggestionResponse getSuggestions();

    /**
     * Startup definitions come back for whatever query parameters the caller puts in the map; the
     * keys are sent exactly as given.
     */
    @GET("/definitions/startup/?json=1")
    StartupResponse startup(@QueryMap Map<String, String> options);

    @GET("/definitions/reasonsforterminationad/?json=1")
    List<TerminationAdReason> getDeactivateMyAdDefinitions();

    @GET("/ajax/account/logout/?json=1")
    BaseResponse logout();

    /**
     * Credentials travel in the form body rather than the URL, under the bracketed names
     * login[email] and login[password].
     */
    @FormUrlEncoded
    @POST("/ajax/account/?json=1")
    LoginResponse login(@Field("login[email]") String email, @Field("login[password]") String password);

    /**
     * The token and the integer olx_logged value are posted as two plain form fields.
     */
    @FormUrlEncoded
    @POST("/ajax/account/facebook/?json=1")
    LoginResponse loginFacebookWithToken(@Field("token") String token, @Field("olx_logged") int olx_logged);

    @FormUrlEncoded
    @POST("/ajax/account/allegro/?json=1")
    LoginResponse loginAllegro(@Field("login[allegro_email]") String login, @Field("login[allegro_password]") String password);


    /**
     * The password is posted twice, as register[password] and register[password2], together with
     * the rules string; all four values are sent unchanged.
     */
    @FormUrlEncoded
    @POST("/ajax/account/register/?json=1")
    RegisterResponse register(@Field("register[email]") String login, @Field("register[password]") String password, @Field("register[password2]") String password2, @Field("register[rules]") String rules);

    /**
     * Removal is a GET with the ad id as the id query parameter, whereas deactivateAd below puts
     * the id into the path and posts a form.
     */
    @GET("/ajax/myaccount/remove/?json=1")
    BaseResponse removeMyAd(@Query("id") String aId);

    /**
     * The ad id fills the path segment and the reason goes in the body; the argument named textId
     * supplies reason[id] and reasonText supplies reason[text].
     */
    @FormUrlEncoded
    @POST("/ajax/myaccount/deactivate/{id}/?json=1")
    BaseResponse deactivateAd(@Path("id") String id, @Field("reason[id]") String textId, @Field("reason[text]") String reasonText);

    /**
     * Activate, confirm and refresh all send the ad id as an id query on a GET; of the three, only
     * confirmMyAd has its own response type.
     */
    @GET("/ajax/myaccount/activate/?json=1")
    BaseResponse activateMyAd(@Query("id") String aId);

    @GET("/ajax/myaccount/confirm/?json=1")
    ConfirmAdResponse confirmMyAd(@Query("id") String aId);

    @GET("/ajax/myaccount/refresh/?json=1")
    BaseResponse refreshMyAd(@Query("id") String aId);

    /**
     * The path fixes type=phone, so this call requests the phone contact every time; the ad id is
     * appended as id.
     */
    @GET("/ajax/ad/getcontact/?type=phone&json=1")
    AdPhoneResponse getAdPhoneNumber(@Query("id") String aId);

    /**
     * Despite the get prefix, the count is requested with a POST that carries adId as a form
     * field.
     */
    @FormUrlEncoded
    @POST("/ajax/ad/views/?json=1")
    ViewCountResponse getAdViewsCount(@Field("adId") String adId);

    /**
     * Posts with no parameters and no form body, and its path carries no json=1 flag, unlike most
     * endpoints here.
     */
    @POST("/ajax/myaccount/cleararchive/")
    BaseResponse clearConversationArchive();

    /**
     * Paired with removeConversationToArchived: both post a single messageID field, one to
     * activatemessage and the other to removemessage.
     */
    @FormUrlEncoded
    @POST("/ajax/myaccount/activatemessage/")
    BaseResponse activateConversationFromArchived(@Field("messageID") String s);

    @FormUrlEncoded
    @POST("/ajax/myaccount/removemessage/")
    BaseResponse removeConversationToArchived(@Field("messageID") String s);

    /**
     * The preference is sent as an int in phone_visibility[value].
     */
    @FormUrlEncoded
    @POST("/ajax/myaccount/settings_phone_visibility/?json=1")
    BaseResponseWithErrors changeHidePhonePreference(@Field("phone_visibility[value]") int value);

    /**
     * Both locality calls post to the same autosuggest path; getAllLocalities differs only by the
     * extra aeq field.
     */
    @FormUrlEncoded
    @POST("/ajax/geo6/autosuggest/?json=1")
    LocalityAutocompleteResponse getLocalitySuggestion(@Field("data") String data, @Field("parent_id") String parent_id);

    @FormUrlEncoded
    @POST("/ajax/geo6/autosuggest/?json=1")
    LocalityAutocompleteResponse getAllLocalities(@Field("data") String data, @Field("parent_id") String parent_id, @Field("aeq") String aeq);

    /**
     * Starts a phone change by posting the phone to startnewsms. validateChangePhOtp then posts to
     * newsms, sending the code in the field named password along with the phone, hash and
     * autoConfirm.
     */
    @FormUrlEncoded
    @POST("/ajax/myaccount/startnewsms/?json=1")
    OtpRequestResponse requestChangePhOtp(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("/ajax/myaccount/newsms/?json=1")
    OtpValidateResponse validateChangePhOtp(@Field("password") String otp, @Field("phone") String phone, @Field("hash") String hash, @Field("autoConfirm") String autoConfirm);


    /**
     * The whole form comes from the map, so its keys must already be the server's field names,
     * such as the bracketed data[...] keys used elsewhere.
     */
    @FormUrlEncoded
    @POST("/adding/?json=1")
    AddAdResponse postAd(@FieldMap Map<String, String> adding);

    /**
     * Adds data[id] on top of the map. If the map also holds a data[id] key, both values are
     * posted.
     */
    @FormUrlEncoded
    @POST("/adding/?json=1")
    AddAdResponse postAd(@Field("data[id]") String id, @FieldMap Map<String, String> adding);

    /**
     * Posts the same kind of field map to the preview path and reads the reply as a
     * PreviewAdResponse.
     */
    @FormUrlEncoded
    @POST("/adding/preview/?json=1")
    PreviewAdResponse previewAd(@FieldMap Map<String, String> adding);

    /**
     * The path already fixes mode=sms in the query, and the mode argument is sent again in the
     * body as data[mode].
     */
    @FormUrlEncoded
    @POST("/ajax/posting/confirmmessage/?mode=sms&json=1")
    OtpValidateResponse validatePostAdOtp(@Field("data[adID]") String id, @Field("data[password]") String otp, @Field("data[mode]") String mode, @Field("data[autoConfirm]") String autoConfirm);

    /**
     * The fixed adding=1 flag marks the request as coming from the adding flow; only the search
     * text q varies.
     */
    @GET("/ajax/selector/category/?json=1&adding=1")
    List<Category> getCategoriesSuggestionsInAdding(@Query("q") String q);

    /**
     * Three city suggestion calls share this path: by text q, by text plus an adding value, and by
     * coordinates with suggest=1 fixed. Coordinates are strings, so their formatting is left to
     * the caller.
     */
    @GET("/ajax/suggest/city/?json=1")
    List<LocationAutocompleteData> getCitySuggestion(@Query("q") String q);

    @GET("/ajax/suggest/city/?json=1")
    List<LocationAutocompleteData> getLocationAutocomplete(@Query("q") String q, @Query("adding") String contentType);

    @GET("/ajax/suggest/city/?json=1&suggest=1")
    List<LocationAutocompleteData> getCitySuggestion(@Query("lon") String lon, @Query("lat") String lat);

    /**
     * The selectors form a chain of ids: listRegions returns regions, listCities takes a
     * region_id, and listDistrict takes a city_id.
     */
    @GET("/ajax/selector/locationregion/?json=1")
    CitiesResponse listCities(@Query("region_id") String region_id);

    @GET("/ajax/selector/location/?json=1")
    RegionsResponse listRegions(@Query("adding") String adding);

    @GET("/ajax/selector/locationcity/?json=1")
    DistrictsResponse listDistrict(@Query("city_id") String city_id);

    /**
     * Identifies the file to remove by the riak_key string and the int slot, both posted as form
     * fields.
     */
    @FormUrlEncoded
    @POST("/ajax/upload/removeattachment/?json=1")
    Attachment removeAttachment(@Field("riak_key") String riakKey, @Field("slot") int slot);

    /**
     * Multipart upload whose file part is an UploadFile. The first argument goes out as a part
     * named name, separate from the name query parameter, and riak_key also rides in the query.
     */
    @Multipart
    @POST("/ajax/upload/attachment/")
    Attachment uploadAttachment2(@Part("name") String string, @Part("file") UploadFile attachment, @Query("riak_key") String riak_key, @Query("name") String name);

    /**
     * Same endpoint as uploadAttachment2, but the file is a TypedFile and slot is added as an int
     * query parameter.
     */
    @Multipart
    @POST("/ajax/upload/attachment?json=1")
    Attachment uploadAttachment(@Part("name") String string, @Part("file") TypedFile attachment, @Query("slot") int slot,
                                @Query("riak_key") String riak_key, @Query("name") String name);

    /**
     * adsFilterType becomes the path segment after /myaccount/, so its value selects which list of
     * the user's ads is fetched; page is an int.
     */
    @GET("/myaccount/{adsFilterType}/?json=1")
    MyAdsListResponse getMyAdsList(@Path("adsFilterType") String adsFilterType, @Query("page") int page);

    @GET("/myaccount/details/{id}/?json=1")
    MyAdDetailsResponse getMyAdDetails(@Path("id") String id);

    @GET("/account/menu/?json=1")
    MyOlxCountersResponse getMyOlxCounters();

    /**
     * Same request as the overload above, plus an alog query parameter.
     */
    @GET("/account/menu/?json=1")
    MyOlxCountersResponse getMyOlxCounters(@Query("alog") String alog);

    /**
     * Takes slot and rotation as boxed Integers, while removeUploadedPhoto below takes slot as a
     * String; all values are posted as form fields.
     */
    @FormUrlEncoded
    @POST("/ajax/upload/rotate/?json=1")
    BaseResponse rotateUplodaedPhoto(@Field("slot") Integer slot, @Field("riak_key") String riak_key, @Field("rotation") Integer rotation);

    @FormUrlEncoded
    @POST("/ajax/upload/remove/?json=1")
    BaseResponse removeUploadedPhoto(@Field("slot") String slot, @Field("riak_key") String riakKey, @Field("ad_id") String adId);

    /**
     * Each element of slotsArray is posted as its own slots[] field in list order, so the list
     * order is what the server receives; an empty list sends no slots[] field.
     */
    @FormUrlEncoded
    @POST("/ajax/upload/order/?json=1")
    BaseResponse sendUploadedPhotoOrder(@Field("riak_key") String riakKey, @Field("ad_id") String adId, @Field("slots[]") List<String> slotsArray);

    /**
     * Fetches the report options with a GET; reportAbuse posts the filled map to the same path
     * with a trailing slash.
     */
    @GET("/ajax/ad/abuse/{id}?json=1")
    AbuseResponse getAbuseList(@Path("id") String id);

    @FormUrlEncoded
    @POST("/ajax/ad/abuse/{id}/?json=1")
    ReportAbuseResponse reportAbuse(@Path("id") String adId, @FieldMap Map<String, String> abuseData);

    /**
     * The inbox calls below share the page, star and unreaded int query parameters. Sell and buy
     * have their own paths, while onlyBuy and onlySell are fixed flags on the all path.
     */
    @GET("/myaccount/answers/?json=1")
    MyMessagesResponse getMyReceivedMessages(@Query("page") int page, @Query("star") int star, @Query("unreaded") int unreaded );

    @GET("/myaccount/answers/sent/?json=1")
    MyMessagesResponse getMySentMessages(@Query("page") int page, @Query("star") int star, @Query("unreaded") int unreaded);

    /**
     * adId fills the segment after /myaccount/answers/, the same position where sent, sell, buy,
     * all and archive appear as literal segments.
     */
    @GET("/myaccount/answers/{id}/?json=1")
    MyMessagesResponse getMessagesForAd(@Path("id") String adId, @Query("page") int page, @Query("star") int star, @Query("unreaded") int unreaded);

    @GET("/myaccount/answers/sell/?json=1")
    MyMessagesResponse getMyAllSellMessages(@Query("page") int page, @Query("star") int star, @Query("unreaded") int unreaded);

    @GET("/myaccount/answers/buy/?json=1")
    MyMessagesResponse getMyAllBuyMessages(@Query("page") int page, @Query("star") int star, @Query("unreaded") int unreaded);

    @GET("/myaccount/answers/all/?json=1")
    MyMessagesResponse getMyAllMessages(@Query("page") int page, @Query("star") int star, @Query("unreaded") int unreaded);

    @GET("/myaccount/answers/all/?onlyBuy=1&json=1")
    MyMessagesResponse getAllOnlyBuyMessages(@Query("page") int page, @Query("star") int star, @Query("unreaded") int unreaded);

    @GET("/myaccount/answers/all/?onlySell=1&json=1")
    MyMessagesResponse getAllOnlySellMessages(@Query("page") int page, @Query("star") int star, @Query("unreaded") int unreaded);

    /**
     * Loads one conversation by the id in its path; getMyConversationByAdId instead sends the ad
     * id as the adID query parameter.
     */
    @GET("/myaccount/answer/{id}/?json=1")
    MyConversationResponse getMyConversation(@Path("id") String id);

    @GET("/myaccount/answer/?json=1")
    MyConversationResponse getMyConversationByAdId(@Query("adID") String adId);

    @GET("/myaccount/newestmessage/?json=1")
    MessageUnreadCountResponse getMessageUnreadCount();


    /**
     * Four senders post to this one URL with full_message=1 fixed, and this one addresses an
     * existing conversation through answer[id]. The explicit header declares the form body as
     * UTF-8, which matters for non-ASCII message text.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    @POST("/myaccount/answer/?json=1&full_message=1")
    MyConversationResponse sendMessage(@Field("answer[message]") String message,
                                       @Field("riak_key") String attachmentRiakKey,
                                       @Field("answer[id]") String messageId);

    /**
     * Same as sendMessage plus answer[lat] and answer[lng], which are passed as strings.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    @POST("/myaccount/answer/?json=1&full_message=1")
    MyConversationResponse sendMessageWithLocation(@Field("answer[message]") String message,
                                       @Field("riak_key") String attachmentRiakKey,
                                       @Field("answer[id]") String messageId,
                                       @Field("answer[lat]") String lat,
                                       @Field("answer[lng]") String lng);


    /**
     * Addresses the message by ad through answer[adID] instead of by conversation through
     * answer[id].
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    @POST("/myaccount/answer/?json=1&full_message=1")
    MyConversationResponse sendMessageByAdId(@Field("answer[message]") String message,
                                       @Field("riak_key") String attachmentRiakKey,
                                       @Field("answer[adID]") String adId);

    /**
     * Combines the ad-based addressing of sendMessageByAdId with the location fields of
     * sendMessageWithLocation.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    @POST("/myaccount/answer/?json=1&full_message=1")
    MyConversationResponse sendMessageByAdIdWithLocation(@Field("answer[message]") String message,
                                                         @Field("riak_key") String attachmentRiakKey,
                                                         @Field("answer[adID]") String adId,
                                                         @Field("answer[lat]") String lat,
                                                         @Field("answer[lng]") String lng);


    /**
     * Posts the filled contact form as a field map to the same path that getOfferContactDefinition
     * reads with a GET.
     */
    @FormUrlEncoded
    @POST("/ajax/ad/contact/{id}/?json=1")
    ContactResponse offerContact(@Path("id") String adId, @FieldMap Map<String, String> messageData);

    @GET("/ajax/ad/contact/{id}/?json=1")
    ContactDefinitionResponse getOfferContactDefinition(@Path("id") String adId);

    @GET("/observed/getsearches/?json=1")
    ObservedSearchesListResponse getObservedSearchesList();

    /**
     * Adding a saved search is a GET whose parameters all come from the map, so the map's keys are
     * sent verbatim as query names.
     */
    @GET("/observed/addsearch/?json=1")
    ObservedSearchesResponse addObservedSearch(@QueryMap Map<String, String> params);

    @GET("/observed/removesearch/?json=1")
    ObservedSearchesResponse removeObservedSearch(@QueryMap Map<String, String> params);

    /**
     * This overload and removeObservedSearchOfId build identical requests: a GET with a single id
     * query parameter.
     */
    @GET("/observed/removesearch/?json=1")
    ObservedSearchesResponse removeObservedSearch(@Query("id") String id);

    @GET("/observed/removesearch/?json=1")
    ObservedSearchesResponse removeObservedSearchOfId(@Query("id") String id);

    @GET("/observed/removeallsearches/?json=1")
    ObservedSearchesResponse removeAllObservedSearches();

    @GET("/ajax/observed/getobservedsearcheslist/?json=1")
    ObservedSearchesResponse getObservedSearchesCounters();

    @GET("/ajax/observed/getobservedadslist/?json=1")
    ObservedAdsResponse getObservedAdsCounters();

    /**
     * Both the search id and the action string are posted as form fields.
     */
    @FormUrlEncoded
    @POST("/ajax/observed/changealarm/?json=1")
    BaseResponse changeSearchAlarm(@Field("id") String id, @Field("action") String action);

    @GET("/observed/addad/?json=1")
    ObservedAdsResponse addObservedAd(@Query("id") String adId);

    @GET("/observed/removead/?json=1")
    ObservedAdsResponse removeObservedAd(@Query("id") String adId);

    @GET("/observed/removeallads/?json=1")
    ObservedAdsResponse removeAllAdsFromObserved();

    /**
     * Fetches the wallet's first page without a page parameter; getNextPaymentHistory adds page as
     * a string.
     */
    @GET("/myaccount/wallet/?json=1")
    MyPaymentsResponse getPaymentHistory();

    @GET("/myaccount/wallet/?json=1")
    MyPaymentsResponse getNextPaymentHistory(@Query("page") String page);

    /**
     * Counts ads for a caller-built query map like the one getAds takes, using its own total path.
     */
    @GET("/ajax/ads/total/?json=1")
    AdsTotal adsCount(@QueryMap Map<String, String> options);

    /**
     * The int argument is sent as the generic query parameter.
     */
    @GET("/myaccount/settings/?json=1")
    SettingsDefinitionResponse getSettings(@Query("generic") int settings);

    @GET("/myaccount/settings_notifications/?json=1")
    MailNotificationsDefinitionResponse getMailNotificationsDefinition();

    /**
     * Posts the three notification choices as strings, one form field each.
     */
    @FormUrlEncoded
    @POST("/myaccount/settings_notifications/?json=1")
    BaseResponse changeMailNotifications(@Field("newsletter") String newsletter,
                                         @Field("notifications") String notifications,
                                         @Field("alarms") String alarms);

    @GET("/myaccount/settings_password/?json=1")
    PasswordChangeDefinitionResponse getPasswordChangeDefinition();

    /**
     * Posts the new password twice plus the rules and checkRules strings, and reads the reply as
     * BaseResponseWithErrors.
     */
    @FormUrlEncoded
    @POST("/myaccount/settings_password/?json=1")
    BaseResponseWithErrors changePassword(@Field("password[password]") String password,
                                          @Field("password[password2]") String password2,
                                          @Field("password[rules]") String rules,
                                          @Field("password[checkRules]") String checkRules);

    @GET("/ajax/myaccount/settings_gg/?json=1")
    SettingsCommunicatorResponse getCommunicatorNumber();

    @FormUrlEncoded
    @POST("/ajax/myaccount/ggauth/?json=1")
    BaseResponse sendVerificationCode(@Field("gg-uid") String ggUid);

    /**
     * Posts the number and the code together as gg[gg-uid] and gg[gg-auth-code];
     * sendVerificationCode above posts only gg-uid, to a different path.
     */
    @FormUrlEncoded
    @POST("/ajax/myaccount/settings_gg/?json=1")
    BaseResponseWithErrors saveCommunicatorNumber(@Field("gg[gg-uid]") String ggUid, @Field("gg[gg-auth-code]") String ggCode);

    @GET("/ajax/myaccount/notificationremove/?json=1")
    BaseResponse removeCommunicatorNotification();

    @FormUrlEncoded
    @POST("/myaccount/settings_changephone/?json=1")
    BaseResponseWithErrors changePhone(@Field("changephone[phone]") String phoneNumber);

    @GET("/ajax/myaccount/settings_sms/?json=1")
    SettingsSMSNotificationResponse getSMSNotificationNumber();

    /**
     * The argument named ggUid is sent as sms[phone].
     */
    @FormUrlEncoded
    @POST("/ajax/myaccount/settings_sms/?json=1")
    BaseResponse sendSMSNotificationsNumber(@Field("sms[phone]") String ggUid);

    @GET("/ajax/myaccount/removesmsnotifications/?json=1")
    BaseResponse removeSMSNotifications();

    /**
     * The argument named ggUid is sent as changeemail[email].
     */
    @FormUrlEncoded
    @POST("/myaccount/settings_changeemail/?json=1")
    BaseResponseWithErrors changeMail(@Field("changeemail[email]") String ggUid);

    @GET("/myaccount/settings_personal/?json=1")
    PersonalProfileDefinitionResponse getPersonalProfile();

    /**
     * All ten values are strings, including the checkbox fields autocomplete_disabled and
     * hide_user_ads.
     */
    @FormUrlEncoded
    @POST("/ajax/myaccount/settings_personal/?json=1")
    PersonalDataSaveResponse savePersonalProfile(@Field("default[city_id]") String cityId,
                                                 @Field("default[district_id]") String districtId,
                                                 @Field("default[person]") String person,
                                                 @Field("default[phone]") String phone,
                                                 @Field("default[skype]") String skype,
                                                 @Field("default[gg]") String gg,
                                                 @Field("default[autocomplete_disabled]") String autocompleteDisabledCheckbox,
                                                 @Field("default[hide_user_ads]") String hide_user_ads,
                                                 @Field("default[lat]") String latitude,
                                                 @Field("default[lng]") String longitude);
    /**
     * Same endpoint as savePersonalProfile, but only the city, district and coordinate fields go
     * into the form.
     */
    @FormUrlEncoded
    @POST("/ajax/myaccount/settings_personal/?json=1")
    PersonalDataSaveResponse saveUserLocation(@Field("default[city_id]") String cityId,
                                              @Field("default[district_id]") String districtId,
                                              @Field("default[lat]") String latitude,
                                              @Field("default[lng]") String longitude
                                              );

    /**
     * The arguments named ggUid and ggCode are sent as phones and views, and the reply is parsed
     * as a BatchResponse.
     */
    @FormUrlEncoded
    @POST("/ajax/ad/reportviews/?json=1")
    BatchResponse postViewsBatch(@Field("phones") String ggUid, @Field("views") String ggCode);

    /**
     * Asynchronous overload that posts the map's fields and types the callback as Object, so its
     * result is not bound to BatchResponse.
     */
    @FormUrlEncoded
    @POST("/ajax/ad/reportviews/?json=1")
    void postViewsBatch(@FieldMap Map<String, String> options, Callback<Object> callback);

    /**
     * Deletion posts delete[accept] and removehash to the ajax path, while getDeleteResponse reads
     * the non-ajax path with a GET.
     */
    @FormUrlEncoded
    @POST("/ajax/myaccount/settings_delete/?json=1")
    BaseResponse deleteUser(@Field("delete[accept]") String delAccept, @Field("removehash") String delHash);

    @GET("/myaccount/settings_delete/?json=1")
    SettingsDeleteAccountResponse getDeleteResponse();

    /**
     * Only the file travels as a multipart part; name, slot, ad_id and riak_key all go in the
     * query.
     */
    @Multipart
    @POST("/ajax/upload/videoupload/?slot=1")
    NewAdvertVideoUploadResponse uploadVideoToNewAd(@Part("file") TypedFile file,
                                                    @Query("name") String name,
                                                    @Query("slot") String slotId,
                                                    @Query("ad_id") String adId,
                                                    @Query("riak_key") String riakKey);

    /**
     * This overload streams the photo from a TypedFile; the next one sends an in-memory
     * TypedByteArray and adds a rotation query parameter.
     */
    @Multipart
    @POST("/ajax/upload/upload/")
    NewAdvertPhotoUploadResponse uploadPhotoToNewAd(@Part("file") TypedFile file,
                                                    @Query("slot") String slotId,
                                                    @Query("ad_id") String adId,
                                                    @Query("riak_key") String riakKey);
    @Multipart
    @POST("/ajax/upload/upload/")
    NewAdvertPhotoUploadResponse uploadPhotoToNewAd(@Part("file") TypedByteArray file,
                                                    @Query("slot") String slotId,
                                                    @Query("ad_id") String adId,
                                                    @Query("riak_key") String riakKey,
                                                    @Query("rotation") Integer rotation);

    @FormUrlEncoded
    @POST("/ajax/adding/inspect/?json=1")
    BaseResponse requestCertificationForAd(@Field("id") String adId);

    /**
     * The ad id and mode go as adId and mode query parameters on a GET; resendPasswordConfirmAd
     * posts ad and user fields instead.
     */
    @GET("/ajax/account/remindpasswordconfirmad?json=1")
    OtpRequestResponse requestPostAdOtp(@Query("adId") String adId, @Query("mode") String mode);

    @FormUrlEncoded
    @POST("/ajax/account/remindpasswordconfirmad/?json=1")
    BaseResponse resendPasswordConfirmAd(@Field("ad") String adId, @Field("user") String user);

    /**
     * The argument named blockReciever fills the blocked field and sender fills value.
     */
    @FormUrlEncoded
    @POST("/ajax/myaccount/blockuser/")
    BaseResponse blockUser(@Field("blocked") String blockReciever, @Field("value") String sender);

    /**
     * Posts the phone, category id and title as data[...] form fields.
     */
    @FormUrlEncoded
    @POST("/ajax/logseller/index/?json=1")
    LogSellerInfoResponse logUnsuccessfulAdPosterInfo(@Field("data[phone]") String phoneNumber,
                                                      @Field("data[category_id]") String adCategory,
                                                      @Field("data[title]") String title);
    @GET("/myaccount/answers_rightmenu/?json=1")
    ReceivedMessagesAdsFilterResponse getReceivedMessagesAdsFilter();

    /**
     * The conversation id and the selected string are posted as id and selected.
     */
    @FormUrlEncoded
    @POST("/ajax/myaccount/star/")
    BaseResponse setConversationFavorite(@Field("id") String id_conv, @Field("selected") String selected);

    /**
     * The int argument named id is sent as page.
     */
    @GET("/myaccount/answers/archive/?json=1")
    MyMessagesResponse getMyArchivedMessages(@Query("page") int id);

    /**
     * Posts the email and description as contact[...] fields, to a path without json=1.
     */
    @FormUrlEncoded
    @POST("/ajax/contact/feedbackapi/")
    BaseResponse sendAppRate(@Field("contact[email]") String email, @Field("contact[description]") String description);

    /**
     * Contacts travel as one string field, so a list must be serialised into a single string
     * first.
     */
    @FormUrlEncoded
    @POST("/posting/contacts/?json=1")
    ShareViaContactsResponse shareViaContacts(@Field("data[adID]") String adId, @Field("data[contacts]") String contacts);

    /**
     * Sends the ad id as ad_id and the alog value as a query.
     */
    @GET("/ajax/testimonial/?json=1")
    PostTestimonialForm getTestimonialContent(@Query("ad_id") String value, @Query("alog") String alog);
 
    @FormUrlEncoded
    @POST("/ajax/testimonial/?json=1")
    PostTestimonialResponse postTestimonial(@Field("content") String content, @Field("ad_id") String ad_id);

    @GET("/ajax/profile/?json=1")
    UserProfile getUserProfileInfo(@Query("user_id") String userId);

    /**
     * Profile content and mutual friends both send a user_id and a viewer_id.
     */
    @GET("/ajax/profile/startup/?json=1")
    ProfileSequence getProfileContent(@Query("user_id") String userId, @Query("viewer_id") String viewerId);

    @GET("/ajax/profile/mutualfriends/?json=1")
    MutualFriendList getMutualFriends(@Query("user_id") String userId, @Query("viewer_id") String viewerId);

    @GET("/ajax/suggest/index/?&json=1")
    QuerySuggestions getQuerySuggestionsAutocomplete(@Query("q") String q);

    @GET("/ajax/testimonial/list/?json=1")
    TestimonialList getTestimonialList();

    /**
     * Sends both url_identifier and id as query parameters.
     */
    @GET("/ajax/testimonial/testimonial/?json=1")
    Testimonial getTestimonialDetail(@Query("url_identifier") String url_identifier , @Query("id") String id );

    @GET("/ajax/testimonial/samples/?json=1")
    SampleTestimonial getSampleTestimonial();

    /**
     * Each promotion code is posted as its own payment_codes[] field, alongside ad_id.
     */
    @FormUrlEncoded
    @POST("/ajax/payment/applyfeatures/?json=1")
    ApplyFeatureResponse applyFeatures(@Field("ad_id") String adId, @Field("payment_codes[]") List<String> promotionsCodes);

    @GET("/ajax/payment/features/?json=1")
    Promotions getFeatures(@Query("ad_id") String adId, @Query("origin") String payment_origin);

    /**
     * Category, price, id and cityID are all strings, so a numeric price is formatted by the
     * caller before it is sent.
     */
    @GET("/ajax/adding/price/?json=1")
    PromotionPrices getPromotionsPrices(@Query("categoryID") String category, @Query("price") String price, @Query("id") String id, @Query("cityID") String cityID );
}
