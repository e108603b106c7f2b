/*
 * Binds CameraViewHolder's image and folderNameTV fields to the views with ids img and folderName
 * inside the item view, and unbind clears those fields again.
 */
package olx.com.delorean.view.posting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public final class CameraViewHolder_ViewBinding implements Unbinder {
    private CameraViewHolder target;

    public CameraViewHolder_ViewBinding(CameraViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has the wrong
        // type, so a layout mismatch fails at bind time.
        target.image = Utils.findRequiredViewAsType(source, R.id.img, "field 'image'", ImageView.class);
        target.folderNameTV = Utils.findRequiredViewAsType(source, R.id.folderName, "field 'folderNameTV'", TextView.class);
    }

    @Override
    public void unbind() {
        CameraViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.folderNameTV = null;
    }
}
