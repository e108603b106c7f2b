/*
 * Action bar content view with a title, a plain subtitle and an animated subtitle switcher. init
 * runs from both constructors and binds the three views before any setter can use them. Setting a
 * non-empty switcher subtitle hides the plain subtitle, shows the switcher with a fade and
 * schedules marquee scrolling.
 */
package olx.com.delorean.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;

import com.norravia.pk.R;

public class CustomActionBarView extends RelativeLayout {
    TextView actionBarTitle;
    TextView actionBarSubtitle;
    TextSwitcher subtitleTextSwitcher;

    public CustomActionBarView(Context context) {
        this(context, null);
    }

    public CustomActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The TextSwitcher calls this to build each of its children. Each one is inflated from
     * action_subtitle_tv and the subtitle TextView inside it is returned, so every switching line
     * shares that layout's styling.
     */
    private ViewSwitcher.ViewFactory subtitleViewFactory = new ViewSwitcher.ViewFactory() {
        @Override
        public View makeView() {
            final TextView textView = (TextView) (LayoutInflater.from(getContext()).inflate(R.layout.action_subtitle_tv, null)
                    .findViewById(R.id.action_bar_subtitle));
            return textView;
        }
    };

    private void init() {
        // Inflating under this view must come before bind so the ids resolve, and bind must come
        // before setFactory, which needs subtitleTextSwitcher set.
        inflate(getContext(), R.layout.custom_action_bar, this);
        ButterKnife.bind(this);
        // Animates children's visibility changes, such as the switcher appearing or the plain
        // subtitle going GONE.
        setLayoutTransition(new LayoutTransition());
        subtitleTextSwitcher.setFactory(subtitleViewFactory);

        subtitleTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(),
                android.R.anim.fade_in));
        subtitleTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(),
                android.R.anim.fade_out));

        // Stays hidden until setActionBarSubtitleSwitcherText receives a non-empty subtitle.
        subtitleTextSwitcher.setVisibility(View.GONE);
    }

    /**
     * A TextView marquee only scrolls while selected. Selection is posted after 2000 ms so the
     * text first shows still, and once selected, later calls post nothing.
     */
    public void enableMarquee() {
        if (!subtitleTextSwitcher.isSelected()) {
            subtitleTextSwitcher.postDelayed(new Runnable() {
                @Override
                public void run() {
                    subtitleTextSwitcher.setSelected(true);
                }
            }, 2000);
        }
    }

    public void setActionBarTitle(int textId) {
        actionBarTitle.setText(textId);
    }

    public void setActionBarSubtitleSwitcherText(String subtitle) {
        if (!TextUtils.isEmpty(subtitle)) {
            actionBarSubtitle.setVisibility(View.GONE);
            subtitleTextSwitcher.setVisibility(View.VISIBLE);
            subtitleTextSwitcher.setText(subtitle);
            enableMarquee();
        } else {
            // An empty or null subtitle hides only the switcher; if an earlier call hid the plain
            // subtitle, it stays hidden.
            subtitleTextSwitcher.setVisibility(View.GONE);
        }
    }

    public void setActionBarTitle(String title) {
        if (title != null) {
            actionBarTitle.setText(title);
        } else {
            // A null title falls back to this fixed literal, but an empty string is shown as
            // given.
            actionBarTitle.setText("Marketplace");
        }
    }
}
