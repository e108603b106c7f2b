/*
 * Binds PhotoViewHolder's image, the two text views for the image number and cover indicator, and
 * the white overlay to views in the item view, and unbind clears them.
 */
package olx.com.delorean.view.posting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public final class PhotoViewHolder_ViewBinding implements Unbinder {
    private PhotoViewHolder target;

    public PhotoViewHolder_ViewBinding(PhotoViewHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.img, "field 'image'", ImageView.class);
        target.txtImageNumber = Utils.findRequiredViewAsType(source, R.id.imgSelectedText, "field 'txtImageNumber'", TextView.class);
        target.txtCoverIndicator = Utils.findRequiredViewAsType(source, R.id.imgCoverText, "field 'txtCoverIndicator'", TextView.class);
        // The overlay is looked up as a plain View without a type cast, so any view type with that
        // id is accepted; a missing id still throws.
        target.whiteOverlay = Utils.findRequiredView(source, R.id.white_overlay, "field 'whiteOverlay'");
    }

    @Override
    public void unbind() {
        PhotoViewHolder target = this.target;
        // Guards against a second unbind, because target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.txtImageNumber = null;
        target.txtCoverIndicator = null;
        target.whiteOverlay = null;
    }
}
