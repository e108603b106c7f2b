/*
 * Shows one chat conversation about an ad and lets the user reply, attach files, share contact or
 * offer data, and block, star, archive or restore the conversation. onActivityCreated starts
 * ConversationLoader under loader id 1, and onLoadFinished stores the result in
 * conversationResponse. updateConversationViews then renders the ad header, the
 * ConversationAdapter list, the footer state and the options menu from that response. Sending goes
 * through MessageSendLoader under id 3, and the block, star, archive and restore actions use
 * loaders 15, 25, 35 and 45. Each loader is destroyed when it finishes so that the next initLoader
 * call with the same id runs again. A Timer and a new-message broadcast reload the conversation
 * while the fragment is resumed.
 */
package pl.velvolin.fragments.myaccount;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ResultReceiver;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.app.LoaderManager.LoaderCallbacks;
import androidx.loader.content.Loader;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.apptimize.Apptimize;
import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.avast.android.dialogs.iface.ISimpleDialogListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.norravia.pk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import pl.velvolin.activities.AttachFilesActivity;
import pl.velvolin.activities.SingleAdActivity;
import pl.velvolin.activities.UserAdsActivity;
import pl.velvolin.activities.WebViewActivity;
import pl.velvolin.activities.rating.RatingPromptDialog;
import pl.velvolin.activities.maps.MapLauncher;
import pl.velvolin.activities.myadslists.ChatsActivity;
import pl.velvolin.activities.myadslists.DeactivateMyAdActivity;
import pl.velvolin.activities.myadslists.MyAdDetailsActivity;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.config.ApiUrls;
import pl.velvolin.data.ChatManager;
import pl.velvolin.data.UploadingFile;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.data.net.responses.conversation.Ad;
import pl.velvolin.data.net.responses.conversation.AdConversationAnswer;
import pl.velvolin.data.net.responses.conversation.MyConversationResponse;
import pl.velvolin.data.net.responses.conversation.User;
import pl.velvolin.fragments.AdBannerFragment;
import pl.velvolin.fragments.dialogs.ContactDialogFragment;
import pl.velvolin.fragments.base.BaseListFragment;
import pl.velvolin.helpers.AccountHelper;
import pl.velvolin.helpers.AdsHelper;
import pl.velvolin.helpers.Constants;
import pl.velvolin.helpers.DisplayUtils;
import pl.velvolin.helpers.FontHelper;
import pl.velvolin.helpers.MessageHelper;
import pl.velvolin.helpers.PhoneIntentHelper;
import pl.velvolin.helpers.PrefsHelper;
import pl.velvolin.helpers.animators.expandableselector.ExpandableItem;
import pl.velvolin.helpers.animators.expandableselector.ExpandableSelector;
import pl.velvolin.helpers.animators.expandableselector.SelectorItemClickListener;
import pl.velvolin.helpers.animators.expandableselector.SelectorListener;
import pl.velvolin.logic.CategoryFieldProvider;
import pl.velvolin.logic.loaders.ConversationLoader;
import pl.velvolin.logic.loaders.MessageSendLoader;
import pl.velvolin.logic.loaders.conversation.actions.BlockUserLoader;
import pl.velvolin.logic.loaders.conversation.actions.DeleteConversationLoader;
import pl.velvolin.logic.loaders.conversation.actions.RestoreConversationLoader;
import pl.velvolin.logic.loaders.conversation.actions.StarConversationLoader;
import pl.velvolin.logic.results.LoadResult;
import pl.velvolin.tracker.AnalyticsTracker;
import pl.velvolin.tracker.Mat.MatEventTracker;
import pl.velvolin.tracker.TrackingParams;
import pl.velvolin.tracker.events.AdEventTracker;
import pl.velvolin.permissions.PermissionRequestBuilder;
import pl.velvolin.widgets.TypefaceTextView;

public class MyConversationFragment extends BaseListFragment implements View.OnClickListener, ISimpleDialogListener, ExpandableSelector.MainGuard {

    /**
     * Static, so one value is shared by every instance and is readable through
     * getCurrentConversationId. It is set on resume and after each successful load or send that
     * returns an id, and onPause sets it back to null.
     */
    private static String currentConversationId;

    /**
     * Used by Linkify in ConversationAdapter.getView to turn matching runs in each message into
     * links with a "tel:" prefix.
     */
    public final static Pattern phonePattern = Pattern.compile(
            "[(\\+[0-9]+[\\- \\.]*)?"
                    + "(\\([0-9]+\\)[\\- \\.]*)?"
                    + "([0-9][0-9\\- \\.][0-9\\- \\.]+[0-9])]{10,14}");

    public static final String TAG = MyConversationFragment.class.getName();
    protected String offerCurrency;

    /**
     * The "id" argument is read in onCreate and wins over "adid" and "conversation_url" when
     * createConversationLoader picks how to load.
     */
    public static MyConversationFragment newInstanceById(final String id) {
        MyConversationFragment result = new MyConversationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        result.setArguments(bundle);
        return result;
    }

    /**
     * Same as newInstanceByAdAndCity with no offer text, so nothing is sent automatically after
     * the first load.
     */
    public static MyConversationFragment newInstanceByAdId(final String adId, final String cityId) {
        return newInstanceByAdAndCity(adId, null, cityId);
    }

    /**
     * A non-null offer is stored under "offer" and read into offerText on first creation. After
     * the first successful load, conversationCallbacks sees that offerText is non-empty and starts
     * the send loader, so the offer goes out without the user pressing send. cityId is later
     * passed to MatEventTracker in trackMatEvent.
     */
    public static MyConversationFragment newInstanceByAdAndCity(final String adId, final String offer, final String cityId) {
        MyConversationFragment result = new MyConversationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("adid", adId);
        if (offer != null) {
            bundle.putString("offer", offer);
        }
        if (cityId != null) {
            bundle.putString("cityId", cityId);
        }
        result.setArguments(bundle);
        return result;
    }

    /**
     * The URL is used only when neither "id" nor "adid" is present, because
     * createConversationLoader checks those first.
     */
    public static MyConversationFragment newInstanceByUrl(final String conversationUrl) {
        MyConversationFragment result = new MyConversationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("conversation_url", conversationUrl);
        result.setArguments(bundle);
        return result;
    }

    /**
     * Returns null whenever no instance has set the value since the last onPause.
     */
    public static String getCurrentConversationId() {
        return currentConversationId;
    }
    /**
     * Latest conversation state from the server, replaced after each load and after each send
     * whose result has answers. It is null until the first load finishes or a saved state is
     * restored. Most handlers below read it without a null check, so they rely on a load having
     * completed first.
     */
    protected MyConversationResponse conversationResponse;
    protected View footerNotActive;
    protected Button notActiveButton;
    protected TextView footerNotActiveMessage;
    protected View footer;
    protected View header;
    protected ImageView adPhoto;
    protected TextView adTitle;
    protected TextView tipsMessage;
    protected TypefaceTextView adPrice;
    protected ListView chatList;
    protected View attachButtonLayout;
    protected ImageButton attachButton;
    protected TextView attachCounter;
    protected EditText messageInput;

    protected DisplayImageOptions imageOptions;
    protected ImageLoader imageLoader;

    protected MenuItem callMenuItem;
    protected MenuItem chatMenuItem;
    protected MenuItem showOtherAdsMenuItem;
    protected MenuItem activateMenuItem;
    protected MenuItem favoriteMenuItem;
    protected MenuItem blockMenuItem;
    protected MenuItem removeMenuItem;
    protected MenuItem deactivateMenuItem;
    private LinearLayout fabOptionsLayout;
    private Animation fadeInAnim;
    private Animation fadeOutAnim;
    private Animation rotateForwardAnim;
    private Animation rotateBackwardAnim;
    private Animation fabOpenAnim;
    private Animation fabCloseAnim;
    private ExpandableSelector expandableSelector;
    private List<ExpandableItem> selectorItems;

    /**
     * Chosen by updateFooterState from the status flags. showFooterState stores the chosen value
     * as the tag of notActiveButton, and footerClickListener reads that tag back to pick the
     * action.
     */
    private enum FooterState {
        NONE, BLOCKED, ARCHIVED, INACTIVE, UNKNOWN
    }

    /**
     * Non-null exactly while a periodic refresh is scheduled. startChatRefresh creates a timer
     * only when this is null, which prevents a second timer, and stopChatRefresh cancels it and
     * sets it back to null.
     */
    Timer refreshTimer;
    TimerTask refreshTask;
    /**
     * Created on the first render in updateConversationViews and updated in place afterwards.
     * onLoadError checks it to decide whether an error view may replace the list.
     */
    ConversationAdapter adapter;
    private LinearLayout masterLayout;
    private LinearLayout templateTipsLayout;
    /**
     * Server id of the first attached file, passed to every MessageSendLoader.
     * updateAttachedFileId sets it, and a successful send clears it.
     */
    private String uploadedFileId;
    private ArrayList<UploadingFile> attachedFiles;
    private TextView chatCounter;
    /**
     * Created on the thread that constructs the fragment. Refresh ticks from the Timer thread are
     * posted through it, so the loader starts on that thread.
     */
    final Handler handler = new Handler();
    /**
     * Evaluated once when the fragment object is created. When false, startChatRefresh never
     * schedules anything and onPause skips stopChatRefresh.
     */
    boolean chatRefreshEnabled = ChatManager.canChat() && ChatManager.getChatRefreshInterval() > 0;
    /**
     * The value from ChatManager is multiplied by 1000 to get milliseconds, so an interval of 30
     * gives 30000 ms between reloads.
     */
    long refreshIntervalMs = ChatManager.getChatRefreshInterval() * 1000;
    /**
     * Starts true, so the first load and the reloads after the user's own sends stay silent. Only
     * the timer tick and the new-message broadcast set it to false. playNotificationRingtone sets
     * it back to true on its first call, so at most one sound plays per reload.
     */
    boolean ringtoneSuppressed = true;
    /**
     * Category field fetched by CategoryFieldProvider. The offer, photo and phone dialogs receive
     * it, and the offer and photo dialogs open only when it is non-null.
     */
    private ParameterField parameterField;
    /**
     * Written by the global layout listener in createView and read by isBlocked to decide between
     * sending and opening the selector.
     */
    private boolean keyboardVisible;
    private FrameLayout fabCanvas;
    private List<AdConversationAnswer> conversationAnswers = new ArrayList<>();
    /**
     * True between onExpandStart and onExpandEnd. closeFabIfOpen and isBlocked use it to avoid
     * collapsing or expanding twice.
     */
    private Boolean selectorOpen = false;

