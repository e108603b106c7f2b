/*
 * A tappable chat badge with two styles: a counter style that shows the unread count on the
 * counter background, and an arrow style that shows only the bottom arrow on its own background.
 * setUnreadCounter sets the text, switches to the counter style and shows the view, while
 * hideCounter always resets to the arrow style before hiding. The constructor starts the view
 * hidden. When a listener is set, a tap reports onCounterTapped and then hides the badge.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

public class ChatCounterView extends RelativeLayout implements View.OnClickListener {
    ImageView arrowBottom;
    LinearLayout counterContainer;
    private Listener listener;
    TextView unreadCounter;

    public void hideCounter() {
        updateStyle(false);
        setVisibility(GONE);
    }

    /**
     * Only visibility changes here, so after hideCounter the arrow style is shown until
     * setUnreadCounter runs.
     */
    public void showCounter() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (this.listener != null) {
            this.listener.onCounterTapped();
            hideCounter();
        }
    }

    public void setOnChatCounterListener(Listener listener) {
        this.listener = listener;
    }

    public void setUnreadCounter(String unreadCount) {
        this.unreadCounter.setText(unreadCount);
        updateStyle(true);
        showCounter();
    }

    private void updateStyle(boolean withCounter) {
        this.counterContainer.setVisibility(withCounter ? View.VISIBLE : View.GONE);
        this.arrowBottom.setVisibility(withCounter ? View.GONE : View.VISIBLE);
        setBackgroundResource(withCounter ? R.drawable.background_chat_counter : R.drawable.background_chat_bottom);
    }

    public ChatCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_chat_counter, this);
        ButterKnife.bind(this);
        setOnClickListener(this);
        hideCounter();
    }

    public interface Listener {
        void onCounterTapped();
    }
}
