/*
 * Shows one ad's touchpoint card: a message text and one optional action button whose click calls
 * back into a MyAdsListener with the stored ad. The constructor stores the ad and listener,
 * inflates the layout, binds the views and then calls setup(), which each subclass overrides to
 * fill in the message and button. The base setup only hides the button. showAction sets the label,
 * picks the listener method for the action and shows the button. Because setup() runs inside this
 * constructor, a subclass override runs before that subclass's own field initializers and
 * constructor body.
 */
package olx.com.delorean.view.myads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;

import app.myads.listeners.MyAdsListener;

public class DefaultTouchpointView extends LinearLayout {

    /**
     * Filled by DefaultTouchpointView_ViewBinding during ButterKnife.bind, and null after unbind.
     */
    TextView actionBtn;
    TextView message;

    protected MyAd myAd;
    protected MyAdsListener actionListener;

    public DefaultTouchpointView(Context context, MyAd myAd, MyAdsListener actionListener) {
        super(context);
        this.myAd = myAd;
        this.actionListener = actionListener;
        // Must precede setup(), since every setup override reads actionBtn or message, which are
        // only set by the bind in initViews.
        initViews();
        setup();
    }

    private void initViews() {
        LinearLayout.inflate(getContext(), R.layout.view_my_ads_touchpoint,
                this);
        // ButterKnife finds the binding class for this view's runtime class, so subclasses also
        // get their extra fields bound here.
        ButterKnife.bind(this);
    }

    /**
     * Each listed action routes the click to the matching listener method, passing the stored ad.
     * Any other action falls to default and leaves the button's current click listener unchanged.
     * A null action throws NullPointerException at the switch.
     */
    private void setButtonAction(MyAdsListener.AdAction adAction) {
        switch (adAction) {
            case FEATURE:
                actionBtn.setOnClickListener(v -> actionListener.featureAd(myAd));
                break;
            case SOLVE_LIMIT:
                actionBtn.setOnClickListener(v -> actionListener.solveLimit(myAd));
                break;
            case SOLVE_MODERATION:
                actionBtn.setOnClickListener(v -> actionListener.solveModeration(myAd));
                break;
            case EDIT:
                actionBtn.setOnClickListener(v -> actionListener.editAd(myAd));
                break;
            case DELETE:
                actionBtn.setOnClickListener(v -> actionListener.deleteAd(myAd));
                break;
            case MARK_AS_SOLD:
                actionBtn.setOnClickListener(v -> actionListener.markAsSold(myAd));
                break;
            case REPUBLISH:
                actionBtn.setOnClickListener(v -> actionListener.republish(myAd));
                break;
            default:
                break;
        }
    }

    /**
     * label is a string resource id. The text is set, then the click route, then the button is
     * made visible, so one call fully configures the button.
     */
    public void showAction(int label, MyAdsListener.AdAction action) {
        actionBtn.setText(label);
        setButtonAction(action);
        showActionButton();
    }

    /**
     * Subclasses replace this entirely rather than calling super, so the button stays hidden only
     * where an override never calls showAction.
     */
    protected void setup() {
        hideActionButton();
    }

    public void showActionButton() {
        actionBtn.setVisibility(View.VISIBLE);
    }

    public void setMessage(int message) {
        this.message.setText(message);
    }

    public void setMessage(String message) {
        this.message.setText(message);
    }

    public void hideActionButton() {
        actionBtn.setVisibility(View.GONE);
    }
}
