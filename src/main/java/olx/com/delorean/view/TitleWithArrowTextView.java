/*
 * Header row whose trailing arrow reflects an expanded flag, pointing up when expanded and down
 * when collapsed. expand and collapse only change the flag and the icon, and they do not notify
 * the listener. The flag is saved in a Bundle wrapped around the superclass state. Restoring it
 * reapplies the matching icon and then informs the listener.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;


import olx.com.delorean.utils.DrawableUtils;

public class TitleWithArrowTextView extends LinearLayout {

    TextView titleTextView;

    /**
     * Starts true to match the up arrow that initViews draws.
     */
    private boolean expanded = true;
    private OnExpandListener listener;

    public TitleWithArrowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public TitleWithArrowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.title_with_arrow_text_view, this);
        ButterKnife.bind(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleWithArrowTextView);

        // Reads the first attribute of the styleable; a missing title becomes an empty string.
        String title = typedArray.getString(0);
        if (title == null) {
            title = "";
        }

        titleTextView.setText(title);
        DrawableUtils.setCompoundDrawablesFromRes(titleTextView, R.color.textColorPrimaryDark, 0, 0, R.drawable.ic_arrow_up, 0);

        // The TypedArray must not be read after it is recycled.
        typedArray.recycle();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any state that is not a Bundle goes to the superclass unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            expanded = bundle.getBoolean("IS_EXPANDED");

            if (isExpanded()) {
                expand();
            } else {
                collapse();
            }

            // Within this class the listener is called only here, after a restore, and not by
            // expand or collapse.
            if (listener != null) {
                listener.onExpandedChanged(expanded);
            }

            // The superclass state is unwrapped from the Bundle before being handed on, because
            // the superclass expects its own state object.
            state = bundle.getParcelable("superState");
        }

        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putBoolean("IS_EXPANDED", expanded);
        return bundle;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setListener(OnExpandListener listener) {
        this.listener = listener;
    }

    public void collapse() {
        this.expanded = false;
        DrawableUtils.setCompoundDrawablesFromRes(titleTextView, R.color.textColorPrimaryDark, 0, 0, R.drawable.ic_down_arrow, 0);
    }

    public void expand() {
        this.expanded = true;
        DrawableUtils.setCompoundDrawablesFromRes(titleTextView, R.color.textColorPrimaryDark, 0, 0, R.drawable.ic_arrow_up, 0);
    }

    public interface OnExpandListener {
        void onExpandedChanged(boolean isExpanded);
    }
}
