/*
 * Binds the gallery fragment's grid RecyclerView from the source view. Utils fails when the view
 * is missing or is not a RecyclerView. unbind clears the field, and a second unbind throws.
 */
package olx.com.delorean.view.posting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class GalleryBaseFragment_ViewBinding implements Unbinder {
    private GalleryBaseFragment target;

    public GalleryBaseFragment_ViewBinding(GalleryBaseFragment target, View source) {
        this.target = target;

        target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GalleryBaseFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.grid = null;
    }
}
