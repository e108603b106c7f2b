/*
 * Chat input bar combining a multi-line text field, an attachment button with its popup menu and a
 * send button that can also record voice while held. The constructors call init, which inflates
 * the layout, injects dependencies, binds views and inflates the send button. Text, recording and
 * send events are forwarded to the InputViewStateListener; several callbacks use it without a null
 * check, and the send button only gets its action listener in setInputViewStateListner, so that
 * call must come before use. While recording, a Timer refreshes the elapsed time label twice a
 * second on the UI thread, and the slide-to-cancel views follow the amplitude, pause and cancel
 * callbacks.
 */
package com.solrarel.ragnarok.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.chat.popup.AttachmentPopup;

import butterknife.ButterKnife;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.chat.callbacks.ChatStateListener;
import com.solrarel.ragnarok.chat.callbacks.VoiceRecordingCallback;
import com.solrarel.ragnarok.audio.AudioPlayer;
import com.solrarel.ragnarok.audio.DrawableUtils;
import com.solrarel.ragnarok.core.ui.RagnarokEditText;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.domain.utils.Extras;
import com.solrarel.ragnarok.ui.utils.LayoutDirectionUtils;
import com.solrarel.ragnarok.ui.widgets.holdingButton.HoldingButtonLayout;

import java.util.Timer;
import java.util.TimerTask;

public class RagnarokInputChatView extends RelativeLayout implements VoiceRecordingCallback, AttachmentPopup.Listener {

    View sendMessageContainer;
    public RagnarokEditText edtMessage;
    ViewGroup sendMsgBtnContainer;
    ImageView imgAttachmentOptions;
    HoldingButtonLayout mHoldingButtonLayout;
    TextView mVoiceRecordingTimeView;
    View mSlideToCancel;
    View mSlideToCancelContainer;
    /**
     * Called from afterTextChanged without a null check, so it must be set before the user types.
     */
    protected LineCountListener editTextListener;
    /**
     * Selects the send button layout in updateSendButton and the class it is cast to in
     * setInputViewStateListner; the two must agree.
     */
    private boolean voiceEnabled = true;
    private boolean isRtl = false;
    private int shortAnimTime;
    private SendButton sendButton;
    private InputViewStateListener inputStateListener;
    int lineCount = 1;
    /**
     * Kept so a new fade can cancel the one still running.
     */
    private ViewPropertyAnimator slideAnimator;
    /**
     * Null whenever no recording timer runs; startTimer uses it as its guard.
     */
    private Timer timer;
    private long recordingStartTime;
    private AttachmentOpenListener attachmentOpenListener;
    private AttachmentPopup attachmentMenu;

    public interface LineCountListener {
        void onLineCountChanged(int lines);
    }

    /**
     * Shifts the slide-to-cancel view toward the start edge by the layout width times the
     * amplitude. Example: width 500 and amplitude 0.2 move it 100 px and set alpha to 1 - 0.5 =
     * 0.5; alpha reaches 0 at amplitude 0.4.
     */
    @Override
    public void onAmplitudeChanged(float amplitude, boolean isCancelled) {

        float translationHorizontalDistance = mHoldingButtonLayout.getWidth() * amplitude;

        if (isRtl) {
            mSlideToCancel.setTranslationX(translationHorizontalDistance);
        } else {
            mSlideToCancel.setTranslationX(-translationHorizontalDistance);
        }

        mSlideToCancel.setAlpha(1F - amplitude * 2.5F);
    }

    private void cancelSlideAnimation() {
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
    }

    /**
     * Inflates the button without a parent and then replaces whatever the container held before.
     */
    private void updateSendButton() {

        if (voiceEnabled) {
            sendButton = (SendButton) getLayoutInflater().inflate(R.layout.ragnarok_voice_txt_msg_send_button, null);
            ((RagnarokTextAndVoiceMsgSendButton) sendButton).setHoldingButtonProperties(mHoldingButtonLayout);
        } else {
            sendButton = (SendButton) getLayoutInflater().inflate(R.layout.ragnarok_txt_msg_send_button, null);
            mHoldingButtonLayout.setButtonEnabled(false);
        }
        sendMsgBtnContainer.removeAllViews();
        sendMsgBtnContainer.addView(sendButton);
    }

    /**
     * Views must be inflated before binding so the bound ids exist.
     */
    private void init() {
        final LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R.layout.ragnarok_view_input_chat, this);

        ChatSdk.getINSTANCE().getNetworkComponent().inject(this);
        ButterKnife.bind(this);

