/*
 * A vertical layout holding one heart icon, which shows the filled drawable when marked as
 * favourite and the unfilled one otherwise. Each constructor inflates and binds the layout, then
 * starts the view in the favourite state.
 */
package olx.com.delorean.view.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.norravia.pk.R;

public class MyAdsAdFavView extends LinearLayout {

    ImageView favImage;

    public MyAdsAdFavView(Context context) {
        super(context);
        initView();
    }

    protected void initView() {
        inflate(getContext(), R.layout.view_fav_myads, this);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
        setFavorite(true);
    }

    public MyAdsAdFavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyAdsAdFavView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void setFavorite(boolean isFavorite) {
        // favImage is set only once initView has bound the layout, which is why initView calls
        // this after ButterKnife.bind.
        favImage.setImageResource(isFavorite ? getActiveResource() : getInactiveResource());
    }

    /**
     * Subclasses can override these two methods to change the icons without touching setFavorite.
     */
    protected int getActiveResource() {
        return R.drawable.ic_favorite_red;
    }

    protected int getInactiveResource() {
        return R.drawable.ic_favorite_unfill;
    }
}
