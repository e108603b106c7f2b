/*
 * Reacts to a TapTargetView overlay ending, whether dismissed or tapped, by running the library's
 * default handling and then making the fragment's filter bar and toolbar visible again.
 */
package olx.com.delorean.home;

import android.view.View;

import com.getkeepsafe.taptargetview.TapTargetView;

class BaseResultsTapTargetListener extends TapTargetView.Listener {

    /**
     * Its layoutFilters and toolbarLayout are read at callback time, not at construction.
     */
    final BaseResultsFragment fragment;

    BaseResultsTapTargetListener(BaseResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTargetCancel(TapTargetView target) {
        super.onTargetCancel(target);
        fragment.layoutFilters.setVisibility(View.VISIBLE);
        fragment.toolbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTargetClick(TapTargetView target) {
        super.onTargetClick(target);
        fragment.layoutFilters.setVisibility(View.VISIBLE);
        fragment.toolbarLayout.setVisibility(View.VISIBLE);
    }
}
