package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.navigation.intents.NavigationIntents;
import app.services.ServiceLocator;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.norravia.pk.R;
import com.solrarel.ragnarok.ChatServer;
import com.solrarel.ragnarok.core.services.XmppConnectionService;
import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.tracking.BrowseMode;
import olx.com.delorean.view.ad.MyAdsPublishedAdView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Does the host's part of a start under Robolectric: the runner has created the manifest's
 * Application; this launches the launcher activity with the MAIN/LAUNCHER intent, runs the main
 * looper while the app's background work answers, and launches each activity the app starts, until
 * the app stops routing.
 */
final class AppStart {

    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** A start on a device where the onboarding has run and location is allowed: it ends on home. */
    static Activity home() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return onboarded();
    }

    /** A start on a device where the onboarding has run: it ends on the last screen the app opens. */
    static Activity onboarded() throws Exception {
        onboardingRun();
        return new AppStart().run(3000, 60000);
    }

    /** The device's state once the onboarding (and the re-skinning one) has run. */
    static void onboardingRun() {
        OnBoardingRepository onBoarding = ServiceLocator.getOnBoardingRepository().getValue();
        onBoarding.setOnBoardingShow(true);
        onBoarding.setReSkinningOnBoardingShow(true);
    }

    /**
     * Runs the main looper while the app's background work answers, its clock moving with the
     * waiting as a device's does (a delay comes due), until the condition holds or 20 s pass.
     */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        return await(condition, 20000);
    }

    /**
     * The same, for a condition that the app's own timers hold off for up to that many milliseconds.
     * A screen read that fails its room check meanwhile (a list still scrolling into place) is read
     * again; if it still fails when the time is up, that failure is thrown.
     */
    static boolean await(BooleanSupplier condition, long millis) throws InterruptedException {
        AssertionError unreadable = null;
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(25)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                if (condition.getAsBoolean()) {
                    return true;
                }
                unreadable = null;
            } catch (AssertionError e) {
                unreadable = e;
            }
        }
        if (unreadable != null) {
            throw unreadable;
        }
        return false;
    }

    /** The host's part for a job that doesn't chat: the chat's bound service hands over a binder (Robolectric's default is none). */
    static void bindChatService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, XmppConnectionService.class), new Binder());
    }

    /** The host's part for a chat: the system creates the chat's service, which the app binds to. */
    static ServiceController<XmppConnectionService> chatService() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<XmppConnectionService> service = Robolectric.buildService(XmppConnectionService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, XmppConnectionService.class), service.get().onBind(null));
        return service;
    }

    /** The shown view of that id, once the screen has put it up. */
    static View shown(Activity activity, int id) throws InterruptedException {
        View[] found = new View[1];
        if (!await(() -> (found[0] = activity.findViewById(id)) != null && found[0].isShown())) {
            throw new AssertionError("not shown: " + activity.getResources().getResourceEntryName(id));
        }
        return found[0];
    }

    /** The intent of the screen the activity has opened, once the main looper has run (and the app has got to it). */
    static Intent nextStartedIntent(Activity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Intent[] started = {shadowOf(activity).getNextStartedActivity()};
        if (started[0] == null) await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * The intent of the screen of that type that the app starts next; screens of other types started
     * meanwhile (the Smart Lock save after a password login comes when its presenter gets to it) are
     * passed over.
     */
    static Intent nextStartedIntent(Activity from, Class<? extends Activity> type) throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                && started[0].getComponent() != null && type.getName().equals(started[0].getComponent().getClassName()));
        assertTrue("nothing started from " + from, started[0] != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** The screen that the intent names, created, started and resumed. */
    @SuppressWarnings("unchecked")
    static Activity openActivity(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Taps the view on the activity and opens the screen it starts, the activity paused behind it. */
    static Activity openScreenOver(Activity below, int viewId, Class<? extends Activity> screen) throws Exception {
        shown(below, viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent[] intent = {shadowOf(below).getNextStartedActivity()};
        assertTrue("nothing started from " + below, intent[0] != null || await(() -> (intent[0] = shadowOf(below).getNextStartedActivity()) != null));
        ReflectionHelpers.callInstanceMethod(Activity.class, below, "performPause");
        return Robolectric.buildActivity(screen, intent[0]).setup().get();
    }

    /** Hands the screen's result to the activity below it and resumes that, as Android does when the screen closes. */
    static void closeScreenOver(Activity below, Activity screen) {
        shadowOf(below).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        ReflectionHelpers.callInstanceMethod(Activity.class, below, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
    }

    /** The ad's page as home's list opens it, with the widget it hands on: the ad's id and category. */
    static Activity adPage(String adId) {
        AdWidget widget = new AdWidget(adId, "81", null, null, null, null, null, null, null,
                null, null, null, null, false, false, null, false, false, false, null);
        return Robolectric.buildActivity(ItemDetailsActivity.class,
                NavigationIntents.adWidgetIntent(widget, BrowseMode.Home.INSTANCE, 0)).setup().get();
    }

    /** The login the screen asks for, by the seeded user (LoginJobTest.logIn); the login's result goes back to the screen. */
    static void logInAsked(Activity asking) throws InterruptedException {
        logInAsked(asking, "asha@example.com", "secret12");
    }

    /** The login the screen asks for, by the user of that e-mail and password; the login's result goes back to the screen. */
    static void logInAsked(Activity asking, String email, String password) throws InterruptedException {
        Intent[] asked = new Intent[1];
        await(() -> (asked[0] = shadowOf(asking).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), asked[0].getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, asked[0]).setup().get();
        LoginJobTest.logIn(login, email, password);
        assertTrue(await(login::isFinishing));
        shadowOf(asking).receiveResult(asked[0], shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    }

    /** A start on home where the seeded user logs in on the login screen (LoginJobTest.logIn) and opens the account tab. */
    static Activity accountLoggedIn() throws Exception {
        Activity home = home();
        bindChatService();
        LoginJobTest.logIn(Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get());
        await(() -> ServiceLocator.getUserSessionRepository().getValue().isUserLogged());
        ((BottomNavigationView) home.findViewById(R.id.navigation_nav)).setSelectedItemId(R.id.navigation_my_account);
        return home;
    }

    /** Signed out, the seeded user taps home's tab, logs in on the login screen it opens and opens the tab again. */
    static BottomNavigationView logInFromTab(Activity home, int tab) throws InterruptedException {
        return logInFromTab(home, tab, "asha@example.com", "secret12");
    }

    /** The same by the user of that e-mail and password; the account tab opens the login from its profile row. */
    static BottomNavigationView logInFromTab(Activity home, int tab, String email, String password) throws InterruptedException {
        BottomNavigationView navigation = home.findViewById(R.id.navigation_nav);
        navigation.setSelectedItemId(tab);
        if (tab == R.id.navigation_my_account) shown(home, R.id.my_profile_container).performClick();
        logInAsked(home, email, password);
        navigation.setSelectedItemId(tab);
        return navigation;
    }

    /**
     * The sign-in screen's answer as the device's sign-in service gives it: the account the user
     * chose, in the library's parcel form, with an ID token whose claims name its e-mail.
     */
    static Intent signedIn(String email) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String idToken = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(("{\"email\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8)) + ".";
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 3);
        SafeParcelWriter.writeString(parcel, 3, idToken, false);
        SafeParcelWriter.writeString(parcel, 4, email, false);
        SafeParcelWriter.writeLong(parcel, 8, System.currentTimeMillis() / 1000 + 3600);
        SafeParcelWriter.writeString(parcel, 9, email, false);
        SafeParcelWriter.writeTypedList(parcel, 10, Collections.emptyList(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        GoogleSignInAccount account = GoogleSignInAccount.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /** Types the text into the field: a text view itself, or the edit text of an authentication field. */
    static void typeInto(View field, String text) {
        ((TextView) (field instanceof TextView ? field : field.findViewById(R.id.authentication_edit_text))).setText(text);
    }

    /** Taps the clickable row that shows the text. */
    static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the clickable row that shows the text within that view (a dialog's or sheet's window), once a row shows it. */
    static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        try {
            assertTrue("no row shows " + text, !found.isEmpty() || await(() -> {
                root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                return !found.isEmpty();
            }));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertRoom(root);
        View view = found.get(0);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The card of the user's published ad with that title on the activity's my-ads list, or null. */
    static View publishedAdCard(Activity activity, String title) {
        return publishedAdCard(activity.getWindow().getDecorView(), title);
    }

    private static View publishedAdCard(View view, String title) {
        if (view instanceof MyAdsPublishedAdView && title.equals(((TextView) view.findViewById(R.id.ad_title)).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = publishedAdCard(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    /** How many messages with that text the chat server has archived for the user. */
    static int archivedChatMessages(String user, String text) {
        try {
            return ChatServer.archived(user, text);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    Activity run(long quietMillis, long maxMillis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        if (launcher == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        main.setComponent(new ComponentName(app, launcher.activityInfo.name));
        Activity current = launch(main);
        long end = System.currentTimeMillis() + maxMillis;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null && current != null) {
                next = shadowOf(current).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                current = launch(next);
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > quietMillis
                    // the splash routes once its backend work has answered, which a busy machine may hold past the quiet time
                    && (current == null || !launcher.activityInfo.name.equals(current.getClass().getName()))) {
                break;
            } else {
                Thread.sleep(50);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return current;
    }

    @SuppressWarnings("unchecked")
    private Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        controller.setup();
        return controller.get();
    }

    /** The texts of the shown TextViews (buttons and edits included), top to bottom of the tree. */
    static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts of the shown TextViews within that view. */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView shown : assertRoom(view)) {
            texts.add(shown.getText().toString().trim());
        }
        return texts;
    }

    /**
     * The shown TextViews with a text within that view, each checked to be what a user can see: laid
     * out wider and taller than 0, and the on-screen rectangle of its text (within its padding and
     * drawables) crossing no other's (a snackbar's aside), and its lines not cut;
     * a window that waits for its layout is checked at a later read, once laid out.
     */
    static List<TextView> assertRoom(View view) {
        List<TextView> shown = new ArrayList<>();
        collect(view, shown);
        if (view.getRootView().isLayoutRequested()) {
            return shown;
        }
        List<Rect> seen = new ArrayList<>();
        for (TextView text : shown) {
            String name = text.getText().toString().trim() + " (" + idName(text) + ")";
            assertTrue("no room for " + name, text.getWidth() > 0 && text.getHeight() > 0);
            assertTrue(name + " is cut", !cut(text));
            Rect rect = new Rect();
            int[] at = new int[2];
            text.getLocationOnScreen(at);
            Rect content = new Rect(at[0] + text.getCompoundPaddingLeft(), at[1] + text.getExtendedPaddingTop(),
                    at[0] + text.getWidth() - text.getCompoundPaddingRight(), at[1] + text.getHeight() - text.getExtendedPaddingBottom());
            if (text.getGlobalVisibleRect(rect) && rect.intersect(content) && !inSnackbar(text)) {
                for (int j = 0; j < seen.size(); j++) {
                    assertTrue(name + " is drawn over " + shown.get(j).getText(), !Rect.intersects(rect, seen.get(j)));
                }
            } else {
                rect.setEmpty();
            }
            seen.add(rect);
        }
        return shown;
    }

    /** Whether the text's laid-out lines need more height than the view gives them within its padding, with no ellipsis. */
    private static boolean cut(TextView text) {
        Layout layout = text.getLayout();
        if (layout == null || layout.getLineCount() == 0) {
            return false;
        }
        int last = layout.getLineCount() - 1;
        return layout.getLineTop(last + 1) > text.getHeight() - text.getExtendedPaddingTop() - text.getExtendedPaddingBottom()
                && layout.getEllipsisCount(last) == 0;
    }

    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? "no id" : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "id " + view.getId();
        }
    }

    private static boolean inSnackbar(View view) {
        for (; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view instanceof Snackbar.SnackbarLayout) return true;
        }
        return false;
    }

    private static void collect(View view, List<TextView> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add((TextView) view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The screen's photo opens the photo sheet, whose gallery row opens the device's picker; the
     * picker hands back the media store's photo (DeviceImages) to the screen.
     */
    static void photoFromGallery(Activity screen) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Robolectric.buildContentProvider(DeviceImages.class).create("media");
        ComponentName picker = new ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity");
        IntentFilter images = new IntentFilter(Intent.ACTION_GET_CONTENT);
        images.addCategory(Intent.CATEGORY_DEFAULT);
        images.addDataType("image/*");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(picker);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(picker, images);
        shown(screen, R.id.edit_profile_photo_container).performClick();
        FragmentManager fragments = ((FragmentActivity) screen).getSupportFragmentManager();
        assertTrue(await(() -> fragments.findFragmentByTag("ChangePhotoBottomSheet") != null));
        ((DialogFragment) fragments.findFragmentByTag("ChangePhotoBottomSheet")).getDialog().findViewById(R.id.select_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
    }

    /** The device's media store as the gallery queries it: one photo taken with the camera. */
    public static class DeviceImages extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            File photo = new File(getContext().getCacheDir(), "IMG_0001.png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "bucket_id", "bucket_display_name", "_data", "datetaken", "orientation", "mime_type"});
            cursor.addRow(new Object[] {1L, 7L, "Camera", photo.getAbsolutePath(), 1600000000000L, 0, "image/png"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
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
}
