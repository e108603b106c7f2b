package com.solrarel.ragnarok.ui.widgets;

import android.animation.LayoutTransition;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.ChatProfile;
import com.solrarel.ragnarok.ui.utils.image.ImageLoader;

/**
 * Action bar content of the chat: the ad's and the other user's pictures, a title, and a
 * TextSwitcher that fades between subtitle texts (the chat status).
 */
public class RagnarokCustomActionBarView extends RelativeLayout {
    TextView actionBarTitle;
    TextView actionBarSubtitle;
    TextSwitcher subtitleTextSwitcher;
    ImageView adImage;
    ImageView userImage;

    public RagnarokCustomActionBarView(Context context) {
        this(context, null);
    }

    public RagnarokCustomActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Builds each child the switcher needs, a single-line TextView in the toolbar's text colour.
     */
    private ViewSwitcher.ViewFactory subtitleViewFactory = new ViewSwitcher.ViewFactory() {
        @Override
        public View makeView() {
            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setTextColor(getResources().getColor(R.color.toolbar_text));
            return textView;
        }
    };

    private void init() {
        inflate(getContext(), R.layout.ragnarok_custom_action_bar, this);
        actionBarTitle = findViewById(ViewIds.action_bar_title);
        actionBarSubtitle = findViewById(ViewIds.action_bar_subtitle);
        subtitleTextSwitcher = findViewById(ViewIds.switcher);
        adImage = findViewById(ViewIds.ivAd);
        userImage = findViewById(ViewIds.ivUser);
        setLayoutTransition(new LayoutTransition());
        // The factory has to be set before any setText call, because the switcher gets its
        // children from it.
        subtitleTextSwitcher.setFactory(subtitleViewFactory);
        subtitleTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(),
                android.R.anim.fade_in));
        subtitleTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(),
                android.R.anim.fade_out));
        // The switcher stays hidden until a non-empty subtitle arrives.
        subtitleTextSwitcher.setVisibility(View.GONE);
    }

    /**
     * Null falls back to an empty title.
     */
    public void setActionBarTitle(String title) {
        actionBarTitle.setText(title != null ? title : "");
    }

    /**
     * A non-empty subtitle hides the plain subtitle and shows the switcher. Null or empty hides
     * only the switcher.
     */
    public void setActionBarSubtitleSwitcherText(String subtitle) {
        if (!TextUtils.isEmpty(subtitle)) {
            actionBarSubtitle.setVisibility(View.GONE);
            subtitleTextSwitcher.setVisibility(View.VISIBLE);
            subtitleTextSwitcher.setText(subtitle);
        } else {
            subtitleTextSwitcher.setVisibility(View.GONE);
        }
    }

    /**
     * Without an ad or its picture url the view keeps what it showed.
     */
    public void loadAdImage(ImageLoader imageLoader, ChatAd chatAd) {
        if (chatAd != null && !TextUtils.isEmpty(chatAd.getImageUrl())) {
            imageLoader.load(chatAd.getImageUrl(), adImage);
        }
    }

    /**
     * Without a profile or its picture url the view is cleared.
     */
    public void loadUserImage(ImageLoader imageLoader, ChatProfile chatProfile) {
        if (chatProfile != null && !TextUtils.isEmpty(chatProfile.getImageUrl())) {
            imageLoader.load(chatProfile.getImageUrl(), userImage);
        } else {
            userImage.setImageDrawable(null);
        }
    }
}
