/*
 * Hosts the ad posting and editing screen. Static starters either open it for a result or route
 * the user through FacebookLoginPromptActivity, passing category, prefilled data, source and view
 * type as extras. On creation it does one of two things: it shows a thank-you summary built from
 * success extras, or it waits for shared parameters from ParametersService through a
 * ParametersReceiver before attaching a tagged PostAdFragment. When the fragment hands a posting
 * result to startOtpVerification, the wrapper survives recreation in postAdResult. The result of
 * the OTP activity then picks features, payment or the summary screen. Alongside this run start,
 * abandon and help-dialog tracking and a customer-care dialog with tel: links.
 */
package pl.velvolin.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.appcompat.app.ActionBar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.avast.android.dialogs.iface.ISimpleDialogListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norravia.pk.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import pl.velvolin.activities.otp.OtpVerificationActivity;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.config.RemoteConfig;
import pl.velvolin.data.PersonalPostData;
import pl.velvolin.data.PostAdResultDataWrapper;
import pl.velvolin.data.PostingResult;
import pl.velvolin.data.UserNameManager;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.data.net.responses.AddAdResponse;
import pl.velvolin.data.net.responses.LogSellerInfoResponse;
import pl.velvolin.data.net.responses.OtpValidateResponse;
import pl.velvolin.data.payments.PaymentResult;
import pl.velvolin.fragments.postad.PostAdFragment;
import pl.velvolin.fragments.postad.PostAdSuccessFragment;
import pl.velvolin.fragments.verification.OtpFragment;
import pl.velvolin.helpers.AccountHelper;
import pl.velvolin.helpers.PrefsHelper;
import pl.velvolin.interfaces.ParamsListener;
import pl.velvolin.interfaces.FieldListener;
import pl.velvolin.logic.PostingFlow;
import pl.velvolin.logic.loaders.LoadResult;
import pl.velvolin.logic.SellerInfoLoader;
import pl.velvolin.services.ParametersService;
import pl.velvolin.services.receivers.ParametersReceiver;
import pl.velvolin.permissions.PermissionRequestBuilder;
import pl.velvolin.tracker.Mat.MatEventTracker;
import pl.velvolin.tracker.events.AdEventTracker;
import pl.velvolin.tracker.AdTracker;
import pl.velvolin.tracker.AnalyticsTracker;

public class PostAdActivity extends BaseActivity implements View.OnClickListener, ISimpleDialogListener, PostAdSuccessFragment.Listener, ParamsListener, FieldListener {

    /**
     * Passed to Linkify in showCustomerCareDialog; each run of the message text that matches
     * becomes a tel: link.
     */
    public static final Pattern phonePattern = Pattern.compile("[(\\+[0-9]+[\\- \\.]*)?(\\([0-9]+\\)[\\- \\.]*)?([0-9][0-9\\- \\.][0-9\\- \\.]+[0-9])]{10,14}");
    /**
     * Tag under which PostAdFragment is added. A fragment present under this tag is how
     * showPostFragment avoids a second add and how onBackPressed knows the form is still on
     * screen. The loader callbacks look it up by the same literal.
     */
    private final String fragmentTag = "BASE_FRAGMENT_TAG";
    private PostAdFragment postAdFragment;
    /**
     * True when the launch source contains "http"; it turns off start tracking in onResume and
     * abandon tracking in onBackPressed.
     */
    private boolean leaving = false;
    /**
     * Set once parameters exist, either already cached on the application or reported through
     * onParametersLoaded.
     */
    private boolean parametersLoaded = false;
    private boolean fragmentRestored = false;
    /**
     * Set when listening starts. While parametersLoaded is still false, onRestart listens again,
     * because onStop unregistered the receiver.
     */
    private boolean parametersRequested;
    /**
     * Non-null only when onCreate received saved state; onResume then skips start tracking, so a
     * recreation is not counted as a new post.
     */
    private Bundle savedState = null;
    private ParametersReceiver parametersCallback;
    /**
     * Keeps trackPostStart to once per instance, since onResume runs on every return to the
     * screen.
     */
    private boolean resumeTracked = false;
    private AdTracker postSource;

    /**
     * Id of the help dialog whose buttons are handled in onPositiveButtonClicked and
     * onNegativeButtonClicked; buttons of dialogs with other ids are ignored.
     */
    private int helpDialogId = 1;
    //OTP verification
    private PostAdResultDataWrapper postAdResult;
    private boolean canPost = true;
    private boolean callButtonTracked = false;

