/*
 * Shows a favourite toggle for one ad on the details screen. bind stores the ad id and a listener
 * and then sets the icon from the app-wide favourites repository. A click on the whole view calls
 * the listener and then reads the repository again, so the icon shows whatever state the
 * repository holds once the listener returns.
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

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.view.ad.details.FavouriteView;

public class AdDetailsFavView extends LinearLayout implements View.OnClickListener {

    /**
     * While null, refreshFavourite leaves the icon unchanged.
     */
    private String adId = null;
    private FavouriteView.OnFavouriteClickListener listener;

    /**
     * Assigned by the ButterKnife binding during init from the ad_fav_icon view in the inflated
     * layout.
     */
    ImageView favImage;

    public AdDetailsFavView(Context context) {
        super(context);
        init();
    }

    public AdDetailsFavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdDetailsFavView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void bind(String id, FavouriteView.OnFavouriteClickListener listener) {
        this.adId = id;
        this.listener = listener;
        refreshFavourite();
    }

    public void refreshFavourite() {
        if (adId != null) {
            // Read from the repository on each refresh; this view keeps no favourite state of its
            // own.
            boolean isAdFav = DeloreanApplication.getInstance().getFeatureComponent().getFavouritesRepository().isAdFavourite(adId);
            setFavouriteIcon(isAdFav);
        }
    }

    @Override
    public void onClick(View view) {
        // Without a listener a click neither changes anything nor refreshes the icon.
        if (listener != null) {
            listener.onActionFavourite();
            refreshFavourite();
        }
    }

    protected void init(){
        // Runs from every constructor. Inflation has to precede the ButterKnife bind so that
        // favImage can be found in this view's children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_fav, this);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
        setOnClickListener(this);
    }


    public void setFavouriteIcon(boolean isFav) {
        if (isFav) {
            DrawableUtils.setImageFromResource(favImage, R.drawable.ic_favorite_red);
        } else {
            DrawableUtils.setImageFromResource(favImage, R.drawable.ic_favorite_unfill);
        }
    }
}
