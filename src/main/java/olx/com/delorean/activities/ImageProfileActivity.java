/*
 * Shows a user's profile photos full-screen in an ImagePager, starting at the selectedPhotoIndex
 * extra (0 when absent), and closes when the back button is tapped. onCreate binds the views and
 * then calls hasPendingUpdate, which wires the button and calls shouldShowLogin to read the
 * userPhotos list and configure the pager.
 */
package olx.com.delorean.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSet;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.entity.PagerImage;
import olx.com.delorean.view.ImagePager;
import olx.com.delorean.view.base.BaseActivity;

public class ImageProfileActivity extends BaseActivity implements View.OnClickListener {

    ImagePager pager;

    ImageButton imageButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate but still before setContentView, after which window features
        // can no longer be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_gallery);
        ButterKnife.bind(this);
        hasPendingUpdate();
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    private void hasPendingUpdate() {
        imageButton.setOnClickListener(this);
        shouldShowLogin();
    }

    private void shouldShowLogin() {
        List<PhotoSet> images = (List<PhotoSet>) getIntent().getSerializableExtra("userPhotos");

        pager.setPinchPanZoomEnabled(false);
        pager.setIsGallery(true);
        pager.setDotIndicatorOverImage(true);
        pager.setImages(toPagerImages(images));
        pager.setSelectedPhoto(getIntent().getIntExtra("selectedPhotoIndex", 0));
    }

    private List<PagerImage> toPagerImages(List<PhotoSet> photoSets) {
        List<PagerImage> images = new ArrayList<>();
        for (PhotoSet p : photoSets) {
            // Each PhotoSet becomes one PagerImage built from its background and medium photo
            // URLs, in list order.
            images.add(new PagerImage(p.getBackgroundPhoto().getUrl(), p.getMediumPhoto().getUrl()));
        }
        return images;
    }
}
