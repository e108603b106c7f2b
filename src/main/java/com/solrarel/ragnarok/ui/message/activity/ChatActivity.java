/*
 * onCreate and onNewIntent route the intent to handleIntent, which, for a logged-in user, parses
 * the conversation JSON, builds a ChatFragment from the intent extras plus two tracking values,
 * and rebuilds the action bar. bindProfile then puts the profile name, ad image and user image
 * into the custom action bar view and makes the toolbar open the profile. The fragment calls back
 * through the listener methods to change the status subtitle, replace the stored profile and show
 * or hide the meeting tooltip. Several methods look up the first ChatFragment in the fragment
 * manager instead of relying on the chatFragment field.
 */
package com.solrarel.ragnarok.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.Dimen;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.messaging.ScreenOrigin;
import com.solrarel.ragnarok.messaging.tooltip.Tooltip;
import com.solrarel.ragnarok.messaging.tooltip.TooltipAnimation;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.ChatProfile;
import com.solrarel.ragnarok.domain.entity.CommunicationParams;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.utils.JsonUtils;
import com.solrarel.ragnarok.ui.base.BaseFragmentActivity;
import com.solrarel.ragnarok.ui.message.fragments.ChatFragment;
import com.solrarel.ragnarok.ui.utils.image.ImageLoader;
import com.solrarel.ragnarok.ui.widgets.RagnarokCustomActionBarView;

import java.util.HashMap;
import java.util.Map;

/**
 * Displays the chat of a conversation.
 */
