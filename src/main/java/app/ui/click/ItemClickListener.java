/*
 * View click listener that keeps a position fixed at construction and forwards each click, with
 * that position and the clicked view, to a callback.
 */
package app.ui.click;

import android.view.View;

/**
 * Forwards clicks to a callback together with the bound position.
 */
public final class ItemClickListener implements View.OnClickListener {

    final ItemClickListener.ClickCallback callback;
    /**
     * Fixed when created; if the view's item moves, a new listener is needed or the callback gets
     * the old position.
     */
    final int position;

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }

    public ItemClickListener(final ItemClickListener.ClickCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        callback._internalCallbackOnClick(position, view);
    }
}