    /**
     * Reads the launch arguments, then either restores saved state or, on first creation, tracks
     * the "message_form" event and reads the pending offer, photo and phone texts. Those texts are
     * read only when there is no saved state, so a recreated fragment starts with them null and
     * does not send them again. A missing key gives an empty string rather than null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            conversationId = bundle.getString("id");
            adId = bundle.getString("adid");
            conversationUrl = bundle.getString("conversation_url");
            cityId = bundle.getString("cityId");
        }

        // Restores the values written in onSaveInstanceState. With a saved response,
        // onActivityCreated can render at once instead of loading.
        if (savedInstanceState != null) {
            conversationResponse = savedInstanceState.getParcelable("response");
            attachedFiles = savedInstanceState.getParcelableArrayList("attached_files");
            cityId = savedInstanceState.getString("city");
        } else {
            TrackingParams.TrackingParamsBuilder params = new TrackingParams.TrackingParamsBuilder();
            params.setAdId(adId);
            AnalyticsTracker.trackEvent(getActivity(), "message_form", params.build());
            offerText = bundle.containsKey("offer") ? bundle.getString("offer") : "";
            photoText = bundle.containsKey("photo") ? bundle.getString("photo") : "";
            phoneText = bundle.containsKey("phone") ? bundle.getString("phone") : "";
        }
        AccountHelper.init(getActivity());

        imageOptions = AccountHelper.getImageOptions();
        imageLoader = ImageLoader.getInstance();
    }

    /**
     * Builds the conversation screen. It inflates the layout, installs the keyboard detector,
     * binds the views, routes the attach and footer buttons to footerClickListener and builds the
     * floating action selector.
     */
    @Override
    public View createView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.fragment_my_conversations, container, false);

        root.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        Rect r = new Rect();

                        root.getWindowVisibleDisplayFrame(r);

                        // The keyboard counts as shown when it covers more than 15% of the root view.
                        int heightDiff = root.getRootView().getHeight() - r.bottom;
                        // For example, with a root view 2000 px high and a visible frame ending at
                        // 1200 px, the difference is 800 px, which is above the 300 px threshold,
                        // so the keyboard counts as visible.
                        if (heightDiff > root.getRootView().getHeight() * 0.15) {
                            keyboardVisible = true;
                        } else {
                            keyboardVisible = false;
                        }
                    }
                });


        masterLayout = (LinearLayout) root.findViewById(R.id.ll_my_conversation_master_layout);
        adPhoto = (ImageView) root.findViewById(R.id.photo);
        adTitle = (TextView) root.findViewById(R.id.title);
        adPrice = (TypefaceTextView) root.findViewById(R.id.textView);
        chatList = (ListView) root.findViewById(R.id.chatList);
        templateTipsLayout = (LinearLayout) root.findViewById(R.id.templatetips);
        tipsMessage = (TextView) root.findViewById(R.id.templatetipsmsg);
        // Stacking from the bottom keeps the newest messages next to the input even when the
        // conversation is short.
        chatList.setStackFromBottom(true);
        chatList.setEmptyView(root.findViewById(R.id.empty_view));
        attachButton = (ImageButton) root.findViewById(R.id.attachBtn);
        attachButtonLayout = root.findViewById(R.id.attachBtnLayout);
        attachCounter = (TextView) root.findViewById(R.id.attachBtnText);
        messageInput = (EditText) root.findViewById(R.id.message);
        header = root.findViewById(R.id.header);
        footer = root.findViewById(R.id.footer);
        footerNotActive = root.findViewById(R.id.footerNotActive);
        notActiveButton = (Button) root.findViewById(R.id.notActiveBtn);
        footerNotActiveMessage = (TextView) root.findViewById(R.id.footerNotActiveMsg);

        // Both buttons share one listener, which tells them apart by view id.
        attachButton.setOnClickListener(footerClickListener);
        notActiveButton.setOnClickListener(footerClickListener);
        setupFabMenu(root);
        return root;
    }

    /**
     * Builds the selector from four items whose actions are dispatched in the click listener
     * below. Item 0, with action NONE and the overflow icon, becomes the main button: the code
     * reaches it as the last child through getFabButton. Every item click ends by collapsing the
     * selector, including the NONE case.
     */
    private void setupFabMenu(View container) {
        setupFabAnimations(container);
        expandableSelector = (ExpandableSelector) container.findViewById(R.id.es_sizes);
        selectorItems = new ArrayList<ExpandableItem>();
        selectorItems.add(new ExpandableItem(R.drawable.ic_action_overflow_horizontal, "", SelectorAction.NONE));
        selectorItems.add(new ExpandableItem(R.drawable.ic_share_phone_num, getResources().getString(R.string.intervention_share_phone_no), SelectorAction.SHARE_PHONE_NUMBER));
        selectorItems.add(new ExpandableItem(R.drawable.ic_attach_money, getResources().getString(R.string.intervention_make_offer), SelectorAction.MAKE_YOUR_OFFER));
        selectorItems.add(new ExpandableItem(R.drawable.ic_request_photo, getResources().getString(R.string.intervention_request_photo), SelectorAction.REQUEST_PHOTO));

        expandableSelector.setOnMainListener(this);
        expandableSelector.populate(selectorItems);
        expandableSelector.setOnExpandableItemClickListener(new SelectorItemClickListener() {
            @Override
            public void onItemClick(SelectorAction action, View view) {
                switch (action) {
                    case NONE:
                        break;
                    case SHARE_PHONE_NUMBER:
                        sharePhoneNumber();
                        break;
                    case REQUEST_PHOTO:
                        requestPhoto();
                        break;
                    case MAKE_YOUR_OFFER:
                        openOfferDialog();
                        break;
                    case SHARE_LOCATION:
                        openLocationPicker();
                        break;
                }
                collapseFab();
            }
        });

        expandableSelector.setExpandableSelectorListener(new SelectorListener() {
            @Override
            public void onExpandStart() {
                selectorOpen = true;
                expandableSelector.getChildAt(expandableSelector.getChildCount() - 1).findViewById(R.id.subfab).startAnimation(rotateForwardAnim);
                // For ads of type "in", which the header opens in MyAdDetailsActivity, the
                // request-photo option is hidden. This reads conversationResponse.adData, so the
                // selector must not be expanded before a load has finished.
                if (conversationResponse.adData.type.equals("in")) {
                    for (int i = 0; i < selectorItems.size(); i++) {
                        if (expandableSelector.getItem(i).getAction() == SelectorAction.REQUEST_PHOTO) {
                            expandableSelector.getChildAt((expandableSelector.getChildCount() - 1) - i).setVisibility(View.GONE);
                            break;
                        }
                    }
                }
                fabOptionsLayout.setVisibility(View.VISIBLE);
                fabOptionsLayout.startAnimation(fadeInAnim);
                messageInput.setEnabled(false);
            }

            @Override
            public void onCollapseStart() {
            }

            @Override
            public void onExpandEnd() {
                selectorOpen = false;
                expandableSelector.getChildAt(expandableSelector.getChildCount() - 1).findViewById(R.id.subfab).startAnimation(rotateBackwardAnim);
                fabOptionsLayout.startAnimation(fadeOutAnim);
                fabOptionsLayout.setVisibility(View.GONE);
                messageInput.setEnabled(true);
            }

            @Override
            public void onCollapseEnd() {

            }
        });
    }

    /**
     * The main button is the "subfab" view inside the selector's last child, matching item 0 of
     * selectorItems.
     */
    private View getFabButton() {
        return expandableSelector.getChildAt(expandableSelector.getChildCount() - 1).findViewById(R.id.subfab);
    }

    /**
     * Collapses only when the selector is open, so calling it on a closed selector does nothing.
     */
    private void closeFabIfOpen() {
        if (selectorOpen) {
            collapseFab();
        }
    }

    /**
     * Tapping the dimmed options background collapses the selector. The animations are loaded from
     * the application context.
     */
    private void setupFabAnimations(View container) {
        fabCanvas = (FrameLayout) container.findViewById(R.id.fab_canvas_area);
        fabOptionsLayout = (LinearLayout) container.findViewById(R.id.llbackground_chat_fab_options);
        fabOptionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseFab();
            }
        });
        fadeInAnim = AnimationUtils.loadAnimation(TablicaApplication.getAppContext(), R.anim.fade_in);
        fadeOutAnim = AnimationUtils.loadAnimation(TablicaApplication.getAppContext(), R.anim.fade_out);
        fabOpenAnim = AnimationUtils.loadAnimation(TablicaApplication.getAppContext(), R.anim.fab_open_scale);
        fabCloseAnim = AnimationUtils.loadAnimation(TablicaApplication.getAppContext(), R.anim.fab_close_scale);
        rotateForwardAnim = AnimationUtils.loadAnimation(TablicaApplication.getAppContext(), R.anim.fab_rotate_forward);
        rotateBackwardAnim = AnimationUtils.loadAnimation(TablicaApplication.getAppContext(), R.anim.fab_rotate_backward);
    }

    private void collapseFab() {
        expandableSelector.collapse();
    }


    private boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    @Override
    public View onCreateContentView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return null;

    }

    /**
     * Starts a load on first creation unless an earlier load failed, and also whenever a load is
     * still marked as running. If the last load failed, it shows the error view again. Otherwise a
     * restored response is rendered directly. The && binds tighter than ||, so loading alone is
     * enough to start the loader.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState == null && !loadFailed || loading) {
            showProgress();
            hideErrorView();
            hideEmptyView();
            startConversationLoader();
        } else if (loadFailed) {
            showProgress();
            onLoadError(null);
            hideProgress();
        } else {
            updateConversationViews();
            hideEmptyView();
            showContent();
            hideProgress();
        }
        showAdBanner();
    }

    /**
     * Adds the banner child fragment only when ads are enabled, the fragment is attached and no
     * banner is present yet. Restored child fragments are found by hasAdBanner, so recreation does
     * not add a second banner. commitAllowingStateLoss lets the add go through even if state has
     * already been saved.
     */
    private void showAdBanner() {
        if (AdsHelper.isAdsEnabled()) {
            if(getActivity() != null) {
                if(isAdded() && !hasAdBanner()) {
                    String chatWindowAdId = "";
                    AdBannerFragment adFragment = AdBannerFragment.newInstance(chatWindowAdId, getString(R.string.chat_window_ad_unit), AdBannerFragment.AdType.BANNER);
                    getChildFragmentManager().beginTransaction()
                            .addToBackStack(null).add(R.id.ads_container, adFragment, AdBannerFragment.TAG)
                            .commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Looks the banner up by AdBannerFragment.TAG in the child fragment manager.
     */
    private boolean hasAdBanner() {
        Fragment adBanner = getChildFragmentManager().findFragmentByTag(AdBannerFragment.TAG);
        if(adBanner != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Registers both receivers, which onPause unregisters again, and marks this conversation as
     * current. Refresh starts here only after a successful, finished load; otherwise
     * conversationCallbacks starts it when the load ends. refreshOnResume, set by
     * onActivityResult, shows the rating prompt once and is then cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        getActivity().supportInvalidateOptionsMenu();
        if (conversationResponse != null && conversationResponse.id != null) {
            currentConversationId = conversationResponse.id;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("olx_new_msg_broadcast");
        getActivity().registerReceiver(newMessageReceiver, filter);
        ChatManager.registerBroadcast(getActivity(), optionsMenuReceiver);
        if (!loadFailed && !loading) {
            startChatRefresh();
        }
        if (refreshOnResume) {
            refreshOnResume = false;
            RatingPromptDialog.show(getContext(), getFragmentManager());
        }
    }

    /**
     * Mirrors onResume by unregistering the receivers, clearing the static id and stopping the
     * timer, so no reload runs while paused.
     */
    @Override
    public void onPause() {
        getActivity().unregisterReceiver(newMessageReceiver);
        ChatManager.unregisterBroadcast(getActivity(), optionsMenuReceiver);
        currentConversationId = null;
        if (chatRefreshEnabled) {
            stopChatRefresh();
        }
        super.onPause();
    }

    /**
     * Reloads the conversation when a new-message broadcast arrives and allows one notification
     * sound for it. A broadcast received while a load is running is dropped, and so is one
     * received after the activity is gone or finishing.
     */
    private BroadcastReceiver newMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (!loading) {
                ringtoneSuppressed = false;
                startConversationLoader();
            }
        }
    };

    /**
     * ChatManager broadcasts trigger a menu rebuild, so the unread counter in the menu is
     * refreshed through updateMenuVisibility.
     */
    private BroadcastReceiver optionsMenuReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getActivity().supportInvalidateOptionsMenu();
        }
    };

    /**
     * Renders conversationResponse into every part of the screen: the ad header, the message input
     * watchers, the tips, the attach button, the footer, the toolbar, the list and the menu. It is
     * called after each load and send and after a restore. It expects adData, status and
     * priceLabel to be non-null.
     */
    private void updateConversationViews() {
        if (conversationResponse.id != null) {
            currentConversationId = conversationResponse.id;
        }
        String imageUrl = conversationResponse.adData.thumbnailUri;
        // Without a thumbnail, the placeholder is shown centred and uncropped. The same
        // placeholder replaces a thumbnail whose download fails.
        if (TextUtils.isEmpty(imageUrl)) {
            adPhoto.setScaleType(ScaleType.CENTER_INSIDE);
            adPhoto.setImageResource(R.drawable.no_photo_list);
        } else {
            adPhoto.setScaleType(ScaleType.CENTER_CROP);
            imageLoader.displayImage(imageUrl, adPhoto, imageOptions, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                    ImageView image = (ImageView) view;
                    image.setScaleType(ScaleType.CENTER_INSIDE);
                    image.setImageResource(R.drawable.no_photo_list);
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        }
        adTitle.setText(conversationResponse.adData.title);

        // An empty price label shows the "see the ad" text instead of a formatted price.
        if (conversationResponse.adData.priceLabel.equals("") && conversationResponse.adData.priceLabel.length() == 0) {
            adPrice.setText(getResources().getString(R.string.see_the_ad));
        } else {
            adPrice.setText(Constants.formatPrice(conversationResponse.adData.priceLabel));
        }

        // The badge from the server becomes the global unread count, which the menu counter shows.
        if (conversationResponse.status != null && conversationResponse.status.badge != null) {
            ChatManager.setUnreadCount(conversationResponse.status.badge);
        }

        messageInput.setContentDescription("Chat Message");
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                // The main button shows an arrow while the input has text and the overflow icon
                // when it is empty, matching what isBlocked does on a tap.
                if (charSequence.toString().length() > 0) {
                    ((FloatingActionButton) getFabButton()).setImageResource(R.drawable.ic_keyboard_arrow_right);
                } else if (charSequence.toString().length() == 0) {
                    ((FloatingActionButton) getFabButton()).setImageResource(R.drawable.ic_action_overflow_horizontal);
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // For short messages of four words or fewer, the category field is fetched in
                // advance. For example, "is it available" splits into 3 words. Input that is only
                // spaces trims to an empty string, which split turns into one element, so it also
                // counts as one word.
                if (getActivity() != null && conversationResponse != null && conversationResponse.adData != null) {
                    String message = editable.toString().trim();
                    if (editable.toString().length() > 0) {
                        int wordcount = message.split("\\s+").length;
                        if (wordcount <= 4) {
                            if(conversationResponse.adData.categoryId != null) {
                                parameterField = CategoryFieldProvider.getFieldForCategory(getActivity(), conversationResponse.adData.categoryId);
                            }
                        }
                    }
                }
            }
        });
        // The tips bar appears only for tips of type "first", compared ignoring case.
        if (conversationResponse.tips != null && conversationResponse.tips.type.equalsIgnoreCase("first")) {
            templateTipsLayout.setVisibility(View.VISIBLE);
            tipsMessage.setText(conversationResponse.tips.message);
        } else {
            templateTipsLayout.setVisibility(View.GONE);
        }

        // When uploads are allowed, the attach button shows a black camera icon for photo-only
        // uploads and an attachment icon otherwise. Without uploads the button is hidden.
        if (conversationResponse.status.hasUpload && conversationResponse.status.hasOnlyPhoto) {
            attachButtonLayout.setVisibility(View.VISIBLE);
            attachButton.setImageResource(R.drawable.ic_camera);
            attachButton.setColorFilter(Color.BLACK);
        } else if (conversationResponse.status.hasUpload && !conversationResponse.status.hasOnlyPhoto) {
            attachButtonLayout.setVisibility(View.VISIBLE);
            attachButton.setImageResource(R.drawable.ic_attachment_black);
        } else {
            attachButtonLayout.setVisibility(View.GONE);
        }

        updateFooterState();

        // The toolbar is updated only when the host activity implements ToolbarCallback and is an
        // AppCompatActivity that is not finishing. The online subtitle is filled only when chat is
        // enabled, using online_status > 0.
        if (conversationResponse.user != null && !TextUtils.isEmpty(conversationResponse.user.label)) {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing() && activity instanceof AppCompatActivity) {
                if (activity instanceof ToolbarCallback) {
                    String title = FontHelper.normalizeName(conversationResponse.user.label);
                    String subtitle = "";
                    boolean isOnline = false;
                    if (ChatManager.canChat()) {
                        subtitle = getResources().getString((conversationResponse.user.online_status >0)?R.string.online:R.string.offline);
                        isOnline = conversationResponse.user.online_status > 0;
                    }
                    ((ToolbarCallback) activity).setToolbarInfo(title, subtitle, isOnline);
                }
            }
        }
        // Finds the first unread answer. position stays 0 when there is none or when the very
        // first answer is unread, and in both cases no jump happens below.
        List<AdConversationAnswer> answers = conversationResponse.answers;
        int position = 0;
        if (answers == null) {
            answers = new ArrayList<AdConversationAnswer>();
        } else if (answers.size() > 0) {
            for (int i = 0; i < answers.size(); i++) {
                if (answers.get(i).unread) {
                    position = i;
                    break;
                }
            }
        }
        // The first render creates the adapter. Later renders switch to ALWAYS_SCROLL when the
        // message count changed, so new messages scroll into view, and keep NORMAL otherwise.
        // updateData only swaps the references, so notifyDataSetChanged is needed afterwards.
        if (adapter == null) {
            adapter = new ConversationAdapter(getActivity(), answers, conversationResponse.user);
            chatList.setAdapter(adapter);
            chatList.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        } else {
            if(adapter.getCount() != answers.size()) {
                chatList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            } else  {
                chatList.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
            }
            adapter.updateData(answers, conversationResponse.user);

            adapter.notifyDataSetChanged();
        }

        // For example, if answers 0 to 4 are read and 5 is unread, the list jumps to row 5. The
        // jump is posted 50 ms later instead of being made directly.
        if (position > 0) {
            final int pos = position;
            chatList.postDelayed(new Runnable() {
                public void run() {
                    chatList.setSelection(pos);
                }
            }, 50);
        }
        // The header is clickable only when the ad has a URL. Available ads open in
        // SingleAdActivity, or in MyAdDetailsActivity for type "in"; otherwise the "ad removed"
        // message is shown.
        if (conversationResponse.adData.adUrl != null) {
            header.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(final View v) {
                    if (conversationResponse.adData.isAvailable) {
                        boolean isIn = conversationResponse.adData.type.equals("in");
                        if (!isIn) {
                            SingleAdActivity.start(getActivity(), conversationResponse.adData.adUrl, isIn, true);
                        } else {
                            MyAdDetailsActivity.startForResult(MyConversationFragment.this, conversationResponse.adData.id, conversationResponse.adData.title, 0);
                        }
                    } else {
                        MessageHelper.showMessage(getActivity(), R.string.my_conversations_ad_removed, false);
                    }
                }
            });
        }

        // The rating check runs on every render, but maybeShowRatingPrompt limits how often the
        // prompt appears.
        maybeShowRatingPrompt();
        getActivity().supportInvalidateOptionsMenu();
    }

    private void openLocationPicker() {
        MapLauncher.launch(this, null);
    }


    /**
     * Opens the contact dialog in share-phone mode with whatever parameterField is cached at that
     * moment, which may still be null.
     */
    private void sharePhoneNumber() {
        ContactDialogFragment dialog = ContactDialogFragment.newInstance(conversationResponse.adData, parameterField, Constants.SHARE_PHONE_TYPE);
        dialog.show(getChildFragmentManager(), ContactDialogFragment.class.getSimpleName());
    }

    /**
     * Fetches the category field again, then opens the offer dialog only if a field was found and
     * the ad has a non-empty price label. Otherwise it shows a plain "not available" message.
     */
    private void openOfferDialog() {
        if (conversationResponse.adData.categoryId != null) {
            parameterField = CategoryFieldProvider.getFieldForCategory(getActivity(), conversationResponse.adData.categoryId);
        }
        if (parameterField != null && conversationResponse != null && conversationResponse.adData != null && !TextUtils.isEmpty(conversationResponse.adData.priceLabel)) {
            ContactDialogFragment dialog = ContactDialogFragment.newInstance(conversationResponse.adData, parameterField, Constants.OFFER_TYPE);
            dialog.show(getChildFragmentManager(), ContactDialogFragment.class.getSimpleName());
        } else {
            MessageHelper.showMessage(getActivity(), "Feature not available under this category");
        }
    }

    /**
     * For "in" ads, the photo action opens the photo attach screen; for other ads it opens the
     * photo request dialog.
     */
    private void requestPhoto() {
        if (conversationResponse.adData.type.equals("in")) {
            openAttachFiles();
        } else {
            openPhotoRequestDialog();
        }

    }

    /**
     * Passes the current attachments so the attach screen starts from what is already selected.
     */
    private void openAttachFiles() {
        AttachFilesActivity.launchOnlyPhoto(MyConversationFragment.this, attachedFiles, conversationResponse.status.hasOnlyPhoto);
    }

    /**
     * Follows the same rules as openOfferDialog but in photo mode: a category field and a
     * non-empty price label are both needed.
     */
    private void openPhotoRequestDialog() {
        if (conversationResponse.adData.categoryId != null) {
            parameterField = CategoryFieldProvider.getFieldForCategory(getActivity(), conversationResponse.adData.categoryId);
        }
        if (parameterField != null && conversationResponse != null && conversationResponse.adData != null && !TextUtils.isEmpty(conversationResponse.adData.priceLabel)) {
            ContactDialogFragment dialog = ContactDialogFragment.newInstance(conversationResponse.adData, parameterField, Constants.PHOTO_TYPE);
            dialog.show(getChildFragmentManager(), ContactDialogFragment.class.getSimpleName());
        } else {
            MessageHelper.showMessage(getActivity(), "Feature not available under this category");
        }
    }

    /**
     * Set by onActivityResult when a result asks for a refresh. onResume consumes it to show the
     * rating prompt once.
     */
    private boolean refreshOnResume = false;

    /**
     * Shows the prompt only for conversations with at least 10 answers, and at most once per 7
     * days. For example, with no stored time and 12 answers the prompt is tried. With a time
     * stored 3 days ago nothing happens, and after 8 days it is tried again. The time is stored
     * only when show reports that it was shown.
     */
    private void maybeShowRatingPrompt() {
        long time = PrefsHelper.getLong(getContext(), "chat_rating_prompt_time_stamp", 0);
        boolean set = false;
        if (time == 0) {
            if ((conversationResponse.answers != null) && (conversationResponse.answers.size() >= 10)) {
                set = RatingPromptDialog.show(getContext(), getChildFragmentManager());
            }
        } else {
            if ((System.currentTimeMillis() - time) >= TimeUnit.DAYS.toMillis(7) &&
                    (conversationResponse.answers != null) && (conversationResponse.answers.size() >= 10)) {
                set = RatingPromptDialog.show(getContext(), getChildFragmentManager());
            }
        }
        if (set) {
            PrefsHelper.putLong(getContext(), "chat_rating_prompt_time_stamp", System.currentTimeMillis());
        }
    }

    /**
     * List adapter for the messages. Each row is styled as an outgoing or incoming bubble and gets
     * read ticks, an offer marker, numbered attachment buttons, an optional location link and
     * phone links. It reads the fragment's resources and currentAnswer, and it triggers the
     * notification ringtone for unread incoming rows.
     */
    private class ConversationAdapter extends BaseAdapter {

        /**
         * Attached as a tag to the location icon and label, so the click handlers read the
         * coordinates of the row they belong to even after the row view is recycled.
         */
        private final class MapCoordinates {

            double latitude;
            double longitude;

            MapCoordinates(double lat, double lon) {
                latitude = lat;
                longitude = lon;
            }
        }

        protected LayoutInflater inflater;
        protected List<AdConversationAnswer> answers;

        protected User user;
        protected DownloadManager downloadManager;
        protected int bubblePadding;
        protected String readReceiptText;
        /**
         * Accepts every match of phonePattern, so Linkify links everything the pattern finds.
         */
        public Linkify.MatchFilter linkFilter = new Linkify.MatchFilter() {
            @Override
            public final boolean acceptMatch(CharSequence paramString, int paramInt1, int paramInt2) {
                return true;
            }
        };

        @Override
        public Object getItem(int arg0) {
            return getAnswer(arg0);
        }

        /**
         * Caches the bubble padding and read-receipt text once instead of looking them up in every
         * getView call.
         */
        @SuppressWarnings("ResourceType")
        public ConversationAdapter(Context context, List<AdConversationAnswer> answers, User user) {
            inflater = LayoutInflater.from(context);
            this.answers = answers;
            this.user = user;
            this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            this.bubblePadding = context.getResources().getDimensionPixelSize(R.dimen.chat_bubble_padding);
            this.readReceiptText = context.getResources().getString(R.string.conversation_was_read);
        }

        /**
         * Swaps the list and user references only; the caller must call notifyDataSetChanged for
         * the list to redraw.
         */
        public void updateData(List<AdConversationAnswer> answers, User user) {
            this.answers = answers;
            this.user = user;
        }

        @Override
        public int getCount() {
            return answers.size();
        }

        public AdConversationAnswer getAnswer(int index) {
            return answers.get(index);
        }

        @Override
        public long getItemId(int postion) {
            return 0;
        }

        /**
         * Reuses the row's ChatItemHolder when a view is recycled. Every attribute set in one
         * branch is reset in the other, so a recycled row does not keep the style of its previous
         * message.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChatItemHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.chat_item, parent, false);
                convertView.findViewById(R.id.message).setContentDescription("Conversation " + position);
                holder = new ChatItemHolder();
                holder.bindViews(convertView);
                convertView.setTag(holder);

            } else {
                holder = (ChatItemHolder) convertView.getTag();
            }


            // The offer label is prefixed with the site currency. Without a currency it gets a
            // leading space instead.
            if(!TextUtils.isEmpty(ApiUrls.getSite().getCurrency())) {
                holder.offerLabel.setText(ApiUrls.getSite().getCurrency() + getResources().getString(R.string.str_offer));
            }else{
                holder.offerLabel.setText(" " + getResources().getString(R.string.str_offer));
            }
            // currentAnswer is a fragment field that is overwritten for each row, so its value is
            // valid only during this call. A null message becomes "" so that the contains checks
            // below cannot fail.
            currentAnswer = getAnswer(position);

            if(currentAnswer.message == null) {
                currentAnswer.message = "";
            }

            // Type "out" marks the user's own messages, which are labelled "your answer" and
            // aligned right. Every other type is drawn as incoming, left-aligned and labelled with
            // the other user's name.
            if (currentAnswer.type.equals("out")) {

                holder.innerLayout.setBackgroundResource(R.drawable.xx_ds_make_an_offer_bg);
                holder.outerLayout.setPadding(bubblePadding, 0, 0, 0);
                holder.dateLabel.setTextColor(Color.WHITE);
                holder.offerLabel.setVisibility(View.GONE);
                // An empty whenReadLabel shows a single tick; a filled one shows the double tick
                // for a read message.
                if (TextUtils.isEmpty(currentAnswer.whenReadLabel)) {
                    holder.readIcon.setVisibility(View.VISIBLE);
                    holder.readIcon.setColorFilter(Color.parseColor("#FFFFFF"));
                    holder.readIcon.setImageDrawable(holder.readIcon.getResources().getDrawable(R.drawable.ic_done));
                } else {
                    holder.readIcon.setVisibility(View.VISIBLE);
                    holder.readIcon.setColorFilter(Color.parseColor("#FFFFFF"));
                    holder.readIcon.setImageDrawable(holder.readIcon.getResources().getDrawable(R.drawable.ic_done_all));
                }
                // A message containing the make-an-offer text shows the rotated offer label.
                if (currentAnswer.message.contains(getString(R.string.make_an_offer_string_formate))) {
                    holder.offerLabel.setRotation(90.0f);
                    holder.offerLabel.setVisibility(View.VISIBLE);
                }
                holder.messageText.setTextColor(holder.messageText.getResources().getColor(android.R.color.white));
                holder.senderLabel.setText(R.string.your_answer);
                holder.senderLabel.setGravity(Gravity.RIGHT);
                holder.attachmentsLayout.setBackgroundColor(holder.attachmentsLayout.getResources().getColor(R.color.chat_out_bubble_attachment));
            } else {
                holder.innerLayout.setBackgroundResource(R.drawable.xx_ds_in_msgs);
                holder.outerLayout.setPadding(0, 0, bubblePadding, 0);
                holder.offerLabel.setVisibility(View.GONE);
                holder.messageText.setTextColor(holder.messageText.getResources().getColor(android.R.color.black));
                holder.dateLabel.setTextColor(holder.dateLabel.getResources().getColor(R.color.chat_in_time));
                if (currentAnswer.message.contains(getString(R.string.make_an_offer_string_formate))) {
                    holder.offerLabel.setRotation(90.0f);
                    holder.offerLabel.setVisibility(View.VISIBLE);
                }
                if (user != null) {
                    holder.senderLabel.setText(user.label);
                } else {
                    holder.senderLabel.setText(R.string.conversation_user_not_exists);
                }
                holder.senderLabel.setGravity(Gravity.LEFT);
                // An unread incoming row asks for the ringtone. Because of ringtoneSuppressed,
                // only the first such row in a reload actually plays it.
                if (currentAnswer.unread) {
                    playNotificationRingtone();
                }

                holder.readIcon.setVisibility(View.GONE);
                holder.attachmentsLayout.setBackgroundColor(holder.attachmentsLayout.getResources().getColor(R.color.chat_in_bubble_attachment));
            }
            // Recycled rows still hold the buttons of their previous message, so the container is
            // emptied first.
            holder.attachmentsContainer.removeAllViews();
            if (currentAnswer.attachments != null && currentAnswer.attachments.size() > 0) {
                holder.attachmentsLayout.setVisibility(View.VISIBLE);
                // Buttons are numbered from 1, for example "1. invoice.pdf", "2. photo.jpg". A
                // download starts only when requestStoragePermission reports that the permission
                // is held.
                int i = 1;
                for (final AdConversationAnswer.Attachment attachment : currentAnswer.attachments) {
                    Button button = (Button) inflater.inflate(R.layout.chat_attachment_btn, holder.attachmentsContainer, false);
                    button.setText(String.valueOf(i) + ". " + attachment.name);
                    holder.attachmentsContainer.addView(button);
                    button.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (requestStoragePermission()) {
                                downloadAttachment(v.getContext(), attachment.name, attachment.url);
                            }
                        }
                    });
                    i++;
                }
            } else {
                holder.attachmentsLayout.setVisibility(View.GONE);
            }
            // A message that is a JSON object with "address", "lat" and "lng" is shown as its
            // address. For example, {"address":"Main St","lat":"52.1","lng":"21.0"} displays "Main
            // St" with a map link. Plain text fails to parse and is shown as is. If "address" is
            // found but "lat" or "lng" is missing, the address is still shown and the coordinates
            // come from the answer fields below.
            String message = answers.get(position).message;
            String lat = null;
            String lng = null;
            try {
                JSONObject messageJSON = new JSONObject(message);
                message = messageJSON.getString("address");
                lat = messageJSON.getString("lat");
                lng = messageJSON.getString("lng");
                holder.messageText.setText(message);
            } catch (JSONException e) {
                holder.messageText.setText(message);
            }

            // Falls back to the coordinates stored on the answer itself when the message text did
            // not supply them.
            if (lat == null) {
                lat = answers.get(position).lat;
            }
            if (lng == null) {
                lng = answers.get(position).lng;
            }
            // The location row appears only when both coordinates are non-empty. It is coloured
            // white on outgoing bubbles and black on incoming ones.
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                double latitude = Double.valueOf(lat);
                double longitude = Double.valueOf(lng);
                MapCoordinates coords = new MapCoordinates(latitude, longitude);
                holder.locationIcon.setTag(coords);
                holder.mapLabel.setTag(coords);
                holder.locationLayout.setVisibility(View.VISIBLE);
                if (currentAnswer.type.equals("out")) {
                    holder.locationIcon.setColorFilter(MyConversationFragment.this.getResources().getColor(R.color.white));
                    holder.mapLabel.setTextColor(MyConversationFragment.this.getResources().getColor(android.R.color.white));
                } else {
                    holder.locationIcon.setColorFilter(MyConversationFragment.this.getResources().getColor(R.color.black));
                    holder.mapLabel.setTextColor(MyConversationFragment.this.getResources().getColor(android.R.color.black));
                }
                holder.locationIcon.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MapCoordinates coords = (MapCoordinates) v.getTag();
                        MapLauncher.launch(getActivity(), null, coords.latitude, coords.longitude);
                    }
                });
                holder.mapLabel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MapCoordinates coords = (MapCoordinates) v.getTag();
                        MapLauncher.launch(getActivity(), null, coords.latitude, coords.longitude);
                    }
                });
            } else {
                holder.locationLayout.setVisibility(View.GONE);
            }
            // Runs after the text is set, because Linkify works on the text already in the view.
            Linkify.addLinks(holder.messageText, phonePattern, "tel:", linkFilter, null);
            // The date label text comes from Constants.formatDate applied to the answer's date.
            holder.dateLabel.setText(Constants.formatDate(currentAnswer.date));

            return convertView;
        }

        /**
         * Queues the attachment URL with the system DownloadManager. The MIME type comes from the
         * file extension when one is known, for example "pdf" gives its registered type. The file
         * goes to the public Downloads folder under the name from attachmentFileName. When that
         * name is null or setting the destination throws, the request keeps DownloadManager's
         * default destination and is still enqueued.
         */
        private void downloadAttachment(Context context, String name, String url) {

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

            String ext = org.apache.commons.io.FilenameUtils.getExtension(name);
            if (!TextUtils.isEmpty(ext)) {
                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                if (!TextUtils.isEmpty(mime)) {
                    request.setMimeType(mime);
                }
            }
            request.setTitle(name);
            request.setDescription(context.getString(R.string.donwloading_attachment));
            request.setVisibleInDownloadsUi(true);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            try {
                String fileName = attachmentFileName(name);
                if (fileName != null) {
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                }
            } catch (Exception e) {
            }

            DownloadManager downloadManager = (DownloadManager) context.getSystemService(
                    Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
            MessageHelper.showMessage(context, context.getString(R.string.donwloading_attachment));
        }

        /**
         * Keeps only the last path segment of the name, so "a/b/report.pdf" becomes "report.pdf".
         * A null, empty, "." or ".." result returns null, and the caller then leaves the
         * destination unset.
         */
        private String attachmentFileName(String name) {
            if (name == null) {
                return null;
            }
            String fileName = new File(name).getName();
            if (fileName.isEmpty() || fileName.equals(".") || fileName.equals("..")) {
                return null;
            }
            return fileName;
        }
    }

    /**
     * Caches a row's child views once per inflated row, so getView does not repeat the
     * findViewById lookups.
     */
    private static class ChatItemHolder {

        public View outerLayout;
        public View innerLayout;
        public TextView offerLabel;
        public TextView senderLabel;
        public TextView dateLabel;
        public TextView messageText;
        public ImageView readIcon;
        public ImageView locationIcon;
        public ViewGroup locationLayout;
        public TextView mapLabel;
        public ViewGroup attachmentsLayout;
        public ViewGroup attachmentsContainer;

        public void bindViews(View view) {
            outerLayout = view.findViewById(R.id.outerlayout);
            innerLayout = view.findViewById(R.id.innerLayout);
            offerLabel = (TextView) view.findViewById(R.id.textview_offer_made);
            senderLabel = (TextView) view.findViewById(R.id.from);
            dateLabel = (TextView) view.findViewById(R.id.date);
            messageText = (TextView) view.findViewById(R.id.message);
            readIcon = (ImageView) view.findViewById(R.id.wasRead);
            locationIcon = (ImageView) view.findViewById(R.id.locSharing);
            locationLayout = (ViewGroup) view.findViewById(R.id.locShareLayout);
            mapLabel = (TextView) view.findViewById(R.id.tvViewOnMap);
            attachmentsLayout = (ViewGroup) view.findViewById(R.id.attachments);
            // The container is looked up inside the attachments layout, so getView can toggle the
            // whole section while it rebuilds the buttons inside it.
            attachmentsContainer = (ViewGroup) attachmentsLayout.findViewById(R.id.attachmentsContainer);
        }
    }

    /**
     * Starts as an empty answer and is overwritten for each row drawn by
     * ConversationAdapter.getView.
     */
    private AdConversationAnswer currentAnswer = new AdConversationAnswer();

    private class IMMResult extends ResultReceiver {
        public int resultCode;

        @Override
        public void onReceiveResult(int r, Bundle data) {
            resultCode = r;
        }

        protected IMMResult() {
            super(null);
        }
    }

    protected String phoneText;

    /**
     * Used for inactive, blocked and archived conversations. It collapses an open selector first
     * and then hides both the main button and the selector.
     */
    private void hideInputControls() {
        closeFabIfOpen();
        getFabButton().setVisibility(View.INVISIBLE);
        expandableSelector.setVisibility(View.INVISIBLE);
    }

    /**
     * Counterpart of hideInputControls, used when the conversation is active again, for example
     * after an unblock.
     */
    private void showInputControls() {
        getFabButton().setVisibility(View.VISIBLE);
        expandableSelector.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the flags in a fixed order: inactive first, then not active, then blocked, then
     * archived. So a conversation that is both blocked and archived shows the blocked footer. Only
     * the fully active case keeps the message footer and the input controls.
     */
    private void updateFooterState() {
        if (conversationResponse.status.inactive) {
            footer.setVisibility(View.GONE);
            showFooterState(FooterState.INACTIVE);
            getActivity().supportInvalidateOptionsMenu();
            hideInputControls();
        } else if (!conversationResponse.status.active) {
            footer.setVisibility(View.GONE);
            showFooterState(FooterState.UNKNOWN);
            hideInputControls();
        } else if (conversationResponse.status.blocked) {
            footer.setVisibility(View.GONE);
            showFooterState(FooterState.BLOCKED);
            hideInputControls();
        } else if (conversationResponse.status.archived) {
            footer.setVisibility(View.GONE);
            showFooterState(FooterState.ARCHIVED);
            hideInputControls();
        } else {
            footer.setVisibility(View.VISIBLE);
            showFooterState(FooterState.NONE);
            showInputControls();
        }
    }

    /**
     * Fills the "not active" footer for each state. Archived and unknown states hide the action
     * button. UNKNOWN tags the button as INACTIVE and leaves the message text from the previous
     * state unchanged.
     */
    private void showFooterState(FooterState state) {
        switch (state) {
            case BLOCKED:
                notActiveButton.setText(R.string.conversation_unblock);
                notActiveButton.setTag(FooterState.BLOCKED);
                notActiveButton.setVisibility(View.VISIBLE);
                footerNotActiveMessage.setText(R.string.my_conversations_ad_unblock_user);
                footerNotActive.setVisibility(View.VISIBLE);
                break;
            case ARCHIVED:
                notActiveButton.setText(R.string.conversation_restore);
                notActiveButton.setTag(FooterState.ARCHIVED);
                notActiveButton.setVisibility(View.GONE);
                footerNotActiveMessage.setText(R.string.my_conversations_ad_archived_user);
                footerNotActive.setVisibility(View.VISIBLE);
                break;
            case INACTIVE:
                notActiveButton.setText(R.string.delete_chat);
                notActiveButton.setTag(FooterState.INACTIVE);
                notActiveButton.setVisibility(View.VISIBLE);
                footerNotActiveMessage.setText(R.string.my_conversations_ad_removed);
                footerNotActive.setVisibility(View.VISIBLE);
                break;
            case UNKNOWN:
                notActiveButton.setText(R.string.delete_chat);
                notActiveButton.setTag(FooterState.INACTIVE);
                notActiveButton.setVisibility(View.GONE);
                footerNotActive.setVisibility(View.VISIBLE);
                break;
            default:
                footerNotActive.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void reloadConversation() {
        hideErrorView();
        hideEmptyView();
        startConversationLoader();
    }

    /**
     * initLoader reuses a loader that already exists under id 1 rather than starting another.
     * onLoadFinished destroys loader 1, so each later call performs a fresh fetch.
     */
    private void startConversationLoader() {
        getLoaderManager().initLoader(1, null, conversationCallbacks);
    }

    /**
     * Chooses the loading key in order: conversation id, then ad id, then conversation URL.
     */
    private ConversationLoader createConversationLoader() {
        return conversationId != null ? new ConversationLoader.Builder().setConversationId(conversationId).build(getActivity())
                : adId != null ? new ConversationLoader.Builder().setAdId(adId).build(getActivity())
                : new ConversationLoader.Builder().setConversationUrl(conversationUrl).build(getActivity());
    }

    /**
     * Handles the main conversation load. onCreateLoader sets loading, and onLoadFinished clears
     * it after destroying the loader.
     */
    LoaderCallbacks<LoadResult<MyConversationResponse>> conversationCallbacks = new LoaderCallbacks<LoadResult<MyConversationResponse>>() {
        @Override
        public Loader<LoadResult<MyConversationResponse>> onCreateLoader(int arg0, Bundle arg1) {
            loading = true;
            return createConversationLoader();
        }

        @Override
        public void onLoadFinished(Loader<LoadResult<MyConversationResponse>> loader, LoadResult<MyConversationResponse> result) {
            hideProgress();
            // A transport error sets loadFailed, which onActivityCreated and onResume check later.
            if (result.error != null) {
                loadFailed = true;
                onLoadError(result.error);
            } else {
                loadFailed = false;
                masterLayout.setVisibility(View.VISIBLE);
                showContent();
                if (result.data != null) {
                    conversationResponse = result.data;
                    // A server error map shows the entry of its first key as a toast and finishes
                    // the activity. A response without status is treated as a parse error and also
                    // finishes it. Only a response that passes both checks is rendered and starts
                    // the refresh timer.
                    if (conversationResponse.errors != null && conversationResponse.errors.size() > 0) {
                        Toast.makeText(getActivity(), conversationResponse.errors.get(conversationResponse.errors.keySet().toArray()[0]), Toast.LENGTH_LONG).show();
                        if (!(getActivity() == null || getActivity().isFinishing())) {
                            getActivity().finish();
                        }
                    } else if (conversationResponse.status == null && getActivity() != null) {
                        Toast.makeText(getActivity(), getString(R.string.error_json_parsing), Toast.LENGTH_LONG).show();
                        getActivity().finish();
                        return;
                    } else {
                        if (conversationResponse.id != null) {
                            currentConversationId = conversationResponse.id;
                        }
                        updateConversationViews();
                        startChatRefresh();
                    }
                }

                // A pending offer from the launch arguments is sent once the conversation has
                // loaded, so it lands in the right conversation.
                if (!TextUtils.isEmpty(offerText))
                    getLoaderManager().initLoader(3, null, sendMessageCallbacks);
            }


            getLoaderManager().destroyLoader(1);
            loading = false;
        }

        @Override
        public void onLoaderReset(Loader<LoadResult<MyConversationResponse>> arg0) {

        }
    };

    /**
     * Archives an active conversation or removes an archived one, judged by status.archived, then
     * finishes with a refresh result. An error shows a message and leaves the screen open.
     */
    LoaderManager.LoaderCallbacks<LoadResult<BaseResponse>> archiveCallbacks = new LoaderCallbacks<LoadResult<BaseResponse>>() {

        @Override
        public Loader<LoadResult<BaseResponse>> onCreateLoader(int id, Bundle args) {
            return new DeleteConversationLoader(getActivity(), conversationResponse.id);
        }

        @Override
        public void onLoadFinished(Loader<LoadResult<BaseResponse>> loader, LoadResult<BaseResponse> result) {
            Log.d(TAG, "onLoadFinished");
            if (result.error != null) {
                MessageHelper.showMessage(MyConversationFragment.this, R.string.conversation_error_occured);
            } else if (result.data != null) {
                if (loader instanceof DeleteConversationLoader) {
                    if (conversationResponse.status.archived) {
                        MessageHelper.showMessage(MyConversationFragment.this, R.string.conversation_removed_permanently);
                    } else {
                        MessageHelper.showMessage(MyConversationFragment.this, R.string.conversation_moved_to_archive);
                    }
                    finishWithRefresh();
                }

            }

            getLoaderManager().destroyLoader(35);
        }

        @Override
        public void onLoaderReset(Loader<LoadResult<BaseResponse>> loader) {

        }
    };

    /**
     * After a successful restore, the screen closes with a refresh result, just as after an
     * archive.
     */
    LoaderManager.LoaderCallbacks<LoadResult<BaseResponse>> restoreCallbacks = new LoaderCallbacks<LoadResult<BaseResponse>>() {

        @Override
        public Loader<LoadResult<BaseResponse>> onCreateLoader(int id, Bundle args) {
            return new RestoreConversationLoader(getActivity(), conversationResponse.id);
        }

        @Override
        public void onLoadFinished(Loader<LoadResult<BaseResponse>> loader, LoadResult<BaseResponse> result) {

            if (result.error != null) {
                MessageHelper.showMessage(MyConversationFragment.this, R.string.conversation_error_occured);
            } else if (result.data != null) {
                if (loader instanceof RestoreConversationLoader) {
                    MessageHelper.showMessage(MyConversationFragment.this, R.string.conversation_restored_from_archive);
                    finishWithRefresh();
                }

            }

            getLoaderManager().destroyLoader(45);
        }

        @Override
        public void onLoaderReset(Loader<LoadResult<BaseResponse>> loader) {

        }
    };

    protected String offerText;
    /**
     * The attach button opens the photo attach screen. The footer button acts on the FooterState
     * stored in its tag: unblock for BLOCKED, restore for ARCHIVED and the archive or remove
     * dialog for INACTIVE.
     */
    OnClickListener footerClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.attachBtn:
                    AttachFilesActivity.launchOnlyPhoto(MyConversationFragment.this, attachedFiles, conversationResponse.status.hasOnlyPhoto);
                    break;
                case R.id.notActiveBtn:
                    FooterState state = (FooterState) v.getTag();
                    switch (state) {
                        case BLOCKED:
                            showBlockDialog(!conversationResponse.status.blocked);
                            break;
                        case ARCHIVED:
                            startRestoreLoader();
                            break;
                        case INACTIVE:
                            showArchiveDialog();
                            break;
                        case UNKNOWN:
                            break;
                        case NONE:
                            break;
                    }
                    break;
            }
        }
    };

    protected String photoText;
    protected String locationMessage;

    /**
     * Builds one send per call. Pending texts are taken in the order offer, phone, photo,
     * location, and the typed text is used when none of them is pending. Each consumed text is
     * cleared at once, so it is sent only once. Without a conversation id the message is sent by
     * ad id, which starts a new conversation; otherwise it goes to the existing conversation id.
     * Only the location send also passes offerAmount and offerCurrency. The main button stays
     * disabled until the send finishes.
     */
    LoaderCallbacks<LoadResult<MyConversationResponse>> sendMessageCallbacks = new LoaderCallbacks<LoadResult<MyConversationResponse>>() {
        @Override
        public Loader<LoadResult<MyConversationResponse>> onCreateLoader(int arg0, Bundle arg1) {
            getFabButton().setEnabled(false);

            if (conversationResponse.id == null) {
                if (!TextUtils.isEmpty(offerText)) {
                    String offer = offerText.toString();
                    offerText = "";
                    return new MessageSendLoader(getActivity(), offer, uploadedFileId, null, adId);
                } else if (!TextUtils.isEmpty(phoneText)) {
                    String phone = phoneText.toString();
                    phoneText = "";
                    return new MessageSendLoader(getActivity(), phone, uploadedFileId, null, adId);
                } else if (!TextUtils.isEmpty(photoText)) {
                    String photo = photoText.toString();
                    photoText = "";
                    return new MessageSendLoader(getActivity(), photo, uploadedFileId, null, adId);
                } else if (!TextUtils.isEmpty(locationMessage)) {
                    String location = locationMessage.toString();
                    locationMessage = "";
                    return new MessageSendLoader(getActivity(), location, uploadedFileId, null, adId, offerAmount, offerCurrency);
                } else {
                    return new MessageSendLoader(getActivity(), messageInput.getText().toString(), uploadedFileId, null, adId);
                }
            } else {
                if (!TextUtils.isEmpty(offerText)) {
                    String offer = offerText.toString();
                    offerText = "";
                    return new MessageSendLoader(getActivity(), offer, uploadedFileId, conversationResponse.id, null);
                } else if (!TextUtils.isEmpty(phoneText)) {
                    String phone = phoneText.toString();
                    phoneText = "";
                    return new MessageSendLoader(getActivity(), phone, uploadedFileId, conversationResponse.id, null);
                } else if (!TextUtils.isEmpty(photoText)) {
                    String photo = photoText.toString();
                    photoText = "";
                    return new MessageSendLoader(getActivity(), photo, uploadedFileId, conversationResponse.id, null);
                } else if (!TextUtils.isEmpty(locationMessage)) {
                    String location = locationMessage.toString();
                    locationMessage = "";
                    return new MessageSendLoader(getActivity(), location, uploadedFileId, conversationResponse.id, null,offerAmount,offerCurrency);
                } else {
                    return new MessageSendLoader(getActivity(), messageInput.getText().toString(), uploadedFileId, conversationResponse.id, null);
                }
            }

        }

        // Re-enables the button and clears the pending offer and phone texts whatever the outcome.
        // A server error map shows its first message. On success the input and attachments are
        // reset and the returned conversation is rendered.
        @Override
        public void onLoadFinished(Loader<LoadResult<MyConversationResponse>> arg0, LoadResult<MyConversationResponse> result) {
            hideProgress();
            offerText = null;
            phoneText = null;
            getFabButton().setEnabled(true);
            if (result.error != null) {
                MessageHelper.showMessage(MyConversationFragment.this, R.string.conversation_error_while_sending_message);
            } else {
                if (result.data != null) {

                    if (result.data.errors != null && result.data.errors.size() > 0) {
                        Toast.makeText(getActivity(), result.data.errors.get(result.data.errors.keySet().toArray()[0]), Toast.LENGTH_LONG).show();
                    } else {
                        AnalyticsTracker.trackEvent(getActivity(), "message_sent");
                        // The reply events fire only when the returned conversation holds exactly
                        // one answer.
                        if (result.data.answers != null && result.data.answers.size() == 1) {
                            AnalyticsTracker.trackEvent(getActivity(), "Message_Successful_Reply", result.data.adData.id);
                            trackMatEvent("Successful_Reply", result.data.adData);
                            trackAdEvent("Successful_Reply", result.data.adData);
                            Apptimize.track("ChatReply");
                        }

                        messageInput.setText(null);
                        attachCounter.setText(String.valueOf(0));
                        attachCounter.setVisibility(View.GONE);
                        attachedFiles = null;
                        uploadedFileId = null;
                        // A result without answers keeps the previous conversationResponse, so the
                        // list is not emptied.
                        if (result.data.answers != null) {
                            conversationResponse = result.data;
                        }

                        if (conversationResponse.id != null) {
                            currentConversationId = conversationResponse.id;
                        }
                        updateConversationViews();
                        startChatRefresh();
                    }
                } else {
                    MessageHelper.showMessage(MyConversationFragment.this, R.string.conversation_error_while_sending_message);
                }

            }
            getLoaderManager().destroyLoader(3);
        }

        @Override
        public void onLoaderReset(Loader<LoadResult<MyConversationResponse>> arg0) {
        }
    };
    protected String cityId;

    /**
     * The keyboard is hidden before the send starts; empty input without attachments only shows a
     * message and sends nothing.
     */
    private void sendMessage() {
        // DisplayUtils.isEmpty checks the input field. Attachments alone are enough to send.
        if (DisplayUtils.isEmpty(messageInput) && (attachedFiles == null || attachedFiles.size() == 0)) {
            MessageHelper.showMessage(this, R.string.conversation_message_could_not_be_empty);
        } else {
            DisplayUtils.hideKeyboard(getActivity());
            getLoaderManager().initLoader(3, null, sendMessageCallbacks);
        }
    }

    /**
     * Sets adId from the loaded ad so that, if the conversation has no id yet, the send starts one
     * by ad id.
     */
    public void sendPhotoMessage(String photoText) {
        this.photoText = photoText;
        adId = conversationResponse.adData.id;
        getLoaderManager().initLoader(3, null, sendMessageCallbacks);
    }

    /**
     * Same flow as sendPhotoMessage, using the phone text.
     */
    public void sendPhoneMessage(String phoneText) {
        this.phoneText = phoneText;
        adId = conversationResponse.adData.id;
        getLoaderManager().initLoader(3, null, sendMessageCallbacks);
    }


    /**
     * Same flow as sendPhotoMessage, using the offer text, which is sent first if several texts
     * are pending.
     */
    public void sendOfferMessage(String offerText) {
        this.offerText = offerText;
        adId = conversationResponse.adData.id;
        getLoaderManager().initLoader(3, null, sendMessageCallbacks);
    }

    protected String offerAmount;

    /**
     * onCreate reads these three values back when the fragment is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("response", conversationResponse);
        outState.putParcelableArrayList("attached_files", attachedFiles);
        outState.putString("city", cityId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Asks PermissionRequestBuilder for write access to external storage. The attachment download
     * starts only when this returns true.
     */
    private boolean requestStoragePermission() {
        ArrayList<String> permissions = new ArrayList<String>();
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return PermissionRequestBuilder.with(getActivity())
                .setPermissions(permissions)
                .setCancelable(true)
                .setTitle(getString(R.string.permission_dialog_title))
                .setRequestCode(122)
                .hasPermissions();
    }


    /**
     * Request code 1 delivers coordinates as strings to onLocationResult. Code 9983 delivers the
     * attachment list as "filesResult", which updates the counter and the uploaded file id, and a
     * null intent clears the attachments. Any other OK result carrying "make_refresh" reloads the
     * conversation and queues the rating prompt for onResume.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (data != null) {
                String latitude = data.getStringExtra("USER_LOC_LAT");
                String longitude = data.getStringExtra("USER_LOC_LON");
                onLocationResult(latitude, longitude);
            }
        } else if (requestCode == 9983) {
            if (data != null) {
                attachedFiles = data.getParcelableArrayListExtra("filesResult");
                attachCounter.setText(String.valueOf(attachedFiles.size()));
                attachCounter.setVisibility(attachedFiles.size()>0?View.VISIBLE:View.GONE);
            }
            else  {
                attachedFiles = null;
            }
            updateAttachedFileId();
        } else if (resultCode == Activity.RESULT_OK && data.hasExtra("make_refresh")) {
            refreshOnResume = true;
            startConversationLoader();
        }
    }

    private void onLocationResult(String latitude, String longitude) {
    }

    /**
     * Only the first attached file's id is sent with a message.
     */
    private void updateAttachedFileId() {
        if (attachedFiles != null && attachedFiles.size() > 0) {
            uploadedFileId = attachedFiles.get(0).getRiakId();
        } else {
            uploadedFileId = null;
        }
    }

    /**
     * Keeps references to every item so updateMenuVisibility can toggle them. The chat item uses a
     * custom action view whose tap opens the chats list and whose counter shows the global unread
     * count.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_conversation, menu);
        showOtherAdsMenuItem = menu.findItem(R.id.action_show_other_user_ads);
        activateMenuItem = menu.findItem(R.id.action_activate);
        favoriteMenuItem = menu.findItem(R.id.action_favorite);
        blockMenuItem = menu.findItem(R.id.action_block_user);
        removeMenuItem = menu.findItem(R.id.action_remove);
        chatMenuItem = menu.findItem(R.id.action_mychat);
        callMenuItem = menu.findItem(R.id.action_call);
        deactivateMenuItem = menu.findItem(R.id.action_deactivate_ad);
        MenuItemCompat.setActionView(chatMenuItem, R.layout.action_bar_notifitcation_icon);
        final View notifcount = MenuItemCompat.getActionView(chatMenuItem);
        notifcount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openChats();
            }
        });
        chatCounter = (TextView) notifcount.findViewById(R.id.chatCounter);
        chatCounter.setText(String.valueOf(ChatManager.getUnreadCount()));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        updateMenuVisibility();
    }

    /**
     * Does nothing until onCreateOptionsMenu has run, which the activateMenuItem check detects.
     * Without a response, every conversation action is hidden. With a response, each item follows
     * a status flag: restore and permanent remove for archived conversations, archive for others,
     * block or unblock and star or unstar only when the conversation has an id.
     */
    private void updateMenuVisibility() {
        if (activateMenuItem != null) {
            if (conversationResponse != null) {
                if (conversationResponse.adData.type.equals("in") && conversationResponse.status != null && !conversationResponse.status.inactive) {
                    deactivateMenuItem.setVisible(true);
                } else {
                    deactivateMenuItem.setVisible(false);
                }
                if (conversationResponse.user != null && !TextUtils.isEmpty(conversationResponse.user.userAdsListUrl)) {
                    showOtherAdsMenuItem.setVisible(true);

                } else {
                    showOtherAdsMenuItem.setVisible(false);

                }
                if (conversationResponse.status.canBlock) {
                    blockMenuItem.setVisible(true);
                } else {
                    blockMenuItem.setVisible(false);
                }
                if (conversationResponse.id != null && conversationResponse.status.archived) {
                    activateMenuItem.setVisible(true);
                    removeMenuItem.setIcon(R.drawable.action_empy_recycle);
                    removeMenuItem.setTitle(R.string.conversation_remove_permanently);
                    removeMenuItem.setVisible(true);
                } else if (conversationResponse.id != null) {
                    removeMenuItem.setTitle(R.string.conversation_archive);
                    removeMenuItem.setIcon(R.drawable.action_to_archive);
                    removeMenuItem.setVisible(true);
                    activateMenuItem.setVisible(false);
                } else {
                    activateMenuItem.setVisible(false);
                    removeMenuItem.setVisible(false);
                }
                if (conversationResponse.id != null && conversationResponse.user != null && conversationResponse.status.blocked) {
                    blockMenuItem.setIcon(R.drawable.action_blocked);
                    blockMenuItem.setTitle(R.string.conversation_unblock_user);
                    blockMenuItem.setVisible(true);
                } else if (conversationResponse.id != null && conversationResponse.user != null) {
                    blockMenuItem.setIcon(R.drawable.action_unblocked);
                    blockMenuItem.setTitle(R.string.conversation_block_user);
                    blockMenuItem.setVisible(true);
                } else {
                    blockMenuItem.setVisible(false);
                }
                if (conversationResponse.id != null && conversationResponse.status.star) {
                    favoriteMenuItem.setIcon(R.drawable.ic_menu_star);
                    favoriteMenuItem.setTitle(R.string.conversation_unhighlight);
                    favoriteMenuItem.setVisible(true);
                } else if (conversationResponse.id != null) {
                    favoriteMenuItem.setIcon(R.drawable.ic_menu_star_outline);
                    favoriteMenuItem.setTitle(R.string.conversation_highlight);
                    favoriteMenuItem.setVisible(true);
                } else {
                    favoriteMenuItem.setVisible(false);
                }
                // The call item is hidden when the user has ads disabled or the ad has no phone.
                // When the phone is hidden by both the site setting and the user, the item stays
                // visible with a disabled icon, and onOptionsItemSelected shows a notice instead
                // of dialling.
                if (conversationResponse.user != null && conversationResponse.user.ads_disabled) {
                    callMenuItem.setVisible(false);
                } else if (conversationResponse.user != null) {
                    callMenuItem.setVisible(true);
                    if (Constants.isPhoneHidden(getActivity()) && conversationResponse.user.hide_user_phone) {
                        Drawable drawAble = getResources().getDrawable(R.drawable.ic_action_call_disabled);
                        callMenuItem.setIcon(drawAble);
                    } else if (TextUtils.isEmpty(conversationResponse.adData.phone)) {
                        callMenuItem.setVisible(false);
                    }
                } else {
                    callMenuItem.setVisible(false);
                }
                chatCounter.setText(String.valueOf(ChatManager.getUnreadCount()));
                chatCounter.setVisibility(ChatManager.canChat() && ChatManager.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
                chatMenuItem.setVisible(ChatManager.canChat());
            } else {
                showOtherAdsMenuItem.setVisible(false);
                activateMenuItem.setVisible(false);
                favoriteMenuItem.setVisible(false);
                blockMenuItem.setVisible(false);
                removeMenuItem.setVisible(false);
                callMenuItem.setVisible(false);
                deactivateMenuItem.setVisible(false);
                chatCounter.setText(String.valueOf(ChatManager.getUnreadCount()));
                chatCounter.setVisibility(ChatManager.canChat() && ChatManager.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
                chatMenuItem.setVisible(ChatManager.canChat());
            }
        }
    }

    /**
     * Each action delegates to a helper. The block item turns into an unblock dialog when the user
     * is already blocked. The result of the super call is always returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_activate:
                startRestoreLoader();
                break;
            case R.id.action_mychat:
                openChats();
                break;
            case R.id.action_call:
                if (Constants.isPhoneHidden(getActivity()) && conversationResponse.user.hide_user_phone) {
                    Toast.makeText(getActivity(), R.string.user_phone_available, Toast.LENGTH_LONG).show();
                    AnalyticsTracker.trackEvent(getActivity(), "phone_disabled", conversationResponse.adData.id);
                    trackMatEvent("Tap_Call_Disabled", conversationResponse.adData);
                } else {
                    AnalyticsTracker.trackEvent(getActivity(), "phone", conversationResponse.adData.id);
                    trackMatEvent("Tap_Call", conversationResponse.adData);
                    trackAdEvent("Tap_Call", conversationResponse.adData);
                    dialPhone(conversationResponse.adData.phone);
                }
                break;
            case R.id.action_show_other_user_ads:
                openUserAds();
                break;
            case R.id.action_favorite:
                startStarLoader();
                break;
            case R.id.action_remove:
                showArchiveDialog();
                break;
            case R.id.action_block_user:
                showBlockDialog(conversationResponse.status.blocked ? false : true);
                break;
            case R.id.action_safety_tips:
                openSafetyTips();
                break;
            case R.id.action_deactivate_ad:
                openDeactivateAd();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the ad id as "item id" along with the category name. A null ad sends nothing.
     */
    private void trackAdEvent(String event, Ad adData) {
        if(adData != null) {
            Map<String, String> additionalData = new HashMap<>();
            additionalData.put("item id", adData.id);
            String category = CategoryFieldProvider.getCategoryName(TablicaApplication.getAppContext(), adData.categoryId);
            AdEventTracker.trackEvent(getContext(), event, additionalData, category, false);
        }
    }

    private void openDeactivateAd() {
        DeactivateMyAdActivity.start(this, conversationResponse.adData.id, conversationResponse.adData.title);
    }

    /**
     * Shows a message instead of failing when no app can handle the dial intent.
     */
    private void dialPhone(String phone) {
        try {
            startActivity(PhoneIntentHelper.createDialIntent(phone));
        } catch (ActivityNotFoundException e) {
            MessageHelper.showMessage(this, R.string.telephony_app_not_found);
        }
    }

    private void openChats() {
        ChatsActivity.start(getActivity());
    }

    private void openSafetyTips() {
        WebViewActivity.openUrl(getActivity(),
                "safetytips/", getString(R.string.safety_tips));
    }

    private void openUserAds() {
        if (conversationResponse != null && conversationResponse.user != null && !TextUtils.isEmpty(conversationResponse.user.userAdsListUrl)) {
            UserAdsActivity.start(getActivity(), conversationResponse.user.label, conversationResponse.user.userAdsListUrl);
        }
    }

    private void startBlockLoader() {
        getLoaderManager().initLoader(15, null, blockUserCallbacks);
    }

    private void startStarLoader() {
        getLoaderManager().initLoader(25, null, starCallbacks);
    }

    private void startArchiveLoader() {
        getLoaderManager().initLoader(35, null, archiveCallbacks);
    }

    private void startRestoreLoader() {
        getLoaderManager().initLoader(45, null, restoreCallbacks);
    }

    /**
     * Returns RESULT_OK with "refresh" = true and closes the activity, so the caller can reload
     * its list.
     */
    protected void finishWithRefresh() {
        Intent data = new Intent();
        data.putExtra("refresh", true);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    /**
     * Reports whether the conversation was read, the star state when a response exists, and the
     * conversation id from the arguments.
     */
    protected void finishWithReadState(boolean wasRead) {
        Intent data = new Intent();
        data.putExtra("set_was_read", wasRead);
        if (conversationResponse != null) {
            data.putExtra("is_marked_star", conversationResponse.status.star);
        }
        data.putExtra("conversationId", conversationId);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    /**
     * A loaded response counts as read, so a screen closed before its first load reports false.
     */
    public void finishWithCurrentState() {
        finishWithReadState(conversationResponse != null);
    }

    /**
     * The block argument chooses between the block and unblock texts. The confirmation arrives in
     * onPositiveButtonClicked.
     */
    private void showBlockDialog(boolean block) {
        SimpleDialogFragment.SimpleDialogBuilder builder = SimpleDialogFragment.createBuilder(getActivity(), getFragmentManager());
        if (block) {
            builder.setTitle(R.string.conversation_block_user);
            builder.setMessage(R.string.conversation_block_user_message);
            builder.setPositiveButtonText(R.string.conversation_block);
        } else {
            builder.setTitle(R.string.conversation_unblock_user);
            builder.setMessage(R.string.conversation_unblock_user_message);
            builder.setPositiveButtonText(R.string.conversation_unblock);
        }
        // 15 must match the code handled in onPositiveButtonClicked(int).
        builder.setNegativeButtonText(R.string.cancel).setCancelable(true).setTargetFragment(this, 15).show();
    }

    /**
     * Toggles the block on the other user. The loader gets the opposite of the current blocked
     * flag, and the result is read back from the loader. Blocking stops the refresh timer;
     * unblocking restarts it and shows a confirmation. Both update the footer and the menu.
     */
    LoaderCallbacks<LoadResult<BaseResponse>> blockUserCallbacks = new LoaderCallbacks<LoadResult<BaseResponse>>() {
        @Override
        public Loader<LoadResult<BaseResponse>> onCreateLoader(int id, Bundle args) {
            return new BlockUserLoader(getActivity(), conversationResponse.user.id, !conversationResponse.status.blocked);
        }

        @Override
        public void onLoadFinished(Loader<LoadResult<BaseResponse>> loader, LoadResult<BaseResponse> result) {
            if (result.error != null) {
                MessageHelper.showMessage(MyConversationFragment.this, R.string.conversation_error_occured);
            } else if (result.data != null) {
                if (loader instanceof BlockUserLoader) {
                    boolean blocked = ((BlockUserLoader) loader).isBlocked();
                    conversationResponse.status.blocked = blocked;
                    if (blocked) {
                        stopChatRefresh();
                    } else {
                        startChatRefresh();
                        MessageHelper.showMessage(MyConversationFragment.this, R.string.conversation_user_unblocked_successfully);
                    }
                    updateFooterState();
                    getActivity().supportInvalidateOptionsMenu();
                }
            }

            getLoaderManager().destroyLoader(15);
        }

        @Override
        public void onLoaderReset(Loader<LoadResult<BaseResponse>> loader) {
        }
    };


    /**
     * An archived conversation gets the permanent-remove texts; any other gets the archive texts.
     */
    private void showArchiveDialog() {
        SimpleDialogFragment.SimpleDialogBuilder builder = SimpleDialogFragment.createBuilder(getActivity(), getFragmentManager());
        if (conversationResponse.status.archived) {
            builder.setTitle(R.string.conversation_remove_permanently);
            builder.setMessage(R.string.conversation_remove_permanently_message);
            builder.setPositiveButtonText(R.string.conversation_remove);
        } else {
            builder.setTitle(R.string.conversation_archive_conversation);
            builder.setMessage(R.string.conversation_archive_conversation_message);
            builder.setPositiveButtonText(R.string.conversation_archive);
        }
        // 155 must match the code handled in onPositiveButtonClicked(int).
        builder.setNegativeButtonText(R.string.cancel).setCancelable(true).setTargetFragment(this, 155).show();
    }

    /**
     * Toggles the star. The new state is read from the loader, written into the response,
     * confirmed with a message and reflected in the menu.
     */
    LoaderCallbacks<LoadResult<BaseResponse>> starCallbacks = new LoaderCallbacks<LoadResult<BaseResponse>>() {
        @Override
        public Loader<LoadResult<BaseResponse>> onCreateLoader(int id, Bundle args) {
            return new StarConversationLoader(getActivity(), conversationResponse.id, !conversationResponse.status.star);
        }

        @Override
        public void onLoadFinished(Loader<LoadResult<BaseResponse>> loader, LoadResult<BaseResponse> result) {
            if (result.error != null) {
                MessageHelper.showMessage(MyConversationFragment.this, R.string.conversation_error_occured);
            } else if (result.data != null) {
                if (loader instanceof StarConversationLoader) {
                    boolean star = ((StarConversationLoader) loader).isStarred();
                    conversationResponse.status.star = star;
                    if (star) {
                        MessageHelper.showMessage(MyConversationFragment.this, R.string.conversation_marked_with_star);
                    } else {
                        MessageHelper.showMessage(MyConversationFragment.this, R.string.conversation_unmarked);
                    }
                    getActivity().supportInvalidateOptionsMenu();
                }
            }
            getLoaderManager().destroyLoader(25);
        }

        @Override
        public void onLoaderReset(Loader<LoadResult<BaseResponse>> loader) {
        }
    };

    // Confirmation of the block (15) or archive/remove (155) dialog.
    @Override
    public void onPositiveButtonClicked(int targetCode) {
        // Code 15 comes from showBlockDialog and 155 from showArchiveDialog. Other codes are
        // ignored.
        if (targetCode == 15) {
            startBlockLoader();
        } else if (targetCode == 155) {
            startArchiveLoader();
        }
    }

    @Override
    public void onNegativeButtonClicked(int targetCode) {

    }

    @Override
    public void onNeutralButtonClicked(int targetCode) {
    }

    /**
     * Schedules reloads only for a loaded conversation that has an id and is active, not archived,
     * not blocked and not inactive, and only when no timer exists. For example, with 30000 ms the
     * first reload runs 30 s after scheduling and then every 30 s.
     */
    public void startChatRefresh() {
        if (refreshTimer == null &&
                chatRefreshEnabled &&
                conversationResponse != null &&
                conversationResponse.id != null &&
                !conversationResponse.status.archived &&
                !conversationResponse.status.blocked &&
                !conversationResponse.status.inactive &&
                conversationResponse.status.active) {
            refreshTimer = new Timer();
            createRefreshTask();
            refreshTimer.schedule(refreshTask, refreshIntervalMs, refreshIntervalMs);
        }
    }

    /**
     * The TimerTask runs on the Timer's thread and only posts to handler. The posted runnable
     * skips the reload when the activity is gone or a load is already running, and otherwise
     * allows one ringtone for it.
     */
    public void createRefreshTask() {
        refreshTask = new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        if (!loading) {
                            ringtoneSuppressed = false;
                            startConversationLoader();
                        }
                    }
                });
            }
        };

    }

    /**
     * Sets the flag before playing, so later unread rows in the same reload stay silent. Errors
     * from the ringtone lookup or playback are printed and ignored.
     */
    private void playNotificationRingtone() {
        if (!ringtoneSuppressed) {
            ringtoneSuppressed = true;
            try {
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(TablicaApplication.getAppContext(), notification);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Safe to call when no timer exists. Setting the field to null lets startChatRefresh schedule
     * a new timer later.
     */
    public void stopChatRefresh() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Shows the base error view only when no messages are displayed, either before the first
     * render or when the list is empty. With messages on screen, a failed reload leaves the list
     * in place.
     */
    @Override
    protected void onLoadError(Exception error) {
        if (adapter == null) {
            super.onLoadError(error);
        } else if (adapter.getCount() <= 0) {
            masterLayout.setVisibility(View.GONE);
            super.onLoadError(error);
        }

    }

    protected String adId;
    protected String conversationId;
    protected String conversationUrl;

    /**
     * Sends the event with the category name, the city from the arguments and the ad id. A null ad
     * sends nothing.
     */
    private void trackMatEvent(String event, Ad adData) {
        if (adData != null) {
            String category = CategoryFieldProvider.getCategoryName(TablicaApplication.getAppContext(), adData.categoryId);
            MatEventTracker.trackEvent(getContext(), event, category, null, cityId, adData.id);
        }
    }

    // Sends typed text or attachments; otherwise opens the action selector when the keyboard is shown.
    @Override
    public boolean isBlocked() {
        // Returns true when this tap was acted on, either by sending or by expanding the selector.
        boolean inputSubmit = false;
        boolean hasTyped = !DisplayUtils.isEmpty(messageInput);
        if (isKeyboardVisible()) {
            if (hasTyped) {
                sendMessage();
                inputSubmit = true;
            } else if (isKeyboardVisible() && !selectorOpen) {
                ((InputMethodManager) TablicaApplication.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                // With the keyboard shown and no text typed, the toggle call just above hides the
                // keyboard before the selector expands.
                expandableSelector.expand();
                inputSubmit = true;
            }
        } else {
            // With the keyboard hidden, only typed text leads to an action here.
            if (hasTyped) {
                sendMessage();
                inputSubmit = true;
            } else if (isKeyboardVisible() && !selectorOpen) {
                expandableSelector.expand();
                inputSubmit = true;
            }
        }
        // Attachments trigger a send even when no text was typed.
        if (attachedFiles != null && attachedFiles.size() > 0) {
            sendMessage();
            inputSubmit = true;
        }
        return inputSubmit;
    }

    /**
     * Implemented by the host activity to show the other user's name and online state. It is
     * called only when that activity is also an AppCompatActivity, and the subtitle stays empty
     * while chat is disabled.
     */
    public interface ToolbarCallback {
        public void setToolbarInfo(String title, String subtitle, boolean isOnline);
    }

    /**
     * Carried by each ExpandableItem and dispatched in the item click listener built in
     * setupFabMenu.
     */
    public enum SelectorAction {
        NONE, SHARE_PHONE_NUMBER, REQUEST_PHOTO, MAKE_YOUR_OFFER, SHARE_LOCATION
    }

}
