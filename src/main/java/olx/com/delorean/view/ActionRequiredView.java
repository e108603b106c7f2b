/*
 * A dismissible prompt card with an optional title, subtitle, image, call-to-action button and a
 * slot for an extra child view; each is shown only when given a non-zero resource or a non-null
 * view. The constructor inflates the layout, binds the widgets through ButterKnife and makes the
 * view the click listener for both buttons. When a listener is set, a tap on the action button
 * records the "after_posting" social origin and invite event, reports onActionTapped and then
 * dismisses. The close button dismisses as a user action, and every dismissal passes the stored
 * actionType to the listener and hides the view.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.tracking.TrackingContextProvider;

public class ActionRequiredView extends FrameLayout implements View.OnClickListener {
    TextView actionButton;
    ImageButton closeButton;
    ImageView image;
    FrameLayout layoutPlaceholder;
    private Listener listener;
    private int actionType;
    LinearLayout placeholderContainer;
    TextView subtitleTextView;
    TextView titleTextView;

    private void setSubtitle(@StringRes int idSubtitle) {
        if (idSubtitle != 0) {
            subtitleTextView.setText(getResources().getString(idSubtitle));
            subtitleTextView.setVisibility(View.VISIBLE);
        } else {
            subtitleTextView.setVisibility(View.GONE);
        }
    }

    private void setTitle(@StringRes int idTitle) {
        if (idTitle != 0) {
            titleTextView.setText(getResources().getString(idTitle));
            titleTextView.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The listener is called without a null check, so one must be set before dismiss runs,
     * including from the close button. The callback fires before the view is hidden.
     */
    public void dismiss(boolean byUser) {
        listener.onActionDismissed(actionType, byUser);
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_required_button:
                // With no listener, a tap does nothing: no tracking, no callback, and the card
                // stays shown. With a listener, onActionTapped comes before dismiss(false), so the
                // listener sees the tap first and then the dismissal that was not by the user.
                if (listener != null) {
                    TrackingContextProvider.getInstance().setOriginSocialFollowing("after_posting");
                    DeloreanApplication.getInstance().getLegacyTrackingService().socialInviteFriends("after_posting");
                    listener.onActionTapped(actionType);
                    dismiss(false);
                    return;
                }
                return;
            case R.id.action_required_close_button:
                dismiss(true);
                return;
            default:
                return;
        }
    }

    public void setCTA(@StringRes int idTitle) {
        actionButton.setText(idTitle);
    }

    public void setImage(int imageDrawable) {
        if (imageDrawable != 0) {
            image.setImageDrawable(getResources().getDrawable(imageDrawable));
            image.setVisibility(View.VISIBLE);
            return;
        }
        image.setVisibility(View.GONE);
    }

    public void setOnActionRequiredListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Each non-null view is added to the placeholder, so repeated calls stack children instead of
     * replacing them. A null view only hides the placeholder and does not remove views added
     * earlier.
     */
    public void setView(View view) {
        if (view != null) {
            layoutPlaceholder.addView(view);
            layoutPlaceholder.setVisibility(VISIBLE);
            return;
        }
        layoutPlaceholder.setVisibility(GONE);
    }

    public ActionRequiredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before bind, because bind looks the widgets up in the inflated
        // layout. The click listeners are set after bind because the fields are null until then.
        inflate(getContext(), R.layout.view_action_required, this);
        ButterKnife.bind(this);
        actionButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    public interface Listener {
        void onActionDismissed(int type, boolean byUser);

        void onActionTapped(int type);
    }
}
