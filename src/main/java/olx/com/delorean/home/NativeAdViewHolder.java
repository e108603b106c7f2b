package olx.com.delorean.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norravia.pk.R;
import com.solrarel.advertising.baxterandroid.domain.manager.BaxterAdManager;
import com.solrarel.advertising.baxterandroid.ui.BaxterAdView;
import com.syletia.panamera.domain.buyers.common.entity.NativeAdWidget;
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener;

import kotlin.Unit;

/**
 * The ad slot between the results. Until an ad is shown in it, the slot offers the user to post
 * an ad of their own; the offer goes to the action listener.
 */
public class NativeAdViewHolder extends BaseSearchExperienceViewHolder<NativeAdWidget> {

    private final BaxterAdManager baxterManager;
    private final BaxterAdView adView;
    private final View placeholder;

    public NativeAdViewHolder(View itemView, WidgetActionListener actionListener, BaxterAdManager baxterManager) {
        super(itemView, actionListener);
        this.baxterManager = baxterManager;
        adView = itemView.findViewById(R.id.baxter_ad_container_middle);
        placeholder = itemView.findViewById(R.id.native_ad_placeholder_container);
    }

    @Override
    public void bind(NativeAdWidget item, int position) {
        placeholder.setVisibility(View.VISIBLE);
        adView.setVisibility(View.GONE);
        itemView.findViewById(R.id.native_ad_placeholder_button).setOnClickListener(view ->
                actionListener.onWidgetAction(WidgetActionListener.Type.NATIVE_AD_PLACEHOLDER, null, position));
        if (baxterManager != null) {
            baxterManager.loadAd(adView, item.getAdOffset(), "default", () -> {
                placeholder.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The slot spans every column. The parent must use a StaggeredGridLayoutManager, or the cast
     * throws.
     */
    public static View inflateNativeAd(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_native_ad, parent, false);
        ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
        return view;
    }
}
