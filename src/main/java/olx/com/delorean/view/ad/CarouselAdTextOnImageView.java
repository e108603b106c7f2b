package olx.com.delorean.view.ad;

import android.widget.ImageView;
import android.widget.TextView;

public class CarouselAdTextOnImageView extends BaseAdItemView {


    /**
     * These fields are assigned only by CarouselAdTextOnImageView_ViewBinding.
     */
    ImageView   adImage;
    TextView    adItemTitle;
    TextView    adItemPrice;

    protected CarouselAdTextOnImageView() {
        super(null);
    }
}
