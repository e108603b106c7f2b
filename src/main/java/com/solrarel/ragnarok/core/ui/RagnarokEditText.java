/*
 * Each of the three constructors runs init() after the superclass is built, so every instance,
 * whether created in code or inflated from a layout, forwards the same events. The editor-action
 * handler, the text watcher and the focus and key overrides all read keyboardListener at the
 * moment the event arrives. The listener can therefore be set, replaced or cleared at any time,
 * and an event that comes while none is set passes straight to the normal EditText handling.
 */
package com.solrarel.ragnarok.core.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The chat's message field: tells its keyboard listener when it loses focus, when back, done or
 * enter is pressed and when its text changes, and knows the conversation its text is typed in.
 */
public class RagnarokEditText extends AppCompatEditText {

    public interface KeyboardListener {
        void onFocusLost();

        void onBackPressed();

        void onDonePressed();

        void onTextChanged();

        /**
         * @return true when the key is consumed.
         */
        boolean onEnterPressed();
    }

    /**
     * Null until setKeyboardListener is called, which is why every callback checks it first.
     */
    private KeyboardListener keyboardListener;
    private String conversationId;

    public RagnarokEditText(Context context) {
        super(context);
        init();
    }

    public RagnarokEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RagnarokEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Only the done action is consumed, and only while a listener is set. Any other action, or
        // done with no listener, returns false so the TextView's own handling still runs.
        setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && keyboardListener != null) {
                keyboardListener.onDonePressed();
                return true;
            }
            return false;
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Fires for each change to the text, including a setText made from code, and not only
            // for typing.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (keyboardListener != null) {
                    keyboardListener.onTextChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setKeyboardListener(KeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    public void setConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // The superclass runs first, so the view's focus state is already updated when the
        // listener hears about it.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused && keyboardListener != null) {
            keyboardListener.onFocusLost();
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Checking ACTION_UP gives one callback per back press instead of one for the key down and
        // another for the key up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyboardListener != null) {
            keyboardListener.onBackPressed();
        }
        // The result always comes from the superclass, so the listener only observes back and
        // cannot consume it.
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter is swallowed only when the listener returns true; with false or no listener, super
        // handles the key as usual.
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyboardListener != null && keyboardListener.onEnterPressed()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
