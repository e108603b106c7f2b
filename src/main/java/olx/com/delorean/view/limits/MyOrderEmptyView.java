/*
 * A placeholder for an empty order list. It shows one of three empty states chosen by order
 * status, or a server or connection error with a single retry button whose tap goes to a
 * ButtonClickListener. Constructors inflate and bind the views and record the context that the
 * status states use for their title text. The needToShow flag exists only to answer
 * shouldShowEmpty.
 */
package olx.com.delorean.view.limits;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import olx.com.delorean.domain.monetization.listings.utils.OrderStatusType;
import olx.com.delorean.view.RecyclerViewWithEmptyView;

public class MyOrderEmptyView extends FrameLayout implements RecyclerViewWithEmptyView.EmptyViewDelegate {

    /**
     * Package-visible so the binding class can fill them during inflateLayout.
     */
    ImageView image;
    TextView subtitle;
    TextView title;
    TextView action;

    /**
     * Dereferenced when the retry button is tapped, so it must be set before a tap in either error
     * state.
     */
    protected ButtonClickListener buttonClickListener;
    /**
     * Set by inflateLayout, which every constructor calls, so it is non-null once construction
     * finishes.
     */
    private Context context;

    private boolean needToShow;

    public interface ButtonClickListener {
        void OnPrimaryButtonClick();
    }

    /**
     * ACTIVE maps to the purchased state, and SCHEDULED and EXPIRED each map to their own state.
     * Any other status leaves the view as it was. A null status throws NullPointerException from
     * the switch.
     */
    public void setStatus(OrderStatusType status) {
        switch (status) {
            case ACTIVE:
                showPurchased();
                break;
            case SCHEDULED:
                showScheduled();
                break;
            case EXPIRED:
                showExpired();
                break;
        }
    }

    /**
     * The three status states differ only in the subtitle string. Each one hides the action
     * button, undoing an earlier error state, but leaves that button's old click listener
     * attached.
     */
    public void showPurchased() {
        title.setText(context.getResources().getString(R.string.nothing_here));
        subtitle.setText(R.string.my_order_empty_title_purchased_sub);
        image.setImageResource(R.drawable.pic_error_empty);
        action.setVisibility(GONE);
        subtitle.setVisibility(VISIBLE);
    }

    public void showScheduled() {
        title.setText(context.getResources().getString(R.string.nothing_here));
        subtitle.setText(R.string.my_order_empty_title_scheduled_sub);
        image.setImageResource(R.drawable.pic_error_empty);
        action.setVisibility(GONE);
        subtitle.setVisibility(VISIBLE);
    }

    public void showExpired() {
        title.setText(context.getResources().getString(R.string.nothing_here));
        subtitle.setText(R.string.my_order_empty_title_expired_sub);
        image.setImageResource(R.drawable.pic_error_empty);
        action.setVisibility(GONE);
        subtitle.setVisibility(VISIBLE);
    }

    /**
     * Shows the retry button with a server-error message. Each error method installs a new click
     * listener on the action button, replacing the previous one.
     */
    public void showServerError() {
        image.setImageResource(R.drawable.pic_error);
        title.setText(R.string.payment_error_message);
        subtitle.setText(R.string.my_order_sever_error_sub_title);
        subtitle.setVisibility(VISIBLE);
        action.setText(R.string.payment_error_try_again_button);
        action.setVisibility(VISIBLE);
        action.setOnClickListener(view -> buttonClickListener.OnPrimaryButtonClick());
    }

    public void showConnectionError() {
        // Connection errors share the retry button and callback with server errors; only the image
        // and the texts differ.
        image.setImageResource(R.drawable.pic_error_connection);
        title.setText(R.string.connection_error_title);
        subtitle.setText(R.string.connection_error_subtitle);
        action.setText(R.string.payment_error_try_again_button);
        action.setVisibility(VISIBLE);
        subtitle.setVisibility(VISIBLE);
        action.setOnClickListener(view -> buttonClickListener.OnPrimaryButtonClick());
    }

    public MyOrderEmptyView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public MyOrderEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public MyOrderEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    public void inflateLayout(Context context) {
        // Stored before inflating so the status methods can read it.
        this.context = context;
        FrameLayout.inflate(getContext(), R.layout.empty_orders_view, this);
        ButterKnife.bind(this);
    }

    @Override
    public boolean shouldShowEmpty() {
        // False until setNeedToShow(true) is called.
        return needToShow;
    }

    @Override
    public void setNeedToShow(boolean needToShow) {
        this.needToShow = needToShow;
    }

    public void setOnButtonClickListener(ButtonClickListener listener) {
        this.buttonClickListener = listener;
    }
}
