package com.solrarel.ragnarok.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The send button of the chat input bar. State 1 is an empty input, state 2 a typed text.
 */
public abstract class SendButton extends AppCompatImageView {

    public SendButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setState(int state);
}