public class ChatActivity extends BaseFragmentActivity implements
        ChatFragment.ConversationListener,
        ChatFragment.AdActionListener,
        ChatFragment.ChatVisibilityListener {

    /**
     * Shared by bindProfile, bindHeader and the fragment callbacks; it stays null until an intent
     * carrying conversationExtra is parsed, and while it is null bindProfile does nothing.
     */
    private Conversation conversation = null;
    /**
     * Replaced by a new view every time setupActionBar runs, so anything set on the previous view,
     * such as the subtitle, is lost.
     */
    private RagnarokCustomActionBarView actionBarView;
    private ImageLoader actionBarHelper;

    /**
     * Used by the delayed tooltip Runnable to inflate its layout and build the tooltip.
     */
    private Context context = this;
    /**
     * Kept across intents: a later extras map that lacks these keys leaves the earlier values in
     * place.
     */
    private String experimentVariant = "";
    private String selectFrom = "";

    /**
     * Set only by handleIntent; after recreation from saved state it stays null, which is why the
     * tooltip dismiss callback searches the fragment manager as a fallback.
     */
    ChatFragment chatFragment = null;
    /**
     * Held so onChatClosed, and through it the close icon, can dismiss the meeting tooltip.
     */
    Tooltip tooltip = null;

    /**
     * Reads the "extras" map from getIntent(), the intent the activity was started with unless
     * setIntent replaced it, and overrides a stored value only when the map holds a non-null entry
     * for it.
     */
    private void copyExtrasTo(Bundle bundle) {
        Map<String, String> extras = (Map<String, String>) getIntent().getSerializableExtra("extras");

        if (extras != null && extras.size() > 0) {
            if (extras.get("experiment_variant") != null) {
                experimentVariant = extras.get("experiment_variant");
            }
            if (extras.get("select_from") != null) {
                selectFrom = extras.get("select_from");
            }
        }
        // Both keys are written even when the map is absent, so the fragment bundle always carries
        // them, as empty strings by default.
        bundle.putString("select_from", selectFrom);
        bundle.putString("experiment_variant", experimentVariant);
    }

    @Override
    public void setChatStatusText(String subtitle) {
        setActionBarSubtitle(subtitle);
    }

    /**
     * Shows the given text in the subtitle switcher of the custom action bar view.
     */
    private void setActionBarSubtitle(String subtitle) {
        actionBarView.setActionBarSubtitleSwitcherText(subtitle);
    }

    @Override
    public void onBackPressed() {
        // If the fragment found by its class-name tag returns true, it has consumed the back press
        // and the activity stays open.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(ChatFragment.class.getName());
        if (currentFragment != null && currentFragment instanceof ChatFragment && ((ChatFragment) currentFragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Builds a fresh custom action bar view titled with the brand name and shows it instead of the
     * standard title; bindProfile and handleIntent later replace that title with the profile name.
     */
    private void setupActionBar() {
        String chatTitle = ChatSdk.getINSTANCE().getBrandInfoProvider().getBrandName();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // SRC_ATOP keeps the up arrow's shape and paints it in the toolbar text color.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.toolbar_text),
                PorterDuff.Mode.SRC_ATOP);

        actionBarView = new RagnarokCustomActionBarView(this);
        actionBarView.setActionBarTitle(chatTitle);

        getSupportActionBar().setCustomView(actionBarView);
        setToolbarShadowVisible(true);
    }

    /**
     * Does nothing without a conversation or profile; otherwise titles the bar with the profile
     * name, loads the header images and makes the whole toolbar open the profile screen.
     */
    private void bindProfile() {
        if (conversation != null) {
            ChatProfile chatProfile = conversation.getProfile();
            if (chatProfile != null) {
                actionBarView.setActionBarTitle(chatProfile.getName());
                bindHeader();
                // The listener captures chatProfile, so after a profile change bindProfile must
                // run again to point the click at the new profile.
                getToolbar().setOnClickListener(view -> {
                    String id = chatProfile.getId();
                    String name = chatProfile.getName();
                    ChatSdk.getINSTANCE().getUiEventHandler().openProfile(this, ScreenOrigin.CHAT_WINDOW, id, name, new HashMap<>());
                });
            }
        }
    }

    private void bindHeader() {
        // Removes the toolbar's start insets so the custom view with the ad and user images is not
        // pushed in by the default padding.
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setContentInsetsAbsolute(0, 0);
        // Relies on conversation being non-null, which holds because bindProfile is its only
        // caller and checks it first.
        actionBarView.loadAdImage(actionBarHelper, conversation.getCurrentAd());
        actionBarView.loadUserImage(actionBarHelper, conversation.getProfile());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before bindProfile, which reaches bindHeader and hands this loader to both
        // image loads.
        actionBarHelper = ChatSdk.getINSTANCE().getNetworkComponent().getUiUtils();
        setupActionBar();
        // Only a fresh start handles the intent; on recreation the conversation is parsed again
        // from the intent, but no fragment is created and no notification is cancelled.
        if (savedInstanceState == null) {
            Map<String, String> extras = (Map<String, String>) getIntent().getSerializableExtra("extras");
            if (extras != null) {
                String action = extras.get("action");
                if (!TextUtils.isEmpty(action) && (action.equalsIgnoreCase("open") ||
                        action.equalsIgnoreCase("default"))) {
                    String id = extras.get("id");
                    // For action "open" or "default" (any case), the "id" extra must parse as an
                    // int; it is passed as the notification id to cancel.
                    ChatSdk.getINSTANCE().getNetworkComponent().getNotificationManager().cancelNotification(Integer.parseInt(id));
                }
            }
            handleIntent(getIntent());
        } else if (getIntent().hasExtra("conversationExtra")) {
            conversation = JsonUtils.getGson().fromJson(getIntent().getStringExtra("conversationExtra"), Conversation.class);
        }
        // Runs on both paths, so the toolbar shows the profile whether the conversation came from
        // handleIntent or from saved-state recreation.
        bindProfile();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent adds another ChatFragment through handleIntent and rebuilds the action bar,
        // so bindProfile must run again to restore the title, the images and the toolbar click.
        handleIntent(intent);
        bindProfile();
    }

    protected void handleIntent(Intent intent) {
        // A logged-out user never sees the chat; the activity finishes at once.
        if (ChatSdk.getINSTANCE().getUserStatusListener().isUserLoggedIn()) {
            if (intent.hasExtra("conversationExtra")) {
                conversation = JsonUtils.getGson().fromJson(intent.getStringExtra("conversationExtra"), Conversation.class);
                // Starts from the intent's own extras, or an empty bundle, and adds select_from
                // and experiment_variant before the fragment receives it.
                Bundle bundle = intent.getExtras() == null ? new Bundle() : intent.getExtras();
                copyExtrasTo(bundle);
                chatFragment = ChatFragment.newInstance(bundle);
                addFragment(chatFragment, true);
                setupActionBar();
            }
            // Also runs when the intent had no conversationExtra, keeping the title of the
            // conversation already held.
            if (conversation != null) {
                actionBarView.setActionBarTitle(conversation.getProfile().getName());
            }
        } else {
            finish();
        }
    }

    @Override
    public void onConversationChanged(Conversation conversation) {
        // Profiles are compared with equals before the overwrite, so the header is rebound only on
        // a real change; only the profile is copied into the stored conversation, which must
        // already exist.
        boolean isProfileChanged = !conversation.getProfile().equals(this.conversation.getProfile());
        this.conversation.setProfile(conversation.getProfile());
        if (isProfileChanged) {
            bindProfile();
        }
    }

    @Override
    public void showUnlockOffer(final ChatAd chatAd) {
    }

    @Override
    public boolean canRequestPhone(CommunicationParams.PHONE_NUMBER_STATE phone_number_state) {
        // Answers false for every phone number state the fragment passes in.
        return false;
    }

    public void forwardPhoneNumberState(CommunicationParams.PHONE_NUMBER_STATE phone_number_state,
                                        final HashMap<String, String> customParams) {
        // Only the first ChatFragment in the manager receives the state; the loop stops there.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChatFragment) {
                ((ChatFragment) fragment).onPhoneStateChanged(phone_number_state, customParams);
                break;
            }
        }
    }

    /**
     * Hands out the conversation currently held, which is null until an intent with
     * conversationExtra has been handled.
     */
    public Conversation createFragmentLifecycleCallbacks() {
        return conversation;
    }

    /**
     * Dismisses the O2O banner of the first chat fragment found.
     */
    public void popBackStackImmediate() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChatFragment) {
                ChatFragment chatFragment = (ChatFragment) fragment;
                chatFragment.dismissO2OBanner();
                break;
            }
        }
    }

    @Override
    public void openChatWindow(ChatAd chatAd, String source, String name) {
    }

    @Override
    public void onChatOpened() {
        // The meeting menu view must already be in the view tree; without it no tooltip is
        // scheduled.
        if (findViewById(ViewIds.menu_meeting) != null) {
            final Handler handler = new Handler();
            // After a 1000 ms delay the anchor is looked up again inside run rather than captured,
            // so the tooltip attaches to whatever view has the meeting id at that moment.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View anchorView = findViewById(ViewIds.menu_meeting);
                    int padding = getResources().getDimensionPixelOffset(Dimen.module_small);
                    int arrowSize = getResources().getDimensionPixelOffset(Dimen.module_medium);
                    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
                    View view = layoutInflater.inflate(
                            R.layout.ragnarok_make_offer_tooltip, null);

                    TextView tooltipView = view.findViewById(ViewIds.tooltipView);
                    ImageView ivTooltipClose = view.findViewById(ViewIds.ivTooltipClose);
                    // The close icon reuses onChatClosed, which dismisses the tooltip stored in
                    // the field.
                    ivTooltipClose.setOnClickListener(v -> onChatClosed());
                    tooltipView.setText(StringResources2.ragnarok_meeting_chat_tooltip_msg);

                    Tooltip.TooltipBuilder tooltipBuilder = new Tooltip.TooltipBuilder(context);
                    tooltipBuilder.anchor(anchorView, 3);
                    tooltipBuilder.content(view);
                    tooltipBuilder.cancelable(true);
                    tooltipBuilder.withArrowStyle(new Tooltip.TooltipArrowStyle(arrowSize, padding,
                            androidx.core.content.ContextCompat.getColor(context, R.color.chat_link_text_color)));
                    tooltipBuilder.animate(new TooltipAnimation(1,
                            500));
                    tooltipBuilder.autoAdjust(true);
                    tooltipBuilder.into(
                            (ViewGroup) getWindow().getDecorView().getRootView());
                    tooltipBuilder.withListener(new Tooltip.TooltipDismissCallback() {
                        @Override
                        public void onDismissed() {
                            // Prefers the stored fragment and otherwise takes the first
                            // ChatFragment in the manager, so the flag is still cleared when the
                            // field is null.
                            ChatFragment target = chatFragment;
                            if (target == null) {
                                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                                    if (fragment instanceof ChatFragment) {
                                        target = (ChatFragment) fragment;
                                        break;
                                    }
                                }
                            }
                            if (target != null) {
                                target.setMeetingTooltipShown(false);
                            }
                        }
                    });
                    // Stored only once the delay has run; before that, onChatClosed finds null or
                    // the previous tooltip.
                    tooltip = tooltipBuilder.show();
                }
            }, 1000);
        }
    }

    @Override
    public void onChatClosed() {
        // Does nothing before the delayed Runnable has shown a tooltip.
        if (tooltip != null)
            tooltip.dismiss();
    }
}
