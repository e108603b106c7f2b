/*
 * Empty-state view holding a title, an image, an optional subtitle and an optional action button,
 * all inflated and bound in init. It serves as the empty-view delegate by storing the needToShow
 * flag set by callers and returning it from shouldShowEmpty. A click on the action button arrives
 * at onClick and is passed on to the listener given in setAction.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.ButterKnife;

import com.norravia.pk.R;

public class DefaultEmptyView extends LinearLayout implements RecyclerViewWithEmptyView.EmptyViewDelegate, View.OnClickListener {

    TextView emptyTitle;
    ImageView emptyImage;
    TextView subTitle;
    TextView action;
    LinearLayout container;
    /**
     * Set only through setAction; it stays null until then, and onClick checks for that.
     */
    private OnEmptyActionListener actionListener;
    private boolean needToShow;

    public DefaultEmptyView(Context context) {
        super(context);
        init();
    }

    public DefaultEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DefaultEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setEmptyContent(String title, String subTitle, int imageResource) {
        emptyTitle.setText(title);

        // A resource id of 0 passed to setImageResource clears the image. Any other id is loaded
        // as a vector drawable with the current theme.
        if(imageResource == 0) {
            emptyImage.setImageResource(imageResource);
        } else {
            Drawable drawable =  VectorDrawableCompat.create(
                    getResources(), imageResource, getContext().getTheme());
            emptyImage.setImageDrawable(drawable);
        }

        // Keeps the resource id on the view, so code holding the ImageView can read which image it
        // shows.
        emptyImage.setTag(imageResource);

        // A null or empty subtitle hides that row entirely instead of showing blank text.
        if (!TextUtils.isEmpty(subTitle)) {
            this.subTitle.setVisibility(VISIBLE);
            this.subTitle.setText(subTitle);
        } else {
            this.subTitle.setVisibility(GONE);
        }
    }

    public void init() {
        inflate(getContext(), R.layout.empty_default, this);
        ButterKnife.bind(this);
    }

    public void removeContainerMargins() {
        // The cast needs container's parent to supply LinearLayout.LayoutParams, or it throws. The
        // params are set back so the zero margins take effect.
        LayoutParams params = (LayoutParams) container.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        container.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        // Only the action button has this view as its listener, and setAction is where that is
        // attached.
        switch (v.getId()) {
            case R.id.empty_default_action:
                if(actionListener != null) {
                    actionListener.onEmptyAction();
                }
                break;
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        // The container is given the same color so its own background matches this view's.
        container.setBackgroundColor(color);
    }

    public void setEmptyTitle(String titleText) {
        emptyTitle.setText(titleText);
    }

    @Override
    public void setNeedToShow(boolean show) {
        needToShow = show;
    }

    @Override
    public boolean shouldShowEmpty() {
        return needToShow;
    }

    /**
     * The button stays hidden until this is called. Each call replaces the listener, and no method
     * hides the button again.
     */
    public void setAction(String text, OnEmptyActionListener actionListener) {
        action.setVisibility(VISIBLE);
        action.setText(text);
        action.setOnClickListener(this);
        this.actionListener = actionListener;
    }

    public static interface OnEmptyActionListener {
        void onEmptyAction();
    }
}
