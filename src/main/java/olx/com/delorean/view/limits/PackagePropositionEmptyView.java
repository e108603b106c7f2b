/*
 * A placeholder for the package proposition screen with three states: an empty list, a server
 * error and a connection error. Each state sends its button taps to one of three
 * ButtonClickListener callbacks. It inflates the same layout as ConsumptionPackageEmptyView and
 * binds the same five views, but it has no needToShow flag and does not implement
 * EmptyViewDelegate.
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

public class PackagePropositionEmptyView extends FrameLayout {

    /**
     * Package-visible so the binding class can assign them. They are null before binding and after
     * unbind.
     */
    ImageView image;
    TextView subtitle;
    TextView title;
    TextView primaryAction;
    TextView secondaryAction;

    /**
     * Read at tap time by the button lambdas, so it must be set before the user taps any shown
     * button.
     */
    protected ButtonClickListener buttonClickListener;

    public interface ButtonClickListener {
        void OnBackButtonClick();

        void OnTryAgainClick();

        void OnMyAdsClick();
    }

    public PackagePropositionEmptyView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public PackagePropositionEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public PackagePropositionEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    public void inflateLayout(Context context) {
        // Inflates with the view's own context rather than the argument. Binding throws if a
        // required view ID is absent.
        FrameLayout.inflate(getContext(), R.layout.consumption_package_empty_view, this);
        ButterKnife.bind(this);
    }

    public void showConnectionError() {
        Resources res = getResources();
        // Loaded as a themed vector drawable so theme attributes in the graphic resolve against
        // this view's theme.
        VectorDrawableCompat drawable = VectorDrawableCompat.create(res, R.drawable.pic_error_connection, getContext().getTheme());
        image.setImageDrawable(drawable);
        title.setText(R.string.connection_error_title);
        subtitle.setText(R.string.connection_error_subtitle);
        primaryAction.setText(R.string.payment_error_try_again_button);
        primaryAction.setVisibility(VISIBLE);
        // Connection errors offer only Try again. The secondary button is hidden and keeps any
        // listener from an earlier state.
        secondaryAction.setVisibility(GONE);
        subtitle.setVisibility(VISIBLE);
        primaryAction.setOnClickListener(view -> buttonClickListener.OnTryAgainClick());
    }

    public void showServerError() {
        image.setImageResource(R.drawable.pic_error);
        title.setText(R.string.payment_error_message);
        subtitle.setText(R.string.my_order_sever_error_sub_title);
        subtitle.setVisibility(VISIBLE);
        primaryAction.setText(R.string.payment_error_try_again_button);
        primaryAction.setVisibility(VISIBLE);
        // Server errors show both buttons: the primary retries through OnTryAgainClick and the
        // secondary calls OnMyAdsClick.
        secondaryAction.setVisibility(VISIBLE);
        secondaryAction.setText(R.string.preview_ad_text);
        secondaryAction.setOnClickListener(view -> buttonClickListener.OnMyAdsClick());
        primaryAction.setOnClickListener(view -> buttonClickListener.OnTryAgainClick());
    }

    public void setOnButtonClickListener(ButtonClickListener listener) {
        buttonClickListener = listener;
    }

    /**
     * The empty state reuses the primary button as a back button through OnBackButtonClick,
     * replacing any retry listener set by an error state, and hides the secondary button.
     */
    public void showEmpty() {
        image.setImageResource(R.drawable.pic_error_empty);
        title.setText(R.string.nothing_here);
        subtitle.setText(R.string.no_packages_found);
        subtitle.setVisibility(VISIBLE);
        primaryAction.setVisibility(VISIBLE);
        primaryAction.setText(R.string.go_back);
        secondaryAction.setVisibility(GONE);
        primaryAction.setOnClickListener(view -> buttonClickListener.OnBackButtonClick());
    }
}