    /**
     * Updated through onAdPaidStatusChanged and returned to the caller as ad_paid_status only when
     * the home button closes the screen.
     */
    private boolean adPaid = false;


    /**
     * True only when all three hold: the user is not posting as a business, has no user id or is
     * an unconfirmed phone poster, and the skip_fb_login preference is not set.
     */
    private static boolean needsFacebookLogin(Context context, String postSource, boolean postAsBusiness) {
        return !postAsBusiness && (TextUtils.isEmpty(UserNameManager.getUserId()) || UserNameManager.isUnconfirmedPhonePoster())
                && !PrefsHelper.getBoolean(context, "skip_fb_login", false);
    }

    /**
     * Entry for a plain new ad. Example: VARIANT2 with a user who has no id logs nothing and opens
     * FacebookLoginPromptActivity, while BASE with the same user logs Tap_Post and opens this
     * activity directly.
     */
    public static void startPostAd(Context context, String source, boolean postAsBusiness) {
        final RemoteConfig.Variant variant = RemoteConfig.getVariant();
        boolean needsFBLogin = needsFacebookLogin(context, source, postAsBusiness);

        // Every variant except VARIANT2 logs the tap here.
        if (variant != RemoteConfig.Variant.VARIANT2) {
            RemoteConfig.logEvent(context, "Tap_Post");
        }

        // Only variants other than BASE and VARIANT1 show the login prompt, and only when
        // needsFacebookLogin holds. Its extras mirror the direct path's extras plus
        // after_login_source.
        if (variant != RemoteConfig.Variant.BASE && variant != RemoteConfig.Variant.VARIANT1 && needsFBLogin) {
            Bundle extras = new Bundle();
            extras.putString("post_source", source);
            extras.putString("after_login_source", "POST_ADD");
            FacebookLoginPromptActivity.start(context, extras);
        } else {
            Intent intent = new Intent(context, PostAdActivity.class);
            // The cast below requires context to be an Activity; any other Context throws
            // ClassCastException. Callers receive request code 654 in their onActivityResult.
            intent.putExtra("post_source", source);
            ((Activity) context).startActivityForResult(intent, 654);
        }
    }

    /**
     * Same routing as startPostAd, with PersonalPostData carried as a Serializable extra on both
     * paths, so onCreate can hand it to PostAdFragment.newInstance.
     */
    public static void startPostAdWithData(Context context, PersonalPostData sourceData, String source, boolean postAsBusiness) {
        final RemoteConfig.Variant variant = RemoteConfig.getVariant();
        boolean needsFBLogin = needsFacebookLogin(context, source, postAsBusiness);

        if (variant != RemoteConfig.Variant.VARIANT2) {
            RemoteConfig.logEvent(context, "Tap_Post");
        }

        if (variant != RemoteConfig.Variant.BASE && variant != RemoteConfig.Variant.VARIANT1 && needsFBLogin) {
            Bundle extras = new Bundle();
            extras.putString("post_source", source);
            extras.putString("after_login_source", "POST_ADD");
            extras.putSerializable("personalPostData", sourceData);
            FacebookLoginPromptActivity.start(context, extras);
        } else {
            Intent intent = new Intent(context, PostAdActivity.class);
            intent.putExtra("personalPostData", sourceData);
            intent.putExtra("post_source", source);
            ((Activity) context).startActivityForResult(intent, 654);
        }
    }

    public static void startPostAdWithCategory(Context context, String category, String source, boolean postAsBusiness) {
        startPostAdWithCategoryAndView(context, category, source, null, postAsBusiness);
    }

    /**
     * Like startPostAd, but also carries a category and, when given, a view type that
     * trackPostStart reports.
     */
    public static void startPostAdWithCategoryAndView(Context context, String category, String source, String viewType, boolean postAsBusiness) {
        final RemoteConfig.Variant variant = RemoteConfig.getVariant();
        boolean needsFBLogin = needsFacebookLogin(context, source, postAsBusiness);

        if (variant != RemoteConfig.Variant.VARIANT2) {
            RemoteConfig.logEvent(context, "Tap_Post");
        }

        if (variant != RemoteConfig.Variant.BASE && variant != RemoteConfig.Variant.VARIANT1 && needsFBLogin) {
            Bundle extras = new Bundle();
            extras.putString("post_source", source);
            extras.putString("after_login_source", "POST_ADD");
            extras.putString("category", category);
            FacebookLoginPromptActivity.start(context, extras);
        } else {
            Intent intent = new Intent(context, PostAdActivity.class);
            // An empty or "0" category is left out, so onCreate passes a null category to the
            // fragment. The login branch above forwards the value as given and carries no view
            // type.
            if (!TextUtils.isEmpty(category) && !category.equals("0")) {
                intent.putExtra("category", category);
            }
            intent.putExtra("post_source", source);
            if (viewType != null) {
                intent.putExtra("view_type", viewType);
            }
            ((Activity) context).startActivityForResult(intent, 654);
        }
    }

