/*
 * Finds the three views a MyAdsListBaseFragment needs inside the inflated source view and writes
 * them onto the fragment. unbind nulls them again. unbind may run only once: a second call throws
 * because target is already null.
 */
package olx.com.delorean.fragments.myads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.AdsEmptyView;

public class MyAdsListBaseFragment_ViewBinding implements Unbinder {
    private MyAdsListBaseFragment target;

    public MyAdsListBaseFragment_ViewBinding(MyAdsListBaseFragment target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType fail when the id is missing from source, and
        // the last two also cast the view to AdsEmptyView or RecyclerView.
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ads_empty_view, "field 'emptyView'", AdsEmptyView.class);
        target.adsList = Utils.findRequiredViewAsType(source, R.id.ads_list, "field 'adsList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyAdsListBaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading = null;
        target.emptyView = null;
        target.adsList = null;
    }
}
