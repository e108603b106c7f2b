/*
 * A SendButton that stays disabled until setState(2) and, when clicked, calls onRecordingLocked on
 * its callback if one is set.
 */
package com.solrarel.ragnarok.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.chat.callbacks.VoiceRecordingCallback;

/**
 * Send button without voice: enabled only while text is typed; a click sends the text.
 */
public class RagnarokTextOnlyMsgSendButton extends SendButton {

    private VoiceRecordingCallback sendButtonActionListener;

    public RagnarokTextOnlyMsgSendButton(Context context) {
        this(context, null);
    }

    public RagnarokTextOnlyMsgSendButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(DrawableIds.ragnarok_ic_send);
        // Disabled from the start because the input begins empty, state 1.
        setEnabled(false);
        setOnClickListener(v -> {
            if (sendButtonActionListener != null) {
                sendButtonActionListener.onRecordingLocked();
            }
        });
    }

    public void setSendButtonActionListener(VoiceRecordingCallback listener) {
        this.sendButtonActionListener = listener;
    }

    @Override
    public void setState(int state) {
        // Any state other than 2 disables the view, and a disabled view does not run its click
        // listener.
        setEnabled(state == 2);
    }
}
