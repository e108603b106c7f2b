/*
 * Binds FolderViewHolder's image, backgroundImage and folderNameTV fields to views found by id in
 * the item view, and unbind clears all three.
 */
package olx.com.delorean.view.posting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public final class FolderViewHolder_ViewBinding implements Unbinder {
    private FolderViewHolder target;

    public FolderViewHolder_ViewBinding(FolderViewHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.img, "field 'image'", ImageView.class);
        // A missing id or a wrong view type throws here with the field name in the message, rather
        // than leaving a null field.
        target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.backgroundImage, "field 'backgroundImage'", ImageView.class);
        target.folderNameTV = Utils.findRequiredViewAsType(source, R.id.folderName, "field 'folderNameTV'", TextView.class);
    }

    @Override
    public void unbind() {
        FolderViewHolder target = this.target;
        // A binding can be unbound once: target is nulled just below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.backgroundImage = null;
        target.folderNameTV = null;
    }
}
