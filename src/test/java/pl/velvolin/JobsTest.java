/*
 * Runs end-to-end user flows under Robolectric. Each test opens real activities or runs intent
 * services, fills fields by label, clicks views found by their text, and waits with ScreensTest's
 * settle helpers until the screen or the MarketplaceServer shows the expected result. The server
 * starts once per class, and the content provider is set up before each test. signIn stores a
 * session token in AdsApi that later service calls and screens use. The view helpers return the
 * first match in the whole tree, so a label or text must identify the intended view.
 */
package pl.velvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.velvolin.ScreensTest.settle;
import static pl.velvolin.ScreensTest.settleUntil;
import static pl.velvolin.ScreensTest.shows;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.MarketplaceServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import pl.velvolin.activities.AttachFilesActivity;
import pl.velvolin.activities.PaymentWebViewActivity;
import pl.velvolin.activities.PostAdActivity;
import pl.velvolin.activities.RateActivity;
import pl.velvolin.activities.WebViewActivity;
import pl.velvolin.activities.RegisterActivity;
import pl.velvolin.activities.SingleAdActivity;
import pl.velvolin.activities.myadslists.ChatsActivity;
import pl.velvolin.activities.myadslists.DeactivateMyAdActivity;
import pl.velvolin.activities.myadslists.MyAdsListActivity;
import pl.velvolin.activities.myadslists.MyConversationActivity;
import pl.velvolin.activities.otp.OtpVerificationActivity;
import pl.velvolin.activities.settings.ChangeMailActivity;
import pl.velvolin.activities.settings.SettingsActivity;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.ObservedAdsManager;
import pl.velvolin.data.net.responses.LoginResponse;
import pl.velvolin.data.net.responses.conversation.AdConversationAnswer;
import pl.velvolin.data.payments.PaymentResult;
import pl.velvolin.fragments.WebFragment;
import pl.velvolin.interfaces.WebViewJSInterface;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.push.urbanairship.gcm.GcmIntentService;
import pl.velvolin.services.ObserveAdIntentService;
import pl.velvolin.services.ParametersService;
import pl.velvolin.widgets.inputs.InputBase;

