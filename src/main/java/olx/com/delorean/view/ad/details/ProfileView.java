/*
 * Shows the seller card on an ad's details screen (avatar, name, member-since date, phone row,
 * chat button and a verified badge) and turns taps on it into callbacks that the host supplies.
 * Each constructor inflates the layout, binds the child views and registers this view as their
 * click listener. bindAd then fills the views from an AdItem and keeps that ad for the profile
 * tap. The host injects chat, reveal-number and call behaviour as Runnables, plus a listener for
 * the badge. showPhoneLoading and hidePhoneLoading switch the spinner around a number fetch, and
 * onClick picks by view id which callback runs.
 */
package olx.com.delorean.view.ad.details;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize;
import com.syletia.panamera.util.images.PanameraImageLoader;

import java.util.Date;

import app.di.component.AppComponent;
import app.services.ServiceLocator;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.entity.KycVerificationStatus;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.utils.DateUtils;
import olx.com.delorean.utils.DateResourcesImpl;
import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.utils.ImageUrlBuilder;
import olx.com.delorean.utils.ImageUtils2;
import olx.com.delorean.view.kyc.listener.KycVerifiedClickListener;
import olx.com.delorean.view.profile.ProfileActivity;

public class ProfileView extends FrameLayout implements View.OnClickListener {
    /**
     * The child view fields below are assigned by ButterKnife.bind in init from ids in the
     * inflated layout, and they are null until that call.
     */
    ImageView profileImage;

    TextView txtUsername;

    TextView txtUserCreationDate;

    TextView txtPhone;

    TextView txtShowNumber;

    View viewProfileContainer;

    ProgressBar loadingPhoneNumber;

    View viewProfileExtension;

    Button buttonChat;

    View phoneContainer;

    ImageView kycVerifiedUser;

    /**
     * Set in init by casting the constructor context, so this view must be created with an
     * Activity context or construction throws ClassCastException.
     */
    private Activity activity;
    /**
     * Optional tap callbacks set by the host; runAction ignores any that are still null.
     */
    private Runnable chatAction;
    private Runnable showAction;
    private Runnable callAction;
    /**
     * The last ad passed to bindAd; while it is null, a tap on the profile container does nothing.
     */
    private AdItem adItem;
    private KycVerifiedClickListener kycVerifiedUserClickListener;

    public ProfileView(Context context) {
        super(context);
        init(context);
    }

    public ProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors, so every creation path ends up with bound views and the
     * same listeners.
     */
    private void init(Context context) {
        activity = (Activity) context;
        // getLayoutId is protected, so a subclass may inflate another layout, but that layout must
        // still contain every id the binding requires.
        inflate(getContext(), getLayoutId(), this);
        // Must come after inflate, because the bind looks up ids among the children that were just
        // inflated.
        ButterKnife.bind(this);
        // This only ever makes the extension panel visible; when the test is off, the panel keeps
        // the visibility declared in the layout.
        if (((ABTestService) ServiceLocator.getABTestService().getValue())
                .shouldShowContactCardExtension()) {
            viewProfileExtension.setVisibility(View.VISIBLE);
        }

        // Starts the call icon tinted with the dark text colour; bindAd retints it to the
        // highlight colour once a real number is known.
        DrawableUtils.setCompoundDrawablesFromRes(txtPhone, R.color.textColorPrimaryDark,
                R.drawable.ic_call, 0, 0, 0);
        viewProfileContainer.setOnClickListener(this);
        txtShowNumber.setOnClickListener(this);
        txtPhone.setOnClickListener(this);
        buttonChat.setOnClickListener(this);
        // ORs the underline flag into the existing paint flags, so flags already set on the reveal
        // link are kept.
        txtShowNumber.setPaintFlags(txtShowNumber.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    protected int getLayoutId() {
        return R.layout.view_item_details_profile_new;
    }

    /**
     * The abTestService argument gates only the verified badge; the extension panel in init reads
     * its test from ServiceLocator instead.
     */
    public void bindAd(AdItem adItem, ABTestService abTestService) {
        this.adItem = adItem;
        if (adItem.getUser() != null) {
            loadProfileImage(adItem, true);
            // A missing or unparsable creation date falls back to the current time, so the card
            // shows the current month and year instead of failing.
            String formattedCreationDate =
                    new DateResourcesImpl(getContext()).formatMonthYear(parseCreationDate(adItem.getUser().getCreatedAt()));
            txtUserCreationDate.setText(activity.getString(R.string.member_since, formattedCreationDate));
            txtUsername.setText(adItem.getUser().getName());
            // The phone row is visible exactly when the user's hasHiddenPhone is true, and gone
            // otherwise.
            phoneContainer.setVisibility(adItem.getUser().hasHiddenPhone() ? View.VISIBLE : View.GONE);
            // A non-empty phone means the number is already known, so the reveal link is hidden,
            // and the number is shown in the highlight colour with a matching icon.
            if (!TextUtils.isEmpty(adItem.getUser().getPhone())) {
                txtShowNumber.setVisibility(View.GONE);
                txtPhone.setText(adItem.getUser().getPhone());
                txtPhone.setTextColor(androidx.core.content.ContextCompat.getColor(activity,
                        R.color.selected_tab_indicator));
                DrawableUtils.setCompoundDrawablesFromRes(txtPhone, R.color.selected_tab_indicator,
                        R.drawable.ic_call, 0, 0, 0);
            }
        } else {
            loadProfileImage(adItem, false);
        }

        // The badge needs all four conditions: the feature is enabled, a user exists, a KYC status
        // exists, and that status equals VERIFIED's value. Any other case hides it, which also
        // clears a badge left over from an earlier bind.
        if (abTestService.shouldEnableKyc() && adItem.getUser() != null
                && adItem.getUser().getKycStatusAd() != null && KycVerificationStatus.VERIFIED.getValue()
                .equals(adItem.getUser().getKycStatusAd().getStatus())) {
            kycVerifiedUser.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_user_verified));
            kycVerifiedUser.setVisibility(View.VISIBLE);
            kycVerifiedUser.setOnClickListener(this);
        } else {
            kycVerifiedUser.setVisibility(View.GONE);
        }
    }

