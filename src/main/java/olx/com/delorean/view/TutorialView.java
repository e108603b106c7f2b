/*
 * Tutorial overlay with a close button, an action button, optional image and texts, and an info
 * placeholder placed next to a highlighted view. After every size change a posted task reads where
 * HighLightView's highlighted view sits in the window. It then moves the placeholder above or
 * below it, using the height saved in onMeasure. Close dismisses with true. The action button
 * notifies the listener and dismisses with false, but only when a listener is set. dismiss reports
 * to the listener and hides the overlay.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

public class TutorialView extends FrameLayout implements View.OnClickListener {

    ImageButton closeButton;

    TextView actionButton;

    ImageView image;

    TextView titleTextView;

    TextView subtitleTextView;

    LinearLayout placeholderContainer;

    HighLightView highLightView;

    private int measuredHeight;

    private OnActionRequiredListener listener;

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_tutorial, this);
        ButterKnife.bind(this);
        closeButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }

    /**
     * ctaText is a string resource id passed to setText.
     */
    public void setCTA(int ctaText) {
        actionButton.setText(ctaText);
    }

    /**
     * A resource id of 0 means no image and hides the ImageView.
     */
    public void setImage(int drawable) {
        if (drawable != 0) {
            image.setImageDrawable(getResources().getDrawable(drawable));
            image.setVisibility(VISIBLE);
        } else {
            image.setVisibility(GONE);
        }
    }

    private void setTitle(int title) {
        if (title != 0) {
            String titleStr = getResources().getString(title);
            // The string resource may contain HTML markup, which Html.fromHtml turns into styled
            // text; a title id of 0 hides the view.
            titleTextView.setText(Html.fromHtml(titleStr));
            titleTextView.setVisibility(VISIBLE);
        } else {
            titleTextView.setVisibility(GONE);
        }
    }

    private void setSubtitle(int subtitle) {
        if (subtitle != 0) {
            String subtitleStr = getResources().getString(subtitle);
            subtitleTextView.setText(Html.fromHtml(subtitleStr));
            subtitleTextView.setVisibility(VISIBLE);
        } else {
            subtitleTextView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_required_close_button:
                dismiss(true);
                break;
            case R.id.action_required_button:
                // Without a listener the action button does nothing and the overlay stays visible.
                if (listener != null) {
                    listener.onActionRequired();
                    dismiss(false);
                }
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize returns the spec size for AT_MOST and EXACTLY and falls back to
        // getHeight() for UNSPECIFIED. This height drives placement.
        measuredHeight = FrameLayout.getDefaultSize(getHeight(), heightMeasureSpec);
    }

    public void setOnActionRequiredListener(OnActionRequiredListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posting defers placement until after the current layout pass, so the anchor's window
        // location is settled.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                setInfoViewPosition(highLightView.getHiglightView());
            }
        });
    }

    private void setInfoViewPosition(View anchorView) {
        int anchorViewTop;
        int[] screenXY = new int[2];
        anchorView.getLocationInWindow(screenXY);
        anchorViewTop = screenXY[1];

        // For example, with height 1000, anchor top 700 and anchor height 100, 700 is at least
        // 500, so placeAtBottom gets a margin of 1000 - 600 = 400. With anchor top 200, placeAtTop
        // gets 300.
        if (anchorViewTop >= measuredHeight / 2) {
            placeAtBottom(measuredHeight - (anchorViewTop - anchorView.getHeight()));
        } else {
            placeAtTop(anchorViewTop + anchorView.getHeight());
        }
    }

    private void placeAtTop(int y) {
        // The cast requires the placeholder's parent to be a RelativeLayout.
        final RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) placeholderContainer.getLayoutParams();

        lParams.setMargins(0, y, 0, 0);
        // A value of 0 removes the opposite alignment rule so that top and bottom alignment never
        // apply together.
        lParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        lParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        placeholderContainer.setLayoutParams(lParams);
        placeholderContainer.setVisibility(View.VISIBLE);

    }

    private void placeAtBottom(int y) {
        final RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) placeholderContainer.getLayoutParams();

        lParams.setMargins(0, 0, 0, y);
        lParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        lParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        placeholderContainer.setLayoutParams(lParams);
        placeholderContainer.setVisibility(View.VISIBLE);
    }

    public void dismiss(boolean dismissed) {
        if (listener != null) {
            // The flag reaches onDismissed as moreToLearn, true from the close button and false
            // after the action.
            listener.onDismissed(dismissed);
        }

        setVisibility(GONE);
    }

    public interface OnActionRequiredListener {
        void onActionRequired();

        void onDismissed(boolean moreToLearn);
    }
}
