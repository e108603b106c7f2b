/*
 * Connects ProfileView's package-visible view fields to children found by id in the inflated
 * source view, and clears them on unbind. Every lookup is required, so a layout that lacks an id,
 * or holds a view of another type under it, fails at bind time instead of leaving a null field.
 * unbind may run once: the first call detaches the target and nulls every field, and a second call
 * throws IllegalStateException.
 */
package olx.com.delorean.view.ad.details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norravia.pk.R;

public class ProfileView_ViewBinding implements Unbinder {
    /**
     * Becomes null after the first unbind and doubles as the already-cleared marker.
     */
    private ProfileView target;

    public ProfileView_ViewBinding(ProfileView target, View source) {
        this.target = target;

        // The description string names the field in the error raised when this id is absent or of
        // the wrong type.
        target.profileImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_details_profile_image, "field 'profileImage'", ImageView.class);
        target.txtUsername = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_details_username, "field 'txtUsername'", TextView.class);
        target.txtUserCreationDate =
                butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_details_user_creation_date, "field 'txtUserCreationDate'", TextView.class);
        // The container, extension and phone row are only shown, hidden or clicked, so they are
        // fetched as plain Views without a type check.
        target.viewProfileContainer = butterknife.internal.Utils.findRequiredView(source, R.id.view_profile_container, "field 'viewProfileContainer'");
        target.loadingPhoneNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loading_phone_number, "field 'loadingPhoneNumber'", ProgressBar.class);
        target.viewProfileExtension = butterknife.internal.Utils.findRequiredView(source, R.id.view_card_profile_extension, "field 'viewProfileExtension'");
        target.buttonChat = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.chat_with_seller, "field 'buttonChat'", Button.class);
        target.phoneContainer = butterknife.internal.Utils.findRequiredView(source, R.id.phone_container, "field 'phoneContainer'");
        target.txtPhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
        target.txtShowNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_show_number, "field 'txtShowNumber'", TextView.class);
        target.kycVerifiedUser = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.kycVerifiedUser, "field 'kycVerifiedUser'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so that this.target can be cleared before the fields are nulled
        // through the local.
        ProfileView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any ProfileView method that touches these views would throw
        // NullPointerException.
        target.profileImage = null;
        target.txtUsername = null;
        target.txtUserCreationDate = null;
        target.viewProfileContainer = null;
        target.loadingPhoneNumber = null;
        target.viewProfileExtension = null;
        target.buttonChat = null;
        target.phoneContainer = null;
        target.txtPhone = null;
        target.txtShowNumber = null;
        target.kycVerifiedUser = null;
    }
}