    /**
     * Returns epoch milliseconds; whenever the parser returns null, the current time is used
     * instead.
     */
    public long parseCreationDate(String date) {
        Date creationDate = DateUtils.parseDateFromBXPWithNoMilliseconds(date);
        if (creationDate == null) {
            return System.currentTimeMillis();
        }
        return creationDate.getTime();
    }

    private void loadProfileImage(AdItem adItem, boolean hasUser) {
        // The fallback avatar is derived from the user id when the ad has one, otherwise the
        // generic avatar is used; it is handed to the loader through the image options.
        int defaultImageRes = adItem.hasUserId() ?
                ImageUtils2.getAvatarResFromId(adItem.getUserId()) : ImageUtils2.getDefaultAvatarRes();
        // With no user, the URL is the empty string; with a user but no photo, null goes into
        // resizeImageUrl.
        String imageUrl = hasUser ?
                ImageUrlBuilder.resizeImageUrl(adItem.getUser().hasPhoto() ?
                        adItem.getUser().getFirstImage(PhotoSize.MEDIUM).getUrl() : null,
                        ImageUrlBuilder.ImageProfile.MY_PROFILE,
                        activity) : "";
        PanameraImageLoader.Companion.getLoader()
                .loadImageWithOptions(imageUrl,
                        profileImage,
                        ImageUtils2.buildImageOptions(defaultImageRes));
    }

    protected AppComponent getApplicationComponent() {
        return DeloreanApplication.getInstance().getDiComponent();
    }

    public void setChatAction(Runnable chatAction) {
        this.chatAction = chatAction;
    }

    public void setShowAction(Runnable showAction) {
        this.showAction = showAction;
    }

    public void setCallAction(Runnable callAction) {
        this.callAction = callAction;
    }

    public void setKycVerifiedUserClickListener(KycVerifiedClickListener kycVerifiedUserClickListener) {
        this.kycVerifiedUserClickListener = kycVerifiedUserClickListener;
    }

    /**
     * Hides both the number and the reveal link while loading; hidePhoneLoading restores only
     * txtPhone, so the reveal link stays hidden afterwards.
     */
    public void showPhoneLoading() {
        loadingPhoneNumber.setVisibility(VISIBLE);
        txtPhone.setVisibility(GONE);
        txtShowNumber.setVisibility(GONE);
    }

    public void hidePhoneLoading() {
        loadingPhoneNumber.setVisibility(GONE);
        txtPhone.setVisibility(VISIBLE);
    }

    private void runAction(Runnable action) {
        if (action != null) action.run();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_phone:
                // A still masked number has to be revealed before it can be called
                if (txtPhone.getText().toString().equals(activity.getString(R.string.default_phone_mask))) {
                    runAction(showAction);
                } else {
                    runAction(callAction);
                }
                break;
            case R.id.txt_show_number:
                runAction(showAction);
                break;
            case R.id.chat_with_seller:
                runAction(chatAction);
                break;
            case R.id.kycVerifiedUser:
                kycVerifiedUserClickListener.onKycVerifiedTagClicked();
                break;
            // The only other registered view is the profile container, so its taps land here and
            // open the seller profile once an ad is bound.
            default:
                if (adItem != null) {
                    activity.startActivity(ProfileActivity.createIntent(adItem.getUser()));
                }
        }
    }
}
