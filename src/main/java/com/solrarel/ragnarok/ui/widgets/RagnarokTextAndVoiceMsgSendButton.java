/*
 * A SendButton that records voice with an AudioRecorder while a HoldingButtonLayout reports a hold
 * on it, and reports each step to a VoiceRecordingCallback. State 1 shows the voice icon and lets
 * the layout start holds; state 2 shows the send icon, blocks holds and makes a click call
 * onRecordingLocked. A hold runs onExpand, then any number of onOffsetChanged, then onCollapse,
 * which stops the recorder and reports the file; the recorder's error and maximum-duration
 * callbacks end a recording through the same onCollapse.
 */
package com.solrarel.ragnarok.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.chat.callbacks.VoiceRecordingCallback;
import com.solrarel.ragnarok.audio.AudioRecorder;
import com.solrarel.ragnarok.ui.widgets.holdingButton.HoldingButtonLayout;

import java.io.File;

/**
 * Send button with voice: with an empty input it is a microphone recording while held (a slide
 * toward the start edge cancels); with typed text a click sends the text.
 */
public class RagnarokTextAndVoiceMsgSendButton extends SendButton implements
        HoldingButtonLayout.HoldingButtonLayoutListener, AudioRecorder.RecorderListener {

    /**
     * Limit in milliseconds handed to the recorder: 120000 ms is two minutes.
     */
    private static final int MAX_RECORDING_DURATION = 120000;

    private VoiceRecordingCallback sendButtonActionListener;
    private HoldingButtonLayout holdingButtonLayout;
    private AudioRecorder audioRecorder;
    private String audioFilePath;
    private long recordingStartTime;
    /**
     * Starts as 1, the empty input, to match the voice icon set in the constructor.
     */
    private int state = 1;

    public RagnarokTextAndVoiceMsgSendButton(Context context) {
        this(context, null);
    }

    public RagnarokTextAndVoiceMsgSendButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        audioRecorder = new AudioRecorder(MAX_RECORDING_DURATION, this);
        setImageResource(DrawableIds.ragnarok_ic_voice);
        setOnClickListener(v -> {
            if (state == 2 && sendButtonActionListener != null) {
                sendButtonActionListener.onRecordingLocked();
            }
        });
    }

    public void setHoldingButtonProperties(HoldingButtonLayout holdingButtonLayout) {
        this.holdingButtonLayout = holdingButtonLayout;
        holdingButtonLayout.setHoldingView(this);
        holdingButtonLayout.setListener(this);
        // The layout may be attached after setState already ran, so its enabled flag is synced
        // here from the current state.
        holdingButtonLayout.setButtonEnabled(state == 1);
    }

    public void setSendButtonActionListener(VoiceRecordingCallback listener) {
        this.sendButtonActionListener = listener;
    }

    @Override
    public void setState(int state) {
        this.state = state;
        setImageResource(state == 2 ? DrawableIds.ragnarok_ic_send : DrawableIds.ragnarok_ic_voice);
        if (holdingButtonLayout != null) {
            holdingButtonLayout.setButtonEnabled(state == 1);
        }
    }

    @Override
    public void onExpand() {
        // Without a callback no recording starts and audioFilePath stays null, so the matching
        // onCollapse returns early as well.
        if (sendButtonActionListener == null) {
            return;
        }
        // The name carries the current time in milliseconds, so each recording gets its own file
        // in the cache directory.
        audioFilePath = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        recordingStartTime = System.currentTimeMillis();
        audioRecorder.startRecording(audioFilePath);
        // Shows the recording bar (time and slide-to-cancel hint) and starts its timer.
        sendButtonActionListener.onRecordingCancelled();
        sendButtonActionListener.onVoiceRecordingStarted();
    }

    @Override
    public void onOffsetChanged(float offset, boolean isCancel) {
        if (sendButtonActionListener != null) {
            // The layout's slide offset is passed on unchanged, together with whether it has
            // reached the cancel threshold.
            sendButtonActionListener.onAmplitudeChanged(offset, isCancel);
        }
    }

    @Override
    public void onCollapse(boolean isCancel) {
        // audioFilePath is null whenever no recording runs, so a second end, such as the finger
        // lifting after onMaxDuration already ended the recording, does nothing.
        if (sendButtonActionListener == null || audioFilePath == null) {
            return;
        }
        audioRecorder.stopRecording();
        // Measured by wall clock from onExpand; a start at 1000 and a release at 4500 gives 3500
        // ms.
        long duration = System.currentTimeMillis() - recordingStartTime;
        // Hides the recording bar.
        sendButtonActionListener.onRecordingPaused();
        sendButtonActionListener.onRecordingFinished(isCancel, audioFilePath, duration);
        if (isCancel) {
            // The file of a cancelled recording is deleted right after the callback received its
            // path.
            new File(audioFilePath).delete();
            sendButtonActionListener.onRecordingReset();
        }
        // Clearing the path marks the recording as ended for the check at the top.
        audioFilePath = null;
    }

    @Override
    public void onError() {
        // A recorder error ends the recording as cancelled, so its file is deleted.
        onCollapse(true);
    }

    @Override
    public void onMaxDuration() {
        // Reaching the limit ends the recording as kept, as if the finger had been lifted before
        // the cancel mark.
        onCollapse(false);
    }
}
