/*
 * Base holder that turns taps and long presses on the root item view into listener callbacks
 * carrying the holder's layout position. Subclasses register listeners through the setters. They
 * also get helpers that load an avatar or an image into an ImageView, with a placeholder drawable
 * for each.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.util.images.PanameraImageLoader;

import olx.com.delorean.utils.ImageUtils2;

public abstract class ClickableViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, View.OnLongClickListener {

    protected OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    /**
     * The holder itself handles both kinds of touch on the root view, so the callbacks only work
     * once a listener has been set.
     */
    public ClickableViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        int position = getLayoutPosition();
        // NO_POSITION means the holder is no longer laid out, for example while its item is being
        // removed, so no index is reported.
        if (position == RecyclerView.NO_POSITION) return;

        if (itemClickListener != null) {
            itemClickListener.onClickListener(v, position);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int position = getLayoutPosition();
        if (position == RecyclerView.NO_POSITION) return false;

        if (itemLongClickListener != null) {
            itemLongClickListener.onItemLongClick(v, position);
            // The event counts as consumed only when a long-click listener took it. Otherwise
            // false lets the view go on with its default long-press handling.
            return true;
        }
        return false;
    }

    /**
     * The user must not be null. When the user has no photo, the url stays null and the loader is
     * left with the placeholder avatar chosen from fallbackId.
     */
    protected void loadUserImage(ImageView userImage, User user, String fallbackId) {
        String url = null;
        if (user.hasPhoto()) {
            url = user.getFirstImage(PhotoSize.SMALL).getUrl();
        }
        // The load is skipped only when the view's tag already equals the url. The tag is not set
        // here.
        if (userImage.getTag() == null || !userImage.getTag().equals(url)) {
            PanameraImageLoader.Companion.getLoader().loadPlaceholderWithOptions(url, userImage,
                    ImageUtils2.buildImageOptions(ImageUtils2.getAvatarResFromId(fallbackId)));
        }
    }

    protected void loadImage(ImageView imageView, String url) {
        if (imageView.getTag() == null || !imageView.getTag().equals(url)) {
            PanameraImageLoader.Companion.getLoader().loadPlaceholderWithOptions(url, imageView,
                    ImageUtils2.buildImageOptions(R.drawable.app_icon_with_background));
        }
    }

    public interface OnItemClickListener {
        void onClickListener(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