/**
 * The module's jobs, each through its screens and services against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Shared by every test in the class; started before the first test and stopped after the last.
     */
    static MarketplaceServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MarketplaceServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void startModule() {
        // Creates and starts the TablicaApplication.Start provider before each test, so its
        // startup work runs ahead of any screen.
        Robolectric.setupContentProvider(TablicaApplication.Start.class);
    }

    private static void signIn() {
        // Logs in through the API directly, not through a screen, and stores the returned token as
        // the session for later calls.
        LoginResponse login = AdsApi.getService().login("asha@example.com", "secret12");
        AdsApi.setSession(login.token);
    }

    /** The parameter definitions, loaded as the app does before its forms and pages. */
    private static void loadParameters() {
        // Runs the service's handler synchronously on the test thread, so the definitions are in
        // place when this returns.
        Robolectric.buildIntentService(ParametersService.class, new Intent()).handleIntent();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        // Delegates to ScreensTest.open, which the tests of that class share.
        return ScreensTest.open(type, intent);
    }

    /** The form field with this label. */
    private static InputBase input(View view, String label) {
        // An InputBase matches when its first child is a TextView whose text equals the label; the
        // casts assume every InputBase puts its label first.
        if (view instanceof InputBase && ((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString().equals(label)) {
            return (InputBase) view;
        }
        // Otherwise the children are searched depth-first and the first match is returned, or null
        // when there is none.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                InputBase found = input(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        // The match is on the exact whole text, so a two-line entry is found only when the full
        // text, newline included, is given.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void fill(Activity activity, String label, String value) {
        // Throws NullPointerException when no field has the label, failing the test at the fill.
        input(activity.getWindow().getDecorView(), label).setValue(value);
    }

    private static void click(Activity activity, String text) throws InterruptedException {
        // settle(800) lets the work the click starts proceed before the caller continues.
        withText(activity.getWindow().getDecorView(), text).performClick();
        settle(800);
    }

    @Test
    public void signingInKeepsTheSession() throws Exception {
        RegisterActivity screen = open(RegisterActivity.class, new Intent(context(), RegisterActivity.class));
        fill(screen, "E-mail", "asha@example.com");
        fill(screen, "Password", "secret12");
        click(screen, "Log in");
        // Polls up to 100 times, settling between checks, until the screen finishes; the assertion
        // after the loop fails if it never does.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            settle(200);
        }
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The counters fetched with the stored session report the signed-in login, which shows the
        // screen kept the session.
        assertEquals("asha@example.com", AdsApi.getService().getMyOlxCounters().login);
    }

    @Test
    public void registeredMessageStaysWhenTheScreenTurns() throws Exception {
        // Built through a controller rather than open so the activity can be recreated below, as
        // on a screen turn.
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(context(), RegisterActivity.class)).setup();
        RegisterActivity screen = controller.get();
        settle(600);
        fill(screen, "E-mail", "neha@example.com");
        fill(screen, "Password", "secret56");
        fill(screen, "Password again", "secret56");
        ((CheckBox) withText(screen.getWindow().getDecorView(), "I accept the terms of use")).setChecked(true);
        // Searching inside container_login picks the Register button there rather than another
        // view with the same text.
        withText(screen.findViewById(com.norravia.pk.R.id.container_login), "Register").performClick();
        assertTrue(settleUntil(() -> shows(screen, "You are registered")));
        // recreate destroys and rebuilds the activity; the new instance must show the message
        // again.
        RegisterActivity turned = controller.recreate().get();
        settle(600);
        assertTrue(shows(turned, "You are registered"));
    }

    @Test
    public void postedAdIsOnTheSiteAndInMyAds() throws Exception {
        signIn();
        loadParameters();
        // The category extra decides which fields the form has; every label filled below must
        // exist on it.
        PostAdActivity screen = open(PostAdActivity.class, new Intent(context(), PostAdActivity.class).putExtra("category", "84"));
        fill(screen, "Title", "Honda City 2017, petrol");
        fill(screen, "Description", "Kept in a garage, all services done.");
        fill(screen, "Price", "620000");
        fill(screen, "City", "Pune");
        fill(screen, "Brand", "honda");
        fill(screen, "Year", "2017");
        click(screen, "Post an ad");
        // settleUntil's result is asserted, so the test fails if the confirmation never appears.
        assertTrue(settleUntil(() -> shows(screen, "Your ad is posted")));

        // Opened after posting, the list must show the new ad's title as the server returns it.
        MyAdsListActivity list = open(MyAdsListActivity.class, new Intent(context(), MyAdsListActivity.class));
        assertTrue(settleUntil(() -> shows(list, "Honda City 2017, petrol")));

        // Sent again with its id, the ad is changed, not posted anew.
        java.util.Map<String, String> shelf = new java.util.HashMap<>();
        shelf.put("data[category_id]", "1565");
        shelf.put("data[title]", "Oak bookshelf, five shelves");
        shelf.put("data[description]", "Solid oak, no scratches.");
        shelf.put("data[city]", "Pune");
        // postAd without an id creates an ad and returns its id.
        String id = AdsApi.getService().postAd(shelf).adId;
        shelf.put("data[title]", "Oak bookshelf, six shelves");
        // Passing that id back updates the same ad, so the returned id is unchanged.
        assertEquals(id, AdsApi.getService().postAd(id, shelf).adId);
    }

    @Test
    public void turnedPostAdFormKeepsItsFields() throws Exception {
        loadParameters();
        ActivityController<PostAdActivity> form = Robolectric.buildActivity(PostAdActivity.class,
                new Intent(context(), PostAdActivity.class).putExtra("category", "84")).setup();
        settle(600);
        fill(form.get(), "Title", "Honda City 2017, petrol");
        fill(form.get(), "Brand", "honda");
        // Recreating the activity stands in for a turn; the same fields must hold their values
        // afterwards.
        form.recreate();
        settle(600);
        assertEquals("Honda City 2017, petrol", input(form.get().getWindow().getDecorView(), "Title").getValue());
        assertEquals("honda", input(form.get().getWindow().getDecorView(), "Brand").getValue());
    }

    @Test
    public void messageReachesTheSeller() throws Exception {
        signIn();
        // Opened by ad id, so the conversation is looked up for that ad.
        MyConversationActivity screen = open(MyConversationActivity.class,
                new Intent(context(), MyConversationActivity.class).putExtra("adId", "500002"));
        // Three files attached, the first two removed again: only the third goes with the message.
        Robolectric.buildContentProvider(DeviceFiles.class).create("media");
        // The attach button shows once the conversation has loaded, whose status it reads.
        assertTrue(settleUntil(() -> screen.findViewById(com.norravia.pk.R.id.attachBtn).isShown()));
        screen.findViewById(com.norravia.pk.R.id.attachBtn).performClick();
        // The attach button starts AttachFilesActivity for a result; the captured intent is used
        // both to open it and to hand its result back.
        ShadowActivity.IntentForResult attaching = shadowOf(screen).getNextStartedActivityForResult();
        AttachFilesActivity attach = open(AttachFilesActivity.class, attaching.intent);
        ViewGroup rows = attach.findViewById(com.norravia.pk.R.id.attachmentRowsContainer);
        for (int i = 1; i <= 3; i++) {
            Uri file = Uri.parse("content://media/external/images/media/" + i);
            // Each uri gets a one-byte stream registered so the upload can read it; the byte
            // differs per file.
            shadowOf(context().getContentResolver()).registerInputStream(file, new ByteArrayInputStream(new byte[] {(byte) i}));
            // onActivityResult is called directly, once per file, as the picker would answer.
            attach.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(file));
        }
        // Waits until all three rows read Uploaded.
        assertTrue(settleUntil(() -> ScreensTest.texts(rows).stream().filter("Uploaded"::equals).count() == 3));
        for (int i = 0; i < 2; i++) {
            // left is captured before the click; Remove is clicked on child 1 each time, and each
            // removal is awaited as one fewer child before the next.
            int left = rows.getChildCount() - 1;
            withText(rows.getChildAt(1), "Remove").performClick();
            assertTrue(settleUntil(() -> rows.getChildCount() == left));
        }
        attach.findViewById(com.norravia.pk.R.id.doneButton).performClick();
        // Delivers the attach screen's result code and data to the conversation, as the system
        // would on return.
        shadowOf(screen).receiveResult(attaching.intent, shadowOf(attach).getResultCode(), shadowOf(attach).getResultIntent());
        EditText message = screen.findViewById(com.norravia.pk.R.id.message);
        message.setText("Is the Swift still available?");
        ViewGroup selector = screen.findViewById(com.norravia.pk.R.id.es_sizes);
        // The send control is the subfab inside the selector's last child.
        selector.getChildAt(selector.getChildCount() - 1).findViewById(com.norravia.pk.R.id.subfab).performClick();
        assertTrue(settleUntil(() -> sent("500002", "Is the Swift still available?")));
        // Checked on the server's copy of the conversation: this message carries exactly one
        // attachment.
        assertEquals(1, answer("500002", "Is the Swift still available?").attachments.size());
        // The next message, typed once the send has finished, goes without the attachment.
        assertTrue(settleUntil(() -> message.getText().length() == 0));
        message.setText("Can I see it on Sunday?");
        selector.getChildAt(selector.getChildCount() - 1).findViewById(com.norravia.pk.R.id.subfab).performClick();
        assertTrue(settleUntil(() -> sent("500002", "Can I see it on Sunday?")));
        assertEquals(0, answer("500002", "Can I see it on Sunday?").attachments.size());
        // The conversation's ad opens without the way to write to its seller again.
        screen.findViewById(com.norravia.pk.R.id.header).performClick();
        // The header click starts SingleAdActivity; that intent is taken from the shadow and
        // opened.
        SingleAdActivity ad = open(SingleAdActivity.class, shadowOf(screen).getNextStartedActivity());
        assertTrue(settleUntil(() -> shows(ad, "Maruti Swift 2018 diesel")));
        assertFalse(shows(ad, "Write to the seller"));
    }

    @Test
    public void photoAttachingStaysSoWhenTheScreenTurns() throws Exception {
        // onlyPhoto limits the screen to photos; the hint for that mode must show again after
        // recreate.
        ActivityController<AttachFilesActivity> controller = Robolectric.buildActivity(AttachFilesActivity.class,
                new Intent(context(), AttachFilesActivity.class).putExtra("onlyPhoto", true)).setup();
        settle(600);
        AttachFilesActivity turned = controller.recreate().get();
        settle(600);
        assertTrue(shows(turned, "You can attach jpg, jpeg, png and gif photos"));
    }

    @Test
    public void adDeactivatedFromItsConversationClosesIt() throws Exception {
        // A second account writes about the ad first so that a conversation exists; its id is
        // kept, and the test then signs in with the account the conversation is opened under.
        AdsApi.setSession(AdsApi.getService().login("kiran@example.com", "secret34").token);
        String conversation = AdsApi.getService().sendMessageByAdId("Is the table still there?", null, "500005").id;
        signIn();
        MyConversationActivity screen = open(MyConversationActivity.class,
                new Intent(context(), MyConversationActivity.class).putExtra("conversationId", conversation));
        View footer = screen.findViewById(com.norravia.pk.R.id.footer);
        // The footer holds the message input; it shows while the ad is active.
        assertTrue(settleUntil(() -> footer.getVisibility() == View.VISIBLE));
        // The conversation has loaded (its message shows): the deactivation names its ad.
        assertTrue(settleUntil(() -> shows(screen, "Is the table still there?")));
        // Selecting the menu item starts DeactivateMyAdActivity for a result.
        shadowOf(screen).clickMenuItem(com.norravia.pk.R.id.action_deactivate_ad);
        ShadowActivity.IntentForResult deactivating = shadowOf(screen).getNextStartedActivityForResult();
        DeactivateMyAdActivity deactivate = open(DeactivateMyAdActivity.class, deactivating.intent);
        View form = deactivate.findViewById(android.R.id.content);
        // Waits for the Sold here reason to appear before clicking it.
        assertTrue(settleUntil(() -> withText(form, "Sold here") != null));
        click(deactivate, "Sold here");
        withText(form, "Deactivate the ad").performClick();
        assertTrue(settleUntil(deactivate::isFinishing));
        shadowOf(screen).receiveResult(deactivating.intent, shadowOf(deactivate).getResultCode(), shadowOf(deactivate).getResultIntent());
        // The conversation loads again: its ad is off the site, so the message footer gives way.
        assertTrue(settleUntil(() -> footer.getVisibility() == View.GONE));
    }

    @Test
    public void chatsFilterNamesWhatItShows() throws Exception {
        signIn();
        ChatsActivity screen = open(ChatsActivity.class, new Intent(context(), ChatsActivity.class));
        // The filter label lives in the action bar's custom view, not in the activity layout.
        TextView filter = screen.getSupportActionBar().getCustomView().findViewById(com.norravia.pk.R.id.my_filter_type);
        shadowOf(screen).clickMenuItem(com.norravia.pk.R.id.messages_only_unread);
        assertEquals("Only unread", filter.getText().toString());
        // Unread is clicked a second time before starred is chosen; the label must then name
        // starred.
        shadowOf(screen).clickMenuItem(com.norravia.pk.R.id.messages_only_unread);
        shadowOf(screen).clickMenuItem(com.norravia.pk.R.id.messages_only_starred);
        assertEquals("Only starred", filter.getText().toString());
    }

    /** Whether the conversation about the ad holds a message with that text. */
    private static boolean sent(String adId, String text) {
        return answer(adId, text) != null;
    }

    /** The conversation's message with that text. */
    private static AdConversationAnswer answer(String adId, String text) {
        // Fetches the conversation from the server with the current session on each call, and
        // returns the first answer whose message equals the text exactly, or null.
        for (AdConversationAnswer answer : AdsApi.getService().getMyConversationByAdId(adId).answers) {
            if (text.equals(answer.message)) {
                return answer;
            }
        }
        return null;
    }

    /** The device's files as the file picker hands them: PNG photos, named by their uri. */
    public static class DeviceFiles extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void observedAdIsKept() throws Exception {
        signIn();
        // The ad is opened by its JSON url on the server; the two false flags are passed as given.
        SingleAdActivity screen = open(SingleAdActivity.class,
                SingleAdActivity.createIntent(context(), server.baseUrl() + "/ad/500004/?json=1", false, false));
        assertTrue(settleUntil(() -> shows(screen, "2 BHK apartment near the metro")));
        click(screen, "Observe");
        // Clicking Observe starts ObserveAdIntentService; the test takes that intent and runs the
        // service synchronously, because Robolectric records started services without running
        // them.
        Intent observe = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(ObserveAdIntentService.class, observe).handleIntent();
        // The manager must record the ad as favourite, and the button must change to Stop
        // observing.
        assertTrue(settleUntil(() -> ObservedAdsManager.isFavorited("500004")));
        assertTrue(settleUntil(() -> shows(screen, "Stop observing")));
    }

    @Test
    public void newPhoneIsConfirmedWithTheSmsCode() throws Exception {
        signIn();
        OtpVerificationActivity screen = open(OtpVerificationActivity.class,
                OtpVerificationActivity.createChangePhoneIntent(context(), "+919800000009"));
        // The screen has the site send the code; its answer (told in a message) names the request the confirmation goes with.
        assertTrue(settleUntil(() -> server.sentCode("+919800000009") != null && ShadowToast.shownToastCount() > 0));
        // The code the server holds for that number is the one typed in.
        fill(screen, "Code", server.sentCode("+919800000009"));
        click(screen, "Confirm");
        // The returned result is ignored; the assertion on the next line fails if the code is not
        // accepted in time.
        settleUntil(() -> shadowOf(screen).getResultCode() == Activity.RESULT_OK);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void settingsOpenTheirScreens() throws Exception {
        signIn();
        SettingsActivity screen = open(SettingsActivity.class, new Intent(context(), SettingsActivity.class));
        // The row is a single TextView with title and summary joined by a newline, so its parent
        // is the ListView.
        ListView list = (ListView) withText(screen.getWindow().getDecorView(), "Change e-mail\nThe address you sign in with").getParent();
        // Clicking position 0, the change e-mail row, must start ChangeMailActivity.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(ChangeMailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatPushShowsANotification() throws Exception {
        // The message extra carries the JSON payload the push service parses: a chat action with a
        // header id.
        Intent push = new Intent().putExtra("message", "{\"type\":\"url\",\"title\":\"New answer\",\"alert\":\"Is it available?\","
                + "\"data\":{\"url\":\"/myaccount/answer/1001/\",\"action\":\"chat\",\"headerId\":\"1001\"}}");
        Robolectric.buildIntentService(GcmIntentService.class, push).handleIntent();
        NotificationManager notifications = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // handleIntent runs synchronously, so exactly one notification must exist once it returns.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void paymentThatCantBeMadeComesBackCancelled() throws Exception {
        signIn();
        loadParameters();
        String page = server.baseUrl() + "/payment/features/?ad_id=500001";
        PaymentWebViewActivity screen = open(PaymentWebViewActivity.class,
                new Intent(context(), PaymentWebViewActivity.class).putExtra("URL", page).putExtra("ad_id", "500001"));
        WebView web = screen.findViewById(com.norravia.pk.R.id.webView);
        // The WebView must have loaded the URL extra.
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // Calls the client's override directly with a cancel url carrying an error, as the page
        // would navigate; the screen must answer with a Canceled PaymentResult and finish.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                server.baseUrl() + "/payment/cancel?error_id=unavailable&error_message=Payments%20are%20not%20available");
        PaymentResult result = shadowOf(screen).getResultIntent().getParcelableExtra("RESULT");
        assertEquals(PaymentResult.Result.Canceled, result.getResult());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pageOpensTheAppsAdScreen() throws Exception {
        loadParameters();
        WebViewActivity screen = open(WebViewActivity.class,
                new Intent(context(), WebViewActivity.class).putExtra("URL", server.baseUrl() + "/help/"));
        WebFragment page = (WebFragment) screen.getSupportFragmentManager().findFragmentByTag("WEB");
        // Calls the JavaScript interface as the page would, with a query-style request naming a
        // native ad view and a url-encoded data url; the encoding keeps the inner ? and = from
        // splitting the outer parameters.
        new WebViewJSInterface(screen, page, false).sendAPIRequest("nativeView=ad&dataUrl="
                + java.net.URLEncoder.encode(server.baseUrl() + "/ad/500003/?x=1", "utf-8"));
        // Polls until a started activity is queued; peek leaves it in place for
        // getNextStartedActivity below.
        settleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(SingleAdActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void feedbackIsSent() throws Exception {
        RateActivity screen = open(RateActivity.class, new Intent(context(), RateActivity.class));
        fill(screen, "What can we do better?", "More photos per ad, please.");
        click(screen, "Send");
        // The screen finishing is taken as the feedback having been sent.
        assertTrue(settleUntil(screen::isFinishing));
    }
}