    /**
     * Combines category filtering with prefilled data. The direct path sets no view type, so
     * trackPostStart reports view_type as null.
     */
    public static void startPostAdWithCategoryAndData(Context context, String category, PersonalPostData sourceData, String source, boolean postAsBusiness) {
        final RemoteConfig.Variant variant = RemoteConfig.getVariant();
        boolean needsFBLogin = needsFacebookLogin(context, source, postAsBusiness);

        if (variant != RemoteConfig.Variant.VARIANT2) {
            RemoteConfig.logEvent(context, "Tap_Post");
        }

        if (variant != RemoteConfig.Variant.BASE && variant != RemoteConfig.Variant.VARIANT1 && needsFBLogin) {
            Bundle extras = new Bundle();
            extras.putString("post_source", source);
            extras.putString("after_login_source", "POST_ADD");
            extras.putString("category", category);
            extras.putSerializable("personalPostData", sourceData);
            FacebookLoginPromptActivity.start(context, extras);
        } else {
            Intent intent = new Intent(context, PostAdActivity.class);
            if (!TextUtils.isEmpty(category) && !category.equals("0")) {
                intent.putExtra("category", category);
            }
            intent.putExtra("post_source", source);

            intent.putExtra("personalPostData", sourceData);
            ((Activity) context).startActivityForResult(intent, 654);
        }
    }


    /**
     * Starts without a result request, so unlike the posting starters no request code comes back
     * to the caller.
     */
    public static void startEditAd(Context context, String id) {
        context.startActivity(createEditIntent(context, id));
    }

    /**
     * The "source" extra marks edit mode throughout: onCreate gives the bar the edit title and
     * builds postSource, getPostActionType reports "edited", and the id reaches PostAdFragment as
     * its source.
     */
    public static Intent createEditIntent(Context context, String id) {
        Intent intent = new Intent(context, PostAdActivity.class);
        intent.putExtra("mode", "edit");
        intent.putExtra("source", id);
        return intent;
    }

    /**
     * Forwards the given extras, for example an OtpValidateResponse, and flags the success screen.
     * With success false, onCreate runs the normal posting flow instead.
     */
    public static void openSuccessScreen(Context context, boolean success, Bundle extras) {
        Intent intent = new Intent(context, PostAdActivity.class);
        intent.putExtras(extras);
        intent.putExtra("show_success_screen", success);
        ((Activity) context).startActivityForResult(intent, 654);
    }

    /**
     * Feeds the payment path of showSuccessContent, where all three objects must be non-null or no
     * summary is shown.
     */
    public static void openSuccessScreenWithResult(Context context, boolean success, PaymentResult result,
                                                   AddAdResponse adResponse, PostingResult postingResult) {
        Intent intent = new Intent(context, PostAdActivity.class);
        intent.putExtra("payment_result", result);
        intent.putExtra("ad_response", adResponse);
        intent.putExtra("posting_result", postingResult);
        intent.putExtra("show_success_screen", success);

        ((Activity) context).startActivityForResult(intent, 654);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_postad);
        // Permissions are asked before anything else is set up. requestPermissions uses request
        // code 122.
        requestPermissions();
        if (getIntent().hasExtra("source")) {
            postSource = AdTracker.fromSource(getIntent().getStringExtra("source"));
        }

        findViewById(R.id.errorButton).setOnClickListener(this);
        // Marks posting as active and resets the call-tracking flag, so the customer-care call tap
        // is counted at most once per opening of this screen.
        PrefsHelper.putBoolean(this, "posting_flow_in_action", true);
        PrefsHelper.putBoolean(this, "call_button_tracked", false);



        ActionBar supportBar = getSupportActionBar();
        setActionBarTitle();
        supportBar.setDisplayHomeAsUpEnabled(true);
        supportBar.setHomeAsUpIndicator(R.drawable.ic_close_black);

