/*
 * RecyclerView row holder that registers itself as the row view's click and long-click listener.
 * It forwards each event, with the row's current adapter position, to listeners set after
 * construction, and drops the event when no listener is set or the holder has no position. Both
 * constructors also fetch an ImageLoader from the ChatSdk instance's network component, so that
 * instance must be available before any holder is built.
 */
package com.solrarel.ragnarok.presentation.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.ui.utils.image.ImageLoader;

public abstract class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    protected OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    protected Context context;
    public ImageLoader uiUtils;

    public interface OnItemClickListener {
        void onClickListener(View view, int i2);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int i2);
    }

    public ClickableViewHolder(View view, Context context) {
        super(view);
        this.context = context;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        this.uiUtils = ChatSdk.getINSTANCE().getNetworkComponent().getUiUtils();
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // getBindingAdapterPosition() gives -1 (RecyclerView.NO_POSITION) while the item is
        // removed or not bound, so taps during such updates are ignored.
        int bindingAdapterPosition = getBindingAdapterPosition();
        OnItemClickListener onItemClickListener = this.itemClickListener;
        if (onItemClickListener != null && bindingAdapterPosition != -1) {
            onItemClickListener.onClickListener(view, bindingAdapterPosition);
        }
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        int bindingAdapterPosition = getBindingAdapterPosition();
        OnItemLongClickListener onItemLongClickListener = this.itemLongClickListener;
        // Returning false leaves the long press unconsumed, so the view may still deliver an
        // ordinary click when the finger lifts.
        if (onItemLongClickListener == null || bindingAdapterPosition == -1) {
            return false;
        }
        onItemLongClickListener.onItemLongClick(view, bindingAdapterPosition);
        return true;
    }

    public void setItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.itemLongClickListener = onItemLongClickListener;
    }

    /**
     * This constructor leaves context null, so subclasses that use it must not read that field.
     */
    public ClickableViewHolder(View view) {
        super(view);
        this.uiUtils = ChatSdk.getINSTANCE().getNetworkComponent().getUiUtils();
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }
}
