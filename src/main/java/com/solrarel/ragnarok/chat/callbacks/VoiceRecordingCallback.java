/*
 * Callback for a voice recording flow: it reports amplitude changes and the start, lock, pause,
 * reset, cancel and finish of a recording, and answers whether recording is active and which
 * HoldingButtonLayout to use.
 */
package com.solrarel.ragnarok.chat.callbacks;

import com.solrarel.ragnarok.ui.widgets.holdingButton.HoldingButtonLayout;

public interface VoiceRecordingCallback {
    void onAmplitudeChanged(float x, boolean b);

    void onRecordingFinished(boolean canceled, String path, long duration);

    HoldingButtonLayout getHoldingButtonLayout();

    void onRecordingCancelled();

    void onVoiceRecordingStarted();

    boolean isRecording();

    void onRecordingLocked();

    void onRecordingReset();

    void onRecordingPaused();
}
