/*
 * A placeholder for package lists that shows either a connection-error state or a server-error
 * state, with one or two buttons whose taps go to a ButtonClickListener. Each constructor inflates
 * the layout and binds the image, text and button fields, so the show methods can be called right
 * after construction. A needToShow flag, false until set, is what shouldShowEmpty returns for the
 * EmptyViewDelegate contract.
 */
package olx.com.delorean.view.limits;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import olx.com.delorean.view.RecyclerViewWithEmptyView;

public class ConsumptionPackageEmptyView extends FrameLayout implements RecyclerViewWithEmptyView.EmptyViewDelegate {

    /**
     * Package-visible so the binding class in this package can assign them. They are null until
     * inflateLayout binds them, and null again after unbind.
     */
    ImageView image;
    TextView subtitle;
    TextView title;
    TextView primaryAction;
    TextView secondaryAction;

    /**
     * The button lambdas read this at click time. It must be set before the user taps a shown
     * button, but it may be set after a show method has run.
     */
    protected ButtonClickListener onButtonClickListener;

    private boolean needToShow;

    public interface ButtonClickListener {
        void OnPrimaryButtonClick();

        void OnSecondaryButtonClick();
    }

    public ConsumptionPackageEmptyView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public ConsumptionPackageEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public ConsumptionPackageEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * Inflates with the view's own context rather than the argument, then binds through the
     * matching _ViewBinding class. Binding throws if the layout lacks any required view ID.
     */
    public void inflateLayout(Context context) {
        FrameLayout.inflate(getContext(), R.layout.consumption_package_empty_view, this);
        ButterKnife.bind(this);
    }

    public void showConnectionError() {
        Resources res = getResources();
        // Loaded as a themed vector drawable, so theme attributes in the graphic resolve against
        // this view's theme.
        VectorDrawableCompat drawable = VectorDrawableCompat.create(res, R.drawable.pic_error_connection, getContext().getTheme());
        image.setImageDrawable(drawable);
        title.setText(R.string.connection_error_title);
        subtitle.setText(R.string.connection_error_subtitle);
        primaryAction.setText(R.string.payment_error_try_again_button);
        primaryAction.setVisibility(VISIBLE);
        // Only the retry button stays visible here. The secondary text is still set below, but
        // that button stays hidden in this state.
        secondaryAction.setVisibility(GONE);
        subtitle.setVisibility(VISIBLE);
        secondaryAction.setText(R.string.preview_ad_text);
        // Each call installs a new listener, replacing the one already on this button.
        primaryAction.setOnClickListener(view -> onButtonClickListener.OnPrimaryButtonClick());
    }

    public void showServerError() {
        image.setImageResource(R.drawable.pic_error);
        title.setText(R.string.payment_error_message);
        subtitle.setText(R.string.my_order_sever_error_sub_title);
        subtitle.setVisibility(VISIBLE);
        primaryAction.setText(R.string.payment_error_try_again_button);
        primaryAction.setVisibility(VISIBLE);
        // Unlike the connection state, both buttons show. Primary retries through
        // OnPrimaryButtonClick and secondary calls OnSecondaryButtonClick.
        secondaryAction.setVisibility(VISIBLE);
        secondaryAction.setText(R.string.preview_ad_text);
        secondaryAction.setOnClickListener(view -> onButtonClickListener.OnSecondaryButtonClick());
        primaryAction.setOnClickListener(view -> onButtonClickListener.OnPrimaryButtonClick());
    }

    @Override
    public boolean shouldShowEmpty() {
        // Starts false, so nothing is reported until setNeedToShow(true) is called.
        return needToShow;
    }

    @Override
    public void setNeedToShow(boolean needToShow) {
        this.needToShow = needToShow;
    }

    public void setOnButtonClickListener(ButtonClickListener listener) {
        onButtonClickListener = listener;
    }
}
