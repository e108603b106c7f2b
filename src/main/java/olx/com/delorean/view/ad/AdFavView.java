/*
 * Shows a favourite heart on a listing item. bind takes the ad id from an AdItem, stores the
 * listener and the list position, and sets the icon from the app-wide favourites repository. A
 * click only forwards the view and the stored position to the listener and does not refresh the
 * icon, so the caller has to call refreshFavourite or setFavouriteIcon afterwards. Subclasses can
 * change the two icon resources by overriding their getters.
 */
package olx.com.delorean.view.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import adapters.details.ListingsAdapterBase;

import olx.com.delorean.application.DeloreanApplication;

public class AdFavView extends LinearLayout implements View.OnClickListener{

    private String adId = null;
    private ListingsAdapterBase.ItemActionListener listener;
    private int position;

    ImageView favImage;

    public AdFavView(Context context) {
        super(context);
        init();
    }


    public AdFavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public AdFavView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void bind(AdItem item, ListingsAdapterBase.ItemActionListener listener, int position){
        String adId = null;

        // A null item leaves the id null, so refreshFavourite skips and the icon keeps whatever it
        // showed before.
        if (item != null){
            adId = item.getId();
        }

        bindAdId(adId, listener, position);
    }


    public void refreshFavourite(){
        if (adId != null){
            boolean isAdFav = DeloreanApplication.getInstance().getFeatureComponent().getFavouritesRepository().isAdFavourite(adId);
            setFavouriteIcon(isAdFav);
        }
    }

    @Override
    public void onClick(View v) {
        // The position reported is the one given at the last bind, not one looked up at click
        // time.
        if (listener != null){
            listener.onFavClick(v, position);
        }
    }

    /**
     * Replaces only the listener; the ad id and position from the last bind stay in place.
     */
    public void setOnItemClickListener(ListingsAdapterBase.ItemActionListener listener){
        this.listener = listener;
    }

    public void bindAdId(String id, ListingsAdapterBase.ItemActionListener listener, int position) {
        adId = id;
        this.listener = listener;
        this.position = position;

        // The id and position are stored first, so this refresh reads the repository for the new
        // ad.
        refreshFavourite();
    }

    protected void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_fav, this);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
        setOnClickListener(this);
    }

    public void setFavouriteIcon(boolean isFav) {
        // The resource getters are resolved on each call, so an override takes effect on the next
        // refresh.
        favImage.setImageResource(isFav ? getActiveResource() : getInactiveResource());
    }

    protected int getActiveResource() {
        return R.drawable.ic_favorite_red;
    }

    protected int getInactiveResource() {
        return R.drawable.ic_favorite_unfill;
    }
}
