package com.solrarel.ragnarok.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrarel.ragnarok.R;

/**
 * The round button over the message list that takes the user down to the newest message. It shows
 * an arrow, or the number of new messages below once one is set.
 */
public class RagnarokChatCounterView extends RelativeLayout implements View.OnClickListener {
    ImageView arrowBottom;
    LinearLayout counterContainer;
    TextView unreadCounter;
    private ChatCounterListener listener;

    public interface ChatCounterListener {
        void onCounterClick();
    }

    public RagnarokChatCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.ragnarok_view_chat_counter, this);
        arrowBottom = findViewById(R.id.arrow_bottom);
        counterContainer = findViewById(R.id.counter_container);
        unreadCounter = findViewById(R.id.unread_counter);
        setOnClickListener(this);
        updateStyle(false);
        setVisibility(GONE);
    }

    public void setOnChatCounterListener(ChatCounterListener listener) {
        this.listener = listener;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /** Back to the arrow, so a later show without a count shows the arrow. */
    public void hide() {
        updateStyle(false);
        setVisibility(GONE);
    }

    public boolean isCounterVisible() {
        return getVisibility() == VISIBLE;
    }

    public void setUnreadCounter(String unreadCount) {
        unreadCounter.setText(unreadCount);
        updateStyle(true);
        show();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onCounterClick();
            hide();
        }
    }

    private void updateStyle(boolean withCounter) {
        counterContainer.setVisibility(withCounter ? VISIBLE : GONE);
        arrowBottom.setVisibility(withCounter ? GONE : VISIBLE);
        setBackgroundResource(withCounter ? R.drawable.ragnarok_background_chat_counter : R.drawable.ragnarok_background_chat_bottom);
    }
}
