/*
 * Inflates the button_group_view layout into itself, then looks up a title, a subtitle and a
 * LinearLayout that holds the buttons. Every constructor runs init, so buttonLayout is ready
 * before a subclass constructor body runs. Title and subtitle start hidden and appear only once
 * they are given non-empty text. Subclasses add and clear content through addButton and
 * removeButtons.
 */
package olx.com.customviews.buttongroupview.view;

import olx.com.customviews.R;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.ViewIds;

public abstract class BaseButtonGroupView extends ConstraintLayout {
    protected LinearLayout buttonLayout;
    private TextView titleView;
    private TextView subtitleView;

    public BaseButtonGroupView(Context context) {
        super(context);
        init(context);
    }

    public BaseButtonGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseButtonGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ViewGroup.inflate(context, R.layout.button_group_view, this);
        bindViews();
        // Hidden until setTitle or setSubtitle supplies text, so an unused header takes no space.
        hideTextViews();
    }

    private void bindViews() {
        titleView = findViewById(ViewIds.title);
        subtitleView = findViewById(ViewIds.subtitle);
        buttonLayout = findViewById(ViewIds.button_layout);
    }

    private void hideTextViews() {
        subtitleView.setVisibility(GONE);
        titleView.setVisibility(GONE);
    }

    public void setSubtitle(String text) {
        setTextOrHide(text, subtitleView);
    }

    public void setTitle(String text) {
        setTextOrHide(text, titleView);
    }

    private void setTextOrHide(String text, TextView view) {
        // Null and empty strings both count as empty and hide the view with GONE.
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }

    /**
     * Removes every child, including separators that a subclass has added.
     */
    public void removeButtons() {
        buttonLayout.removeAllViews();
    }

    public void addButton(View button) {
        buttonLayout.addView(button);
    }
}
