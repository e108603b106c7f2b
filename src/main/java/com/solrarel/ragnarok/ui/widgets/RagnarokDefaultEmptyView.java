/*
 * Inflates its layout into a vertical LinearLayout and looks up the title, image, subtitle and
 * action views, which every constructor does through init before any setter can run.
 * setEmptyContent fills and shows or hides the title, image and subtitle, and setAction sets the
 * action's text, visibility and listener. Clicks on the action come to this view's onClick, which
 * hands them to the stored listener if there is one.
 */
package com.solrarel.ragnarok.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.ViewIds;

/**
 * Empty-state view of the chat lists: a title, an image, an optional subtitle and an optional
 * action that calls back its EmptyActionListener.
 */
public class RagnarokDefaultEmptyView extends LinearLayout implements View.OnClickListener {

    TextView emptyTitle;
    ImageView emptyImage;
    TextView subTitle;
    TextView action;
    private EmptyActionListener actionListener;

    public RagnarokDefaultEmptyView(Context context) {
        super(context);
        init();
    }

    public RagnarokDefaultEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RagnarokDefaultEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Inflating with this view as the root adds the layout's children here, which the lookups
        // below depend on.
        inflate(getContext(), R.layout.ragnarok_view_default_empty, this);
        emptyTitle = findViewById(ViewIds.empty_default_title);
        emptyImage = findViewById(ViewIds.empty_default_image);
        subTitle = findViewById(ViewIds.empty_default_subtitle);
        action = findViewById(ViewIds.empty_default_action);
        // The view itself takes the action's clicks and passes them on in onClick.
        action.setOnClickListener(this);
    }

    public void setEmptyContent(String title, String subTitle, int imageResource) {
        emptyTitle.setText(title);
        // Resource 0 clears the image.
        emptyImage.setImageResource(imageResource);
        // The image view is also hidden for resource 0, so no empty space stays in the column.
        emptyImage.setVisibility(imageResource == 0 ? GONE : VISIBLE);
        // A null or empty subtitle hides the subtitle row; its old text stays in the view but is
        // not seen.
        if (!TextUtils.isEmpty(subTitle)) {
            this.subTitle.setVisibility(VISIBLE);
            this.subTitle.setText(subTitle);
        } else {
            this.subTitle.setVisibility(GONE);
        }
    }

    /**
     * An empty text hides the action.
     */
    public void setAction(String text, EmptyActionListener actionListener) {
        // The listener is stored even when the text is empty, and hideAction changes only
        // visibility, so a later setAction with text shows the action again with the new listener.
        this.actionListener = actionListener;
        action.setText(text);
        action.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void hideAction() {
        action.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // Without a listener a click on the action does nothing.
        if (actionListener != null) {
            actionListener.onEmptyAction();
        }
    }

    public interface EmptyActionListener {
        void onEmptyAction();
    }
}