        isRtl = LayoutDirectionUtils.isRtl(getContext());
        edtMessage.setSingleLine(false);
        // Six lines at most; beyond that the field scrolls vertically.
        edtMessage.setMaxLines(6);
        edtMessage.setVerticalScrollBarEnabled(true);

        shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        attachmentMenu = new AttachmentPopup(getContext(), this, edtMessage, sendMessageContainer, sendMessageContainer);
        attachmentMenu.setPopupListener(this);
        imgAttachmentOptions.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAttachmentMenu();
            }
        });
        RagnarokEditText.KeyboardListener keyboardListener = new RagnarokEditText.KeyboardListener() {

            @Override
            public void onFocusLost() {

            }

            @Override
            public void onBackPressed() {

            }

            @Override
            public void onDonePressed() {

            }

            @Override
            public void onTextChanged() {

            }

            // Enter inserts a newline and reports the key as handled, so it never sends the
            // message.
            @Override
            public boolean onEnterPressed() {
                edtMessage.append("\n");
                return true;
            }
        };
        edtMessage.setKeyboardListener(keyboardListener);
        edtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means whitespace-only input is treated as empty.
                String message = s.toString().trim();
                handleTextChanged(message);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reports a new line count only when it changed and the previous count was below
                // the maximum. Example with max 6: going from 5 to 6 lines is reported, but from 6
                // to 7 is not.
                if (lineCount != edtMessage.getLineCount()) {
                    if (lineCount < edtMessage.getMaxLines()) {
                        editTextListener.onLineCountChanged(edtMessage.getLineCount());
                    }
                }
                lineCount = edtMessage.getLineCount();
            }
        });

        updateSendButton();
    }

    /**
     * Sends the current trimmed text with no extras.
     */
    @Override
    public void onRecordingLocked() {
        inputStateListener.sendMessage2(getMessageValue(), null);
    }

    /**
     * Non-empty text tints the attach icon, sets the send button to state 2 and reports the text;
     * empty text only sets state 1.
     */
    private void handleTextChanged(String message) {
        if (!message.isEmpty()) {
            DrawableUtils.setTintedDrawable(imgAttachmentOptions, DrawableIds.ragnarok_ic_attach,
                    R.color.neutral_main);
            sendButton.setState(2);
            if (inputStateListener != null) {
                inputStateListener.onTextTyped(message);
            }

        } else {
            sendButton.setState(1);
        }
    }

    @Override
    public void onVoiceRecordingStarted() {
        // The start time is taken before the timer starts, so the first tick shows the time since
        // now.
        recordingStartTime = System.currentTimeMillis();
        startTimer();

    }

    @Override
    public void onRecordingReset() {
        inputStateListener.cancelVoiceRecording();
    }

    /**
     * The timer stops in both cases, but only a recording that was not cancelled is sent, without
     * a Message.
     */
    @Override
    public void onRecordingFinished(boolean isCancelled, String path, long duration) {
        stopTimer();
        if (!isCancelled) {
            inputStateListener.sendVoiceMessage(path, duration, null);
        }
    }

    @Override
    public boolean isRecording() {
        return inputStateListener.isVoiceRecording();
    }

    @Override
    public void onRecordingCancelled() {
        // Stops any running fade, resets the slider and time label, then fades the container in
        // from transparent.
        cancelSlideAnimation();
        mSlideToCancel.setTranslationX(0F);
        mVoiceRecordingTimeView.setText("  00:00");
        DrawableUtils.setCompoundDrawables(mVoiceRecordingTimeView, R.color.warning, DrawableIds.ragnarok_ic_voice, 0, 0, 0);
        mSlideToCancelContainer.setAlpha(0F);
        mSlideToCancelContainer.setVisibility(VISIBLE);
        slideAnimator = mSlideToCancelContainer.animate().alpha(1F).setDuration(shortAnimTime);
        slideAnimator.start();
    }

    @Override
    public void onRecordingPaused() {
        cancelSlideAnimation();
        slideAnimator = mSlideToCancelContainer.animate().alpha(0F).setDuration(shortAnimTime);
        // The listener is removed once it has run, so later animations on the same view, such as
        // the fade-in above, do not hide the container when they end.
        slideAnimator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mSlideToCancelContainer.setVisibility(GONE);
                slideAnimator.setListener(null);
            }
        });
        slideAnimator.start();
    }

    /**
     * The early return keeps repeated starts from stacking timers.
     */
    private void startTimer() {

        if (timer != null) {
            return;
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                // Ticks run on the Timer's own thread; a null handler means the view is detached,
                // so the tick is skipped rather than posted.
                if (mVoiceRecordingTimeView.getHandler() == null) {
                    return;
                }
                mVoiceRecordingTimeView.getHandler().post(new Runnable() {
                    public void run() {
                        mVoiceRecordingTimeView.setText("  " + getFormattedTime());
                    }
                });
            }
        }, 0, 500);
    }

    /**
     * Elapsed time since recordingStartTime, formatted by AudioPlayer.formatTime.
     */
    private String getFormattedTime() {
        long currentTime = System.currentTimeMillis();
        return AudioPlayer.formatTime(currentTime - recordingStartTime);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Stopping here keeps the timer from outliving the view.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }

    @Override
    public HoldingButtonLayout getHoldingButtonLayout() {
        return mHoldingButtonLayout;
    }

    private LayoutInflater getLayoutInflater() {
        return (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public RagnarokInputChatView(Context context) {
        super(context);
        init();
    }

    public RagnarokInputChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RagnarokInputChatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setOnAttachmentOpen(AttachmentOpenListener listener) {
        this.attachmentOpenListener = listener;
    }

    public void setText(String msg) {
        edtMessage.setText(msg);
    }

    public String getMessageValue() {
        return edtMessage.getText().toString().trim();
    }

    /**
     * Null conversations and empty ids are ignored, leaving the field's previous conversation in
     * place.
     */
    public void setConversation(Conversation conversation) {
        if (conversation == null) {
            return;
        }
        String conversationId = conversation.getId();
        if (!TextUtils.isEmpty(conversationId)) {
            edtMessage.setConversation(conversationId);
        }
    }

    public void clearText() {
        edtMessage.setText("");
    }

    public void showAttachmentMenu() {
        attachmentMenu.show();
    }

    public void setEditTextListener(LineCountListener listener) {
        this.editTextListener = listener;
    }

    /**
     * The cast relies on voiceEnabled matching the button inflated in updateSendButton.
     */
    public void setInputViewStateListner(InputViewStateListener listner) {
        this.inputStateListener = listner;
        if (voiceEnabled) {
            ((RagnarokTextAndVoiceMsgSendButton) sendButton).setSendButtonActionListener(this);
        } else {
            ((RagnarokTextOnlyMsgSendButton) sendButton).setSendButtonActionListener(this);
        }
    }

    /**
     * Phone input disables and greys out attachments. Switching back must call
     * setSingleLine(false) again, because setting a text input type without the multi-line flag
     * makes the field single-line.
     */
    public void setKeyboardNumPad(boolean enableNumPad) {
        if (enableNumPad) {
            edtMessage.setInputType(InputType.TYPE_CLASS_PHONE);
            imgAttachmentOptions.setEnabled(false);
            imgAttachmentOptions.setColorFilter(ContextCompat.getColor(getContext(), R.color.ragnarok_neutral_main_15_opacity), PorterDuff.Mode.SRC_IN);
        } else {
            edtMessage.setInputType(InputType.TYPE_CLASS_TEXT);
            edtMessage.setSingleLine(false);
            imgAttachmentOptions.setEnabled(true);
            imgAttachmentOptions.setColorFilter(ContextCompat.getColor(getContext(), R.color.neutral_main));
        }
    }

    public void setAttachmentListener(ChatStateListener listener) {
        attachmentMenu.setChatListener(listener);
    }

    private void toggleAttachmentMenu() {
        if (attachmentMenu.isShowing()) {
            attachmentMenu.dismiss();
        } else {
            attachmentMenu.show();
        }
    }

    /**
     * Calls attachmentOpenListener without a null check, so setOnAttachmentOpen must come first;
     * the attach icon becomes a close icon until onDismiss restores it.
     */
    @Override
    public void onShow() {
        attachmentOpenListener.open();
        imgAttachmentOptions.setImageResource(DrawableIds.ragnarok_close);
    }

    @Override
    public void onDismiss() {
        imgAttachmentOptions.setImageResource(DrawableIds.ragnarok_ic_attach);
    }

    public interface AttachmentOpenListener {
        void open();
    }

    public interface InputViewStateListener {
        void cancelVoiceRecording();

        void sendVoiceMessage(String filePath, long duration, Message message);

        boolean isVoiceRecording();

        void onTextTyped(String text);

        void sendMessage2(String msg,  Extras data);
    }

}
