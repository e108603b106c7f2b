/*
 * Click listener tied to a fixed int position: each click forwards that stored position and the
 * clicked view to a Callback, so one callback can serve many views.
 */
package com.solrarel.ragnarok.clicks;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final int position;
    final Callback callback;

    public PositionClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }

    public interface Callback {
        void _internalCallbackOnClick(int position, View view);
    }
}
