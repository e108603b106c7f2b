/*
 * Binds CMCBannerViewHolder's single required image view by id and nulls it on unbind.
 */
package olx.com.delorean.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class CMCBannerViewHolder_ViewBinding implements Unbinder {
    private CMCBannerViewHolder target;

    @UiThread
    public CMCBannerViewHolder_ViewBinding(CMCBannerViewHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.cmc_banner, "field 'imageView'", ImageView.class);
    }

    /**
     * Throws if the binding was already cleared, so unbind can run only once.
     */
    @Override
    @CallSuper
    public void unbind() {
        CMCBannerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