        // The success screen skips parameter loading and fragment creation entirely; its title
        // here overrides the one setActionBarTitle set.
        if (getIntent().getBooleanExtra("show_success_screen", false)) {
            showSuccessContent();
            getSupportActionBar().setTitle("Thank You");
        } else {
            AccountHelper.init(this);
            ImageLoader.getInstance().clearMemoryCache();
            // Only on a fresh start: each file in the temporary photo folder under external
            // storage is deleted, and its MediaStore row, matched on the DATA path column, is
            // removed too.
            if (savedInstanceState == null) {
                // clear photos left in the app's temporary folder
                String dirPath = Environment.getExternalStorageDirectory().getPath() + "/olx/";
                File tempDir = new File(dirPath, "");
                if (tempDir != null && tempDir.isDirectory()) {
                    File[] children = tempDir.listFiles();
                    if (children != null) {
                        for (File file : children) {
                            file.delete();
                            getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.ImageColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
                        }
                    }
                }
            }

            parametersCallback = new ParametersReceiver();
            // loadParameters runs before postAdFragment is assigned. When parameters are already
            // cached, its showPostFragment call finds no fragment and does nothing; the
            // parametersLoaded check at the end of the fresh-start branch adds the fragment then.
            loadParameters();

            if (savedInstanceState == null) {
                // A fragment still held by the FragmentManager under fragmentTag is reused.
                // Otherwise a new one gets source, category, prefilled data and source_post from
                // the intent, each null when absent.
                postAdFragment = (PostAdFragment) this.getSupportFragmentManager().findFragmentByTag(fragmentTag);
                if (postAdFragment == null) {
                    postAdFragment = PostAdFragment.newInstance(

                            getIntent().hasExtra("source") ? getIntent().getStringExtra("source") : null,
                            getIntent().hasExtra("category") ? getIntent().getStringExtra("category") : null,
                            getIntent().hasExtra("personalPostData") ? (PersonalPostData) getIntent().getSerializableExtra("personalPostData") : null,
                            getIntent().hasExtra("source_post") ? getIntent().getStringExtra("source_post") : null

                    );
                } else {
                    fragmentRestored = true;
                }

                final String source = getIntent().getStringExtra("source");
                if (source != null) {
                    // A source containing "http" sets leaving, which turns off start and abandon
                    // tracking.
                    setLeaving(source.contains("http"));
                }

                // Covers the cached-parameters case; while parameters are still loading,
                // onParametersLoaded adds the fragment later.
                if (parametersLoaded) {
                    showPostFragment();
                }
            } else {
                // On recreation the fragment is only looked up or rebuilt here, not added. One the
                // FragmentManager restored is already attached, while a rebuilt one waits for a
                // showPostFragment call.
                this.savedState = savedInstanceState;
                fragmentRestored = true;
                postAdFragment = (PostAdFragment) this.getSupportFragmentManager().findFragmentByTag(fragmentTag);
                if (postAdFragment == null) {
                    postAdFragment = PostAdFragment.newInstance(
                            getIntent().hasExtra("source") ? getIntent().getStringExtra("source") : null,
                            getIntent().hasExtra("category") ? getIntent().getStringExtra("category") : null,
                            getIntent().hasExtra("personalPostData") ? (PersonalPostData) getIntent().getSerializableExtra("personalPostData") : null,
                            getIntent().hasExtra("source_post") ? getIntent().getStringExtra("source_post") : null
                    );
                }
            }
        }
    }

    /**
     * Picks the title from the presence of the "source" extra: the edit title when present, the
     * new-ad title otherwise.
     */
    private void setActionBarTitle() {
        ActionBar supportBar = getSupportActionBar();
        if (getIntent().hasExtra("source")) {
            supportBar.setTitle(getString(R.string.ad_details_edit_ad));
        } else {
            supportBar.setTitle(getString(R.string.menu_post_new_ad));
        }
    }

    /**
     * When the application holds no parameters yet, this shows the spinner and registers
     * parametersCallback with ParametersService; the outcome arrives through onParametersLoaded or
     * onParametersError. Otherwise the fragment is shown at once. The error button also calls this
     * as its retry.
     */
    protected void loadParameters() {
        if (TablicaApplication.getInstance().getParameters() == null) {
            showLoadingState();
            ParametersService.startListening(this, parametersCallback);
            parametersRequested = true;
        } else {
            parametersLoaded = true;
            showPostFragment();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop unregistered the receiver, so a load still pending when the user left is
        // requested again on return.
        if (parametersRequested && !parametersLoaded) {
            loadParameters();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!leaving) {
            // Start is tracked only when not leaving, only on a fresh creation, and only once per
            // instance.
            if (savedState == null && !resumeTracked) {
                resumeTracked = true;
                trackPostStart();
            }
        }

    }

    /**
     * Sends the start of posting to three trackers. With post_source present, both maps carry it
     * and data also carries view_type, which is null for starters that set none. Without it,
     * keyMap holds a null PostSource and data reports the source as "Unknown".
     */
    private void trackPostStart() {
        HashMap<String, String> keyMap = new HashMap<>();
        HashMap<String, String> data = new HashMap<>();


        if (getIntent().hasExtra("post_source")) {
            keyMap.put("PostSource", getIntent().getStringExtra("post_source"));
            data.put("source", getIntent().getStringExtra("post_source"));
            data.put("view_type", getIntent().getStringExtra("view_type"));
        } else {
            keyMap.put("PostSource", getIntent().getStringExtra("post_source"));
            data.put("source", "Unknown");
        }

        AnalyticsTracker
                .trackEvent(this, "Tap_Post", null, keyMap);

        MatEventTracker.trackEvent(this, "Tap_Post");

        AdEventTracker.trackEvent(this, "Start_Post", data);


    }

    /**
     * Builds the thank-you screen from the launch extras. An OTP validation response takes
     * priority: its fields are copied into a new AddAdResponse and shown as a new, non-edit ad
     * with no personal data and zero photos. Otherwise the payment result, ad response and posting
     * result must all be present; if any is missing, nothing is shown beyond the hidden loading
     * and error views.
     */
    protected void showSuccessContent() {
        hideErrorState();
        hideLoadingState();

        final Bundle extras = getIntent().getExtras();
        if (extras != null && OtpValidateResponse.containsResponse(extras)) {
            OtpValidateResponse response = OtpValidateResponse.from(extras);
            if (response != null) {
                AddAdResponse addAdResponse = new AddAdResponse();
                addAdResponse.category = response.category;
                addAdResponse.certificateMessage = response.certificateMessage;
                addAdResponse.certificateParamKey = response.certificateParamKey;
                addAdResponse.shareLinks = response.shareLinks;
                addAdResponse.title = response.title;

                showPostedSummary(
                        null, response.category, false, response.isLogged,
                        response.adId, 0, addAdResponse
                );
            }
        } else {
            final Intent intent = getIntent();
            PaymentResult paymentResult = intent.getParcelableExtra("payment_result");
            AddAdResponse adResponse = (AddAdResponse) intent.getSerializableExtra("ad_response");
            PostingResult postingResult = (PostingResult) intent.getSerializableExtra("posting_result");
            if (paymentResult != null && adResponse != null && postingResult != null) {
                showSummary(postingResult, null, null, paymentResult, adResponse);
            }
        }

    }

    /**
     * Adds the form at most once per tag check: it is skipped when a fragment already holds
     * fragmentTag or when postAdFragment has not been assigned yet.
     */
    protected void showPostFragment() {
        if (getSupportFragmentManager().findFragmentByTag(fragmentTag) == null) {
            if (postAdFragment != null) {
                hideErrorState();
                hideLoadingState();
                fragmentRestored = true;
                // The fragment goes into android.R.id.content, over the activity's own layout
                // holding the loading and error views, which are hidden just before.
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, postAdFragment, fragmentTag).commit();

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("jdoe", "PostAdActivity: onActivityResult() called"
                + " requestCode:" + requestCode
                + " resultCode:" + resultCode
                + " data:" + data);
        super.onActivityResult(requestCode, resultCode, data);
        // 1234 is the request code startOtpVerification uses. A result that is not RESULT_OK, or
        // that carries no extras, closes this screen.
        if (requestCode == 1234) {
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();

                //restore cached post ad result
                if (postAdResult == null && bundle != null) {
                    // When the field is null, the wrapper is taken from the result bundle. It is
                    // found there only if the OTP activity returned it under the key
                    // startOtpVerification used.
                    Parcelable bundleData = bundle.getParcelable("postAdResult");
                    if (bundleData != null && bundleData instanceof PostAdResultDataWrapper) {
                        postAdResult = (PostAdResultDataWrapper) bundleData;
                    }
                }

                // With no wrapper at all, an OK result does nothing and the screen stays as it
                // was.
                if (postAdResult != null) {
                    OtpValidateResponse response = OtpValidateResponse.from(bundle);
                    if (response != null) {
                        // The validation response refreshes the wrapper before it becomes a
                        // PostingResult, so features, payment and summary all see the updated
                        // values.
                        postAdResult.updateFrom(response);
                    }

                    // Decision order: nextStep "features" shows features with no payment URL;
                    // otherwise a "payment" link shows payment; with neither, the summary is
                    // shown. Example: nextStep null with a payment link takes the payment branch.
                    if (response != null && response.nextStep != null && response.nextStep.equals("features")) {
                        PostingResult result = buildPostingResult(postAdResult, null);
                        postAdFragment.showFeatures(result, (PostingFlow.Listener) null, postAdResult.posted);
                    } else {
                        String paymentUrl = getPaymentUrl(response);
                        if (!TextUtils.isEmpty(paymentUrl)) {
                            PostingResult result = buildPostingResult(postAdResult, paymentUrl);
                            postAdFragment.showPayment(result, null, postAdResult.posted);
                        } else { //post straight ahead
                            showPostedSummary(
                                    postAdResult.personalPostData,
                                    postAdResult.categoryId,
                                    postAdResult.isEditing,
                                    postAdResult.isLogged,
                                    postAdResult.adId,
                                    postAdResult.photos,
                                    postAdResult.posted
                            );
                        }
                    }
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Copies id, category, edit and login flags and photo count from the wrapper; paymentUrl is
     * null on the features path.
     */
    private PostingResult buildPostingResult(PostAdResultDataWrapper wrapper, String paymentUrl) {
        final PostingResult result = new PostingResult();
        result.adId = wrapper.adId;
        result.categoryId = wrapper.categoryId;
        result.isEdit = wrapper.isEditing;
        result.isLogged = wrapper.isLogged;
        result.photosCount = wrapper.photos;
        result.paymentUrl = paymentUrl;
        return result;
    }

    /**
     * Swaps the close icon for the remove icon tinted black with SRC_ATOP, which keeps its shape
     * and replaces its color, and sets the thank-you title.
     */
    private void applyThankYouStyle() {
        ActionBar aBar = getSupportActionBar();

        Drawable icon = getResources().getDrawable(R.drawable.ic_action_remove);
        icon.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        aBar.setHomeAsUpIndicator(icon);
        aBar.setTitle(getString(R.string.postad_thank_you));
    }

    /**
     * replace removes every fragment in android.R.id.content, including the tagged PostAdFragment.
     * After a summary, onBackPressed no longer finds the tag and sends no abandon event.
     */
    private void replaceContent(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        transaction.replace(android.R.id.content, fragment);

        transaction.commit();
    }

    /**
     * Summary after payment; the payment result is attached to the builder only when it is
     * non-null.
     */
    public void showSummary(PostingResult result, PersonalPostData data, LinkedHashMap<String, ParameterField> parametersMap, PaymentResult payment, AddAdResponse adResponse) {
        applyThankYouStyle();

        PostAdSuccessFragment fragment = buildSummaryFragment(result, data, parametersMap, payment, adResponse);

        replaceContent(fragment);
    }

    /**
     * Clears postAdResult first, so the finished posting is no longer written in
     * onSaveInstanceState and a later OTP result cannot replay it.
     */
    public void showPostedSummary(PersonalPostData data, String category, Boolean editing, Boolean isLogged, String adId, int photos, AddAdResponse adResponse) {
        //reset
        postAdResult = null;
        applyThankYouStyle();

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        transaction.replace(
                android.R.id.content,
                PostAdSuccessFragment.newInstance(category, "", data, editing, isLogged, adId,
                        photos, adResponse)
        );

        transaction.commit();
    }

    private PostAdSuccessFragment buildSummaryFragment(PostingResult result, PersonalPostData data,
                                                       LinkedHashMap<String, ParameterField> parametersMap, PaymentResult payment, AddAdResponse adResponse) {
        PostAdSuccessFragment.Builder builder = new PostAdSuccessFragment.Builder(result, "", data, parametersMap, adResponse);
        if (payment != null) {
            builder.setPaymentResult(payment);
        }
        return builder.build();
    }

    /**
     * Keeps the wrapper in postAdResult so onActivityResult can continue the flow, and also puts
     * it in the intent so it can come back with the result. The action type is "edited" or
     * "added", based on the source extra. The OTP screen opens in the WAITING state under request
     * code 1234.
     */
    public void startOtpVerification(PostAdResultDataWrapper postAdResultData) {
        postAdResult = postAdResultData;
        Intent intent = OtpVerificationActivity.createConfirmIntent(
                this,
                postAdResult.adId,
                getPostActionType(),
                postAdResult.phoneNumber,
                OtpFragment.EditRequest.WAITING
        );
        intent.putExtra("postAdResult", postAdResult);

        startActivityForResult(intent, 1234);
    }

    LoaderManager.LoaderCallbacks<LoadResult<LogSellerInfoResponse>> customerCareLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<LoadResult<LogSellerInfoResponse>>() {
                @Override
                public void onLoadFinished(final Loader<LoadResult<LogSellerInfoResponse>> loader, final LoadResult<LogSellerInfoResponse> loadResult) {
                }


                @Override
                public Loader<LoadResult<LogSellerInfoResponse>> onCreateLoader(int loaderId, Bundle args) {
                    // Reads ids from the fragment attached under the posting tag, so the help
                    // dialog must be raised while that fragment is attached; a null lookup throws
                    // here.
                    PostAdFragment postAdFragment = (PostAdFragment)
                            getSupportFragmentManager().findFragmentByTag("BASE_FRAGMENT_TAG");
                    String accountId = postAdFragment.getAccountId();
                    // Account ids shorter than 10 characters are sent as empty. Example: "12345"
                    // becomes "", while "1234567890" passes unchanged.
                    if ((accountId.length() < 10) || (TextUtils.isEmpty(accountId))) {
                        accountId = "";
                    }

                    String parentId = postAdFragment.getParentId();
                    // Parent and child ids are passed as empty strings when null or empty.
                    if (TextUtils.isEmpty(parentId)) {
                        parentId = "";
                    }

                    String childId = postAdFragment.getChildId();
                    if (TextUtils.isEmpty(childId)) {
                        childId = "";
                    }

                    return new SellerInfoLoader(PostAdActivity.this, accountId, parentId, childId);
                }

                @Override
                public void onLoaderReset(Loader loader) {

                }
            };

    /**
     * Accepts every match, so each phonePattern run in the message becomes a link.
     */
    public Linkify.MatchFilter matchFilter = new Linkify.MatchFilter() {
        @Override
        public final boolean acceptMatch(CharSequence s, int start, int end) {
            return true;
        }
    };

    /**
     * Builds a title-less dialog whose message carries tel: links, then wires call tracking on the
     * message and dismissal on the OK button.
     */
    private void showCustomerCareDialog() {
        SpannableString s = new SpannableString(getResources().getString(R.string.message_customer_care_dialog));
        // Linkify puts "tel:" in front of each matched run.
        Linkify.addLinks(s, phonePattern, "tel:", matchFilter, null);
        // Indices 1 to 14, with the end excluded, link a fixed stretch of the message to the
        // number in call_customer_care_no. The message must be at least 14 characters long, or
        // setSpan throws IndexOutOfBoundsException.
        s.setSpan(
                new URLSpan("tel:".concat(getResources().getString(R.string.call_customer_care_no))),
                1,
                14,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.custom_popup_layout);

        dialog.setCanceledOnTouchOutside(true);

        TextView tvInfo = (TextView) dialog.findViewById(R.id.dialog_subtitle);
        TextView tvOK = (TextView) dialog.findViewById(R.id.button_ok);
        tvInfo.setText(s);
        // LinkMovementMethod makes the spans respond to taps so a tel: link opens; the transparent
        // highlight hides the tap color.
        tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
        tvInfo.setHighlightColor(Color.TRANSPARENT);
        tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag lives in preferences and is reset in onCreate, so the tap is tracked
                // once per opening of this screen, even across several dialogs.
                callButtonTracked = PrefsHelper.getBoolean(PostAdActivity.this, "call_button_tracked", false);

                if (!callButtonTracked) {
                    AnalyticsTracker.trackEvent(PostAdActivity.this, "Posting_yes_click_call");
                    PrefsHelper.putBoolean(PostAdActivity.this, "call_button_tracked", true);


                }

            }
        });
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onPositiveButtonClicked(int id) {
        // Clears posting_flow_in_action, starts the seller-info load and shows the care dialog at
        // once, without waiting for the loader.
        if (id == helpDialogId) {
            AnalyticsTracker.trackEvent(this, "Posting_block_help_yes");
            PrefsHelper.putBoolean(PostAdActivity.this, "posting_flow_in_action", false);
            loadCustomerCareInfo();
            showCustomerCareDialog();
        }
    }

    @Override
    public void onNeutralButtonClicked(int id) {

    }

    public void setLeaving(boolean leaving) {
        this.leaving = leaving;
    }

    @Override
    public void onNegativeButtonClicked(int id) {
        if (id == helpDialogId) {
            AnalyticsTracker.trackEvent(this, "Posting_block_help_no");
            // Calls the base back handling directly, skipping this class's onBackPressed, so
            // declining help is tracked as Posting_block_help_no and not as Post_Abandon.
            super.onBackPressed();

        }
    }

    private void loadCustomerCareInfo() {
        // initLoader creates the loader only on the first call; later calls reuse it with the ids
        // read at that time, and forceLoad starts a new load every time.
        getSupportLoaderManager().initLoader(1234, null, customerCareLoaderCallbacks)
                .forceLoad();
    }

    /**
     * Returns "edited" when the launch intent has a source extra and "added" otherwise; null only
     * when there is no intent.
     */
    private String getPostActionType() {
        String type = null;
        Intent parentIntent = this.getIntent();
        if (parentIntent != null) {
            type = parentIntent.hasExtra("source") ? "edited" : "added";
        }
        return type;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            // Home closes the screen with RESULT_OK and the paid flag. System back goes through
            // onBackPressed and sets no result here.
            case android.R.id.home:
                final Intent intent = new Intent();
                intent.putExtra("ad_paid_status", adPaid);
                setResult(Activity.RESULT_OK, intent);
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onFieldChanged(ParameterField field) {
        // Forwards only when the fragment is a ParamsListener; a null fragment fails the
        // instanceof test, so nothing is forwarded before it exists.
        if (postAdFragment instanceof ParamsListener) {
            postAdFragment.onFieldChanged(field);
        }
    }

    @Override
    public void onParametersError(String error) {
        // Shows the error layout, whose button calls loadParameters again.
        showErrorState();
    }

    @Override
    public void onParametersLoaded() {
        parametersLoaded = true;
        // Reached through the ParametersReceiver, and adds the form now that parameters exist.
        showPostFragment();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with startListening in loadParameters; onRestart registers again if the load has
        // not finished.
        ParametersService.stopListening(this, parametersCallback);
    }

    /**
     * Error and loading views share the activity layout beneath the fragment container; showing
     * the error hides the spinner, and showing loading hides the error.
     */
    protected void showErrorState() {
        findViewById(R.id.errorLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.loadIndicator).setVisibility(View.GONE);
    }

    protected void hideErrorState() {
        findViewById(R.id.errorLayout).setVisibility(View.GONE);
    }

    protected void showLoadingState() {
        findViewById(R.id.errorLayout).setVisibility(View.GONE);
        findViewById(R.id.loadIndicator).setVisibility(View.VISIBLE);
    }

    protected void hideLoadingState() {
        findViewById(R.id.loadIndicator).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.errorButton:
                loadParameters();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Abandon is tracked only when not leaving and while the posting form is still attached
        // under its tag. Category and parameters come from the fragment when it exists.
        if (!leaving) {
            String fragTag = getSupportFragmentManager().findFragmentByTag(fragmentTag) != null ? fragmentTag : null;
            if (fragTag != null) {
                AnalyticsTracker.trackEvent(this, "Post_Abandon");
                AdEventTracker.trackEvent(this, "Abandon_Post",
                        postAdFragment != null ? postAdFragment.getTrackingCategory() : null,
                        null,
                        postAdFragment != null ? postAdFragment.getTrackingParams() : null);
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending OTP wrapper, which is null when no verification is running or after a
        // summary was shown.
        outState.putParcelable("postAdResult", postAdResult);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Parcelable bundleData = savedInstanceState.getParcelable("postAdResult");
        // instanceof also rejects null, so a bundle without the key leaves postAdResult unchanged.
        if (bundleData != null && bundleData instanceof PostAdResultDataWrapper) {
            postAdResult = (PostAdResultDataWrapper) bundleData;
        }
    }

    private void requestPermissions() {
        ArrayList<String> permissions = new ArrayList<String>();
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.READ_CONTACTS);
        // READ_EXTERNAL_STORAGE exists from API 16, so it is only added from that level on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // Explanations are shown, settings are offered after a denial, and results come back under
        // request code 122.
        PermissionRequestBuilder.with(this)
                .setPermissions(permissions)
                .setShowExplanation(true)
                .setTitle(getString(R.string.permission_dialog_title))
                .setShowSettingsOnDeny(true)
                .setRequestCode(122)
                .request();
    }

    /**
     * Returns the "payment" entry of the response links, or null when the response or its links
     * are absent. onActivityResult treats null and empty alike through TextUtils.isEmpty.
     */
    private String getPaymentUrl(OtpValidateResponse response) {
        String paymentUrl = null;

        if (response != null && response.links != null) {
            paymentUrl = response.links.get("payment");
        }

        return paymentUrl;
    }



    @Override
    public void onAdPaidStatusChanged(boolean status) {
        adPaid = status;
    }
}
